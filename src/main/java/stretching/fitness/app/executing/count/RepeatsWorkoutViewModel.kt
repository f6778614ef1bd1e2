/*
 * Exposes video widget states for a workout screen and forwards resume and pause to
 * ExecutorVideoManager. getVideoFlowable first emits an image placeholder, then relays the
 * manager's stream on the main thread into a state flow. Clearing the ViewModel disposes the
 * subscription and releases the player.
 */
package stretching.fitness.app.executing.count

import androidx.lifecycle.ViewModel

import com.elrono.show.repository.s3.XiEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import stretching.fitness.app.executing.engine.ExecutorVideoManager
import stretching.fitness.app.views.VideoWidgetStatus

class RepeatsWorkoutViewModel @Inject constructor(
        private val executorVideoManager: ExecutorVideoManager) : ViewModel() {

    /**
     * Set on the first getVideoFlowable call and never reset, so later calls on the same ViewModel
     * are ignored.
     */
    private var isVideoLoading = false

    private var timeToFinish = -1

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)

    // Skips the initial empty state
    val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }

    fun resumePlayer() {
        executorVideoManager.resume()
    }

    fun pausePlayer() {
        executorVideoManager.pause()
    }

    fun getVideoFlowable(video: XiEntity, imageUrl: String) {
        if (!isVideoLoading) {
            isVideoLoading = true
            _videoState.value = VideoWidgetStatus.Image(imageUrl)
            // Each emission replaces the state; errors are swallowed, so the last state, at least
            // the image placeholder, remains.
            compositeDisposable += executorVideoManager.getVideoFlowable(video, imageUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _videoState.value = it }, {})
        }
    }

    override fun onCleared() {
        // Disposes subscriptions before releasing the player so no more states are pushed once the
        // player is gone.
        compositeDisposable.clear()
        executorVideoManager.player.release()
        super.onCleared()
    }
}
