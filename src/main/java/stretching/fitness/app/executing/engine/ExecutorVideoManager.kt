/*
 * Turns a downloadable video entity into a prepared ExoPlayer and reports the result as a stream
 * of widget statuses. getVideoFlowable saves the video and image URL, then either hands back the
 * ready player at once or shares one download-and-prepare pipeline among all callers through an
 * atomic reference, which is cleared when that stream ends. Download progress becomes Loading
 * statuses. A finished file goes to tryLoadSource, which attaches a listener, prepares the player
 * and emits Video once loading stops without an error. tryParseFile deletes the cached file and
 * restarts the pipeline once if preparation fails.
 */
package stretching.fitness.app.executing.engine

import android.net.Uri
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory
import stretching.fitness.app.views.VideoWidgetStatus

class ExecutorVideoManager @Inject constructor(
    private val xi: Xi,
    private val videoPlayerFactory: PlayerFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,
) : Closeable {

    /**
     * The player is created once by the factory. close releases it, and resume and pause only
     * toggle playWhenReady on it.
     */
    val player: SimpleExoPlayer = videoPlayerFactory.player
    private lateinit var imageUrl: String
    private lateinit var video: XiEntity
    /**
     * Never reset in this class, so after one redownload every later preparation error is passed
     * on to subscribers.
     */
    private var retryCount: Int = 0

    internal val isReady = AtomicBoolean(false)
    /**
     * Holds the in-flight shared stream, so a second caller joins the running download instead of
     * starting another one.
     */
    private val publishedFlowableReference =
        AtomicReference<Flowable<VideoWidgetStatus>>()

    fun getVideoFlowable(video: XiEntity, imageUrl: String): Flowable<VideoWidgetStatus> {
        this.video = video
        this.imageUrl = imageUrl
        return when {
            // Once the player is prepared, callers get the player directly and no download
            // happens.
            isReady.get() -> Flowable.just(
                VideoWidgetStatus.Video(
                    player
                )
            )
            else -> publishedFlowableReference.get()
                ?: xi
                    .getFile(video)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        when (it) {
                            is DownloadingResult.Result -> tryParseFile(it.result)
                            is DownloadingResult.Progress -> Flowable.just(
                                VideoWidgetStatus.Loading(imageUrl, it.progress)
                            )
                        }
                    }
                    .doFinally {
                        // Runs on completion, on error, or when share() disposes the upstream
                        // after the last subscriber leaves, so the next call builds a fresh
                        // pipeline.
                        publishedFlowableReference.set(null)
                    }
                    .share()
                    .also(publishedFlowableReference::set)
        }
    }

    private fun tryParseFile(file: File): Flowable<VideoWidgetStatus> {
        return tryLoadSource(file)
            .onErrorResumeNext { e ->
                // On the first failure the cached file is dropped and downloaded again
                when (retryCount) {
                    0 -> {
                        retryCount++
                        xi.cache.deleteFile(video)
                        // Clearing the reference before the recursive call makes getVideoFlowable
                        // build a new download, instead of returning the shared stream that just
                        // failed.
                        publishedFlowableReference.set(null)
                        getVideoFlowable(video, imageUrl)
                    }
                    else -> Flowable.error(e)
                }
            }
    }

    private fun tryLoadSource(file: File): Flowable<VideoWidgetStatus> {
        return Flowable.create({ emitter ->
            val mediaSource =
                progressiveMediaSourceFactory.createMediaSource(Uri.fromFile(file).toString())

            // Stops a later onIsLoadingChanged(false) from reporting the player as ready after an
            // error was already emitted.
            var hasErrored = false
            // Declared as a nullable var so the listener object can remove itself from the player
            // inside its own callbacks.
            var listener: Player.EventListener? = null
            listener = object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    hasErrored = true
                    emitter.onError(IllegalStateException("A"))
                    listener?.let(player::removeListener)
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    // Loading that stops without an error is treated as ready. The listener is
                    // then detached, so at most one Video status is emitted per subscription.
                    if (!isLoading && !hasErrored) {
                        isReady.set(true)
                        emitter.onNext(
                            VideoWidgetStatus.Video(player)
                        )
                        listener?.let(player::removeListener)
                    }
                }
            }
            player.addListener(listener)
            // If the subscriber cancels before any player event arrives, the listener is still
            // detached from the shared player.
            emitter.setCancellable { listener?.let(player::removeListener) }
            player.setMediaSource(mediaSource)
            player.prepare()
        }, BackpressureStrategy.LATEST)
    }

    override fun close() {
        player.release()
    }

    fun resume() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }
}
