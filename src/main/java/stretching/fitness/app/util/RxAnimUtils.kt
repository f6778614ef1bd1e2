/*
 * Cancels an Animator if the returned Disposable is disposed before a one-shot timer of the given
 * length fires; once the timer has completed, disposing no longer touches the animator.
 */
package stretching.fitness.app.util

import android.animation.Animator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RxAnimUtils {

    /**
     * animator::cancel runs on whichever thread calls dispose, because doOnDispose sits below
     * unsubscribeOn, which only moves the timer's own disposal to the main thread; the empty
     * callbacks ignore the tick and any error.
     */
    fun provideDisposable(animator: Animator, duration: Int, timeUnit: TimeUnit): Disposable =
        Observable
            .timer(duration.toLong(), timeUnit)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .take(1L)
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose(animator::cancel)
            .subscribe({ }, { })
}
