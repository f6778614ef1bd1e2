/*
 * Runs a get-ready countdown that starts at 5 and is exposed through timerSubject. scheduleTimer
 * starts a one-second interval whose ticks, delivered on the main thread, lower the value by one
 * until it reaches 0 and the interval disposes itself. stopTimer and onCleared cancel the interval
 * without resetting the count.
 */
package stretching.fitness.app.executing.starter

import android.util.Log
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StarterViewModel @Inject constructor() : ViewModel() {

    /**
     * The subject keeps its last value, so a new subscriber gets the current count at once.
     * Nothing resets it to 5, so a restart continues from wherever the count stopped.
     */
    val timerSubject = BehaviorSubject.createDefault(5)

    private var disposable: Disposable? = null

    fun scheduleTimer() {
        // Any running interval is cancelled first, so repeated calls never leave two intervals
        // lowering the count.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                val timer = timerSubject.value
                if (timer == null) {
                    timerSubject.onNext(0)
                    disposable?.dispose()
                    disposable = null
                    return@subscribe
                }
                // From 5, the ticks emit 4, 3, 2 and 1, then 0 on the fifth tick. At that point
                // the interval is disposed. If the count is already 0, this gives -1, so 0 is
                // emitted again and ticking stops.
                val countDownTimer = timer - 1
                if (countDownTimer <= 0) {
                    timerSubject.onNext(0)
                    disposable?.dispose()
                    disposable = null
                } else {
                    timerSubject.onNext(countDownTimer)
                }
            }, {
                Log.d("TAG", "TAG")
            })
    }

    fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
