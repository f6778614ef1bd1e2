/*
 * Runs a rest countdown and a video preview for a screen. setData seeds the remaining milliseconds
 * once. start decrements them every 50 ms on the main thread and emits completion when time runs
 * out, or at once if no time was seeded. The video first shows an image placeholder, then whatever
 * statuses ExecutorVideoManager emits. onCleared stops the timer, drops the video subscription and
 * releases the player.
 */
package stretching.fitness.app.executing.rest

import androidx.lifecycle.ViewModel
import com.elrono.show.repository.s3.XiEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import stretching.fitness.app.executing.engine.ExecutorVideoManager
import stretching.fitness.app.views.VideoWidgetStatus

class RestExecutionViewModel @Inject constructor(private val executorVideoManager: ExecutorVideoManager) : ViewModel() {

    private var disposable: Disposable? = null
    private var isVideoLoading = false
    private val compositeDisposable = CompositeDisposable()
    private var timeToFinish = -1

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * The null seed is filtered out, so collectors receive nothing until the first real status
     * arrives.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }

    fun setData(timeToFinish: Int) {
        // -1 marks "not yet set", so only the first call counts; for example setData(30) stores
        // 30000 ms, and any later call is ignored.
        if (this.timeToFinish == -1) {
            this.timeToFinish = timeToFinish * 1000
            this.initialMaxTime = this.timeToFinish
            _timeSubject.value = this.timeToFinish
        }
    }

    /**
     * Initialised from timeToFinish while it is still -1, so this reads -1 until setData stores
     * the full duration in milliseconds.
     */
    var initialMaxTime: Int = timeToFinish
        private set

    fun resumePlayer() {
        executorVideoManager.resume()
    }

    fun pausePlayer() {
        executorVideoManager.pause()
    }

    fun getVideoFlowable(video: XiEntity, imageUrl: String) {
        // The flag is never reset, so a second call does nothing, even with a different video.
        if (isVideoLoading) return
        isVideoLoading = true
        _videoState.value = VideoWidgetStatus.Image(imageUrl)

        compositeDisposable += executorVideoManager.getVideoFlowable(video, imageUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> _videoState.value = result },
                        { }
                )
    }

    private val _timeSubject = MutableStateFlow<Int?>(null)
    private val _completionState = MutableStateFlow<Unit?>(null)
    val completionState: Flow<Unit> = _completionState.filter { it != null }.map { it!! }

    val timeSubject: Flow<Int> = _timeSubject.filter { it != null }.map { it!! }

    // Counts the remaining time down in 50 ms steps and signals completion when it runs out
    fun start() {
        // Disposing any earlier interval keeps two timers from ticking at once; a restart
        // continues from the current remaining time, not from initialMaxTime.
        cancel()
        disposable = Observable.interval(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If setData was never called, the first tick completes immediately.
                    if (_timeSubject.value == null) {
                        disposable?.dispose()
                        _completionState.value = Unit
                    } else {
                        val newTime = _timeSubject.value!! - 50
                        // Completion fires on the tick after the value would go negative. With 100
                        // ms left, the values are 50, then 0, then completion.
                        if (newTime < 0) {
                            disposable?.dispose()
                            _completionState.value = Unit
                        } else {
                            _timeSubject.value = newTime
                        }
                    }
                }, {
                    // error
                    _completionState.value = Unit
                })
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }

    override fun onCleared() {
        cancel()
        compositeDisposable.clear()
        executorVideoManager.player.release()
        super.onCleared()
    }
}
