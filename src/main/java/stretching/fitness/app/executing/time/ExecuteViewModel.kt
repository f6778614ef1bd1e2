/*
 * Runs a timed exercise screen: it counts down a set number of seconds in 50 ms ticks and shows a
 * video status for the exercise. Remaining milliseconds, a completion signal and the video status
 * are each held in a nullable state flow and exposed with the null filtered out. setTime must come
 * before start; otherwise every tick finds no timing value and does nothing. The interval ticker
 * and the video subscription are separate disposables, and onCleared tears both down and releases
 * the player.
 */
package stretching.fitness.app.executing.time

import androidx.lifecycle.ViewModel
import com.elrono.show.repository.s3.XiEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import stretching.fitness.app.executing.engine.ExecutorVideoManager
import stretching.fitness.app.tools.PersonalRepository
import stretching.fitness.app.views.VideoWidgetStatus

class ExecuteViewModel @Inject constructor(
    private val exerciseRepository: PersonalRepository,
    private val executorVideoManager: ExecutorVideoManager
): ViewModel() {

    companion object {
        /**
         * Tick period in milliseconds; each tick subtracts exactly this amount, so a 30 s exercise
         * takes 600 ticks.
         */
        private const val RELEASE_INTERVAL = 50
    }

    private val compositeDisposable = CompositeDisposable()
    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * Null is only the starting value, so collectors receive nothing until a real status has been
     * set.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState
        .filter { it != null }
        .map { it!! }


    private var disposable: Disposable? = null

    private val _timingSubject = MutableStateFlow<Long?>(null)

    private val _completionState = MutableStateFlow<Unit?>(null)

    /**
     * -1 means no time has been set yet, and setTime accepts only its first call.
     */
    private var timeToFinish = -1
    private var isVideoLoading = false

    /**
     * Until setTime runs, this is derived from the -1 marker and holds -1000.
     */
    var maxTimeValue: Long = TimeUnit.SECONDS.toMillis(timeToFinish.toLong())
    private var isCancelled = false

    val completionState: Flow<Unit> = _completionState
        .filter { it != null }
        .map { it!! }

    val timingState: Flow<Long> = _timingSubject
        .filter { it != null }
        .map { it!! }

    fun resumePlayer(){
        executorVideoManager.resume()
    }

    fun pausePlayer(){
        executorVideoManager.pause()
    }

    fun getVideoFlowable(video: XiEntity, imageUrl: String){
        // isVideoLoading is never reset, so only the first call publishes the image placeholder
        // and subscribes to the manager's states.
        if(!isVideoLoading) {
            isVideoLoading = true
            _videoState.value = VideoWidgetStatus.Image(imageUrl)
            compositeDisposable += executorVideoManager.getVideoFlowable(video, imageUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { videoState ->
                        _videoState.value = videoState
                    },
                    {
                    }
                )
        }
    }

    fun setTime(time: Int) {
        if(timeToFinish == -1) {
            timeToFinish = time
            maxTimeValue = TimeUnit.SECONDS.toMillis(timeToFinish.toLong())
            _timingSubject.value = TimeUnit.SECONDS.toMillis(timeToFinish.toLong())
        }
    }

    fun start() {
        isCancelled = false
        // Any earlier ticker is disposed first, so two intervals never decrement the same value.
        disposable?.dispose()

        disposable = Observable.interval(RELEASE_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!isCancelled) {
                    val currentTiming = _timingSubject.value
                    if (currentTiming != null) {
                        // Example: 120 ms left gives 70, then 20, then -30, which is stored as 0
                        // and raises completion.
                        val remainingTime = currentTiming - RELEASE_INTERVAL

                        if (remainingTime != null && remainingTime <= 0) {
                            // Exercise time is over
                            _timingSubject.value = 0L
                            _completionState.value = Unit
                            // Stopping the ticker here keeps the time at 0 rather than letting it
                            // go negative.
                            disposable?.dispose()
                            disposable = null
                        } else {
                            _timingSubject.value = remainingTime
                        }
                    }
                }
            }, {

            })
    }

    fun cancel() {
        // The flag also stops any tick that was already queued on the main thread before the
        // dispose.
        isCancelled = true
        disposable?.dispose()
        disposable = null
    }


    override fun onCleared() {
        // Cancelling first means no tick runs while the player is being released.
        cancel()
        compositeDisposable.clear()
        executorVideoManager.player.release()
        super.onCleared()
    }
}
