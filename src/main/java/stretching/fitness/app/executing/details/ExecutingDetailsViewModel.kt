/*
 * Holds one exercise for a details screen and moves its preview from a still image, through a
 * loading state with progress, to video playback. setItemId must run first: it loads the exercise
 * once and publishes an Image status. getVideoFlowable returns at once until itemState is set.
 * After that it turns each DownloadingResult into a VideoWidgetStatus on the main thread, and on
 * error it falls back to the Image status. The player and the Rx subscriptions belong to this view
 * model and are released in onCleared.
 */
package stretching.fitness.app.executing.details

import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto

import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory
import stretching.fitness.app.views.VideoWidgetStatus

class ExecutingDetailsViewModel @Inject constructor(

    private val databaseRepository: DatabaseRepository,

    private val xi: Xi,
    private val playerFactory: PlayerFactory,
    private val mediaSourceFactory: ProgressiveMediaSourceFactory,
    private val localeRepository: LocaleRepository,

    ) : ViewModel() {

    val itemState = MutableStateFlow<ExerciseQueryDto?>(
        null
    )
    val player: SimpleExoPlayer = playerFactory.player
    private val disposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * Null only means nothing has been published yet. The filter drops it, so collectors first see
     * the Image status, and the !! cannot fail after the filter.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }

    fun setItemId(id: Long) {
        // Loads at most once per view model, so repeated calls keep the first item, even if they
        // pass a different id.
        if (itemState.value == null) {
            viewModelScope.launch {
                // Loading failures are ignored; the state simply stays empty.
                try {
                    // The Long id is narrowed to Int, so a value above the Int range wraps; for
                    // example, 4294967297 becomes 1.
                    val query = databaseRepository.getExercise(id.toInt())
                    itemState.value = query
                    _videoState.value = VideoWidgetStatus.Image(query.imageUrl)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun getVideoFlowable() {
        val query = itemState.value ?: return
        disposable.add(xi.getFile(XiEntity.ofUrl(query.entity.videoUrl))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is DownloadingResult.Result -> {
                        // A finished result carries a local file, which is passed to the media
                        // source as a file URI string.
                        player.setMediaSource(mediaSourceFactory.createMediaSource(Uri.fromFile(it.result).toString()))
                        player.addListener(object : Player.EventListener {
                            override fun onPlayerError(error: ExoPlaybackException) {
                                super.onPlayerError(error)
                            }
                        })
                        // Preparing with playWhenReady set starts playback once the media is
                        // buffered. The same player is handed to the widget inside the Video
                        // status.
                        player.prepare()
                        player.playWhenReady = true
                        VideoWidgetStatus.Video(player)
                    }
                    is DownloadingResult.Progress -> VideoWidgetStatus.Loading(
                        query.imageUrl,
                        it.progress
                    )
                }
            }
            .subscribe(
                { _videoState.value = it },
                { error ->
                    Log.e("TAG", "Video loading failed", error)
                    _videoState.value = VideoWidgetStatus.Image(query.imageUrl)
                }
            ))

    }

    override fun onCleared() {
        // Subscriptions are disposed before the player is released, so no later Result reaches a
        // released player.
        disposable.clear()
        player.release()
        super.onCleared()
    }

}
