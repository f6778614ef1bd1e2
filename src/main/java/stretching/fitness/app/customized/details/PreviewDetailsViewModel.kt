/*
 * Backs a workout preview screen by waiting for a workout id, streaming that workout from the
 * database into a data flow, and showing its image until a video is requested. Calling initialize
 * completes the deferred that the init coroutine awaits, so the database watch starts only once an
 * id arrives. getVideoFlowable downloads the current workout's video through xi and reports
 * progress as Loading states. When the download finishes, it loads the file into the shared player
 * and emits a Video state, and any error falls back to the image. onCleared disposes the download
 * and releases the player.
 */
package stretching.fitness.app.customized.details

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.customized.BuiltInRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.toXiEntity
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory
import stretching.fitness.app.views.VideoWidgetStatus

class PreviewDetailsViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val playerFactory: PlayerFactory,
    private val mediaSourceFactory: ProgressiveMediaSourceFactory,
    private val builtInRepository: BuiltInRepository,
    private val xi: Xi
) : ViewModel() {

    /**
     * Completes at most once, so the watch keeps the first id and later ids are dropped.
     */
    private val workoutDeferred = CompletableDeferred<Int>()

    private var videoDisposable: Disposable? = null

    private var playerListener: Player.EventListener? = null

    val player: SimpleExoPlayer = playerFactory.player

    private val _dataState = MutableStateFlow<WorkoutDto?>(null)
        /**
         * The state flow is seeded with null, and the filter hides that seed so collectors only
         * ever receive a loaded workout.
         */
        val dataState: Flow<WorkoutDto> = _dataState.filter { it != null }.map { it!! }

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
        val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }

    init {
        viewModelScope.launch {
            val workoutId = workoutDeferred.await()

            if (!isActive) return@launch

            databaseRepository.watchWorkout(workoutId)
                .collect { workout ->
                    if (_videoState.value == null) {
                        videoDisposable?.dispose()
                        _videoState.value = VideoWidgetStatus.Image(workout.imageUrl)
                    }
                    _dataState.value = workout
                }
        }
    }

    /**
     * Once an id has been set, further calls do nothing.
     */
    fun initialize(workoutId: Int) {
        if (!workoutDeferred.isCompleted) workoutDeferred.complete(workoutId)
    }

    fun getVideoFlowable() {
        // Does nothing until the init coroutine has collected a workout.
        val data = _dataState.value ?: return
        // Cancels any earlier download so that two subscriptions never both write the video state.
        videoDisposable?.dispose()
        videoDisposable = xi.getFile(data.toXiEntity())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                when (result) {
                    is DownloadingResult.Progress -> VideoWidgetStatus.Loading(
                        data.imageUrl, result.progress
                    )
                    is DownloadingResult.Result -> {
                        val mediaSource = mediaSourceFactory.createMediaSource(
                            Uri.fromFile(result.result).toString()
                        )
                        player.setMediaSource(mediaSource)

                        // Replacing the previously stored listener means this method leaves at
                        // most one of its listeners attached across repeated downloads.
                        playerListener?.let { player.removeListener(it) }
                        player.addListener(object : Player.EventListener {
                            override fun onPlayerError(error: ExoPlaybackException) {
                                super.onPlayerError(error)
                            }
                        }.also { playerListener = it })
                        // Preparing after setMediaSource loads the new file, and playWhenReady
                        // starts playback as soon as it is buffered.
                        player.prepare()
                        player.playWhenReady = true
                        VideoWidgetStatus.Video(player)
                    }
                }
            }
            .subscribe({
                _videoState.value = it
            }, {
                Log.e("PreviewDetailsViewModel", "Video download failed", it)
                // A failed download or a failure in the map step ends the subscription and returns
                // the widget to the workout image.
                _videoState.value = VideoWidgetStatus.Image(data.imageUrl)
            })
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, so cancelling the caller also
     * cancels the write.
     */
    suspend fun addSets(entity: WorkoutDto, set: Int) {
        builtInRepository.addSets(entity, set)
    }

    suspend fun addRepeat(entity: WorkoutDto, stepCount: Int) {
        builtInRepository.addRepeat(entity, stepCount)
    }

    override fun onCleared() {
        // Disposing first stops download callbacks from handing a media source to the player after
        // it has been released.
        videoDisposable?.dispose()
        player.release()
        super.onCleared()
    }
}
