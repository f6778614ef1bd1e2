/*
 * Wraps one ExoPlayer for background music: handleUri loads and prepares a track, resume and pause
 * toggle playWhenReady, and close releases the player.
 */
package stretching.fitness.app.executing.engine

import android.net.Uri
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.Closeable
import javax.inject.Inject
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory

class ExecutorMusicManager @Inject constructor(
    private val playerFactory: PlayerFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,
) : Closeable {

    /**
     * Starts paused, so a prepared track stays silent until resume is called.
     */
    private val player: SimpleExoPlayer = playerFactory.player.apply {
        playWhenReady = false
    }

    fun handleUri(uri: Uri) {
        // Replaces any current source with the new one, and playback still follows the current
        // playWhenReady value.
        player.setMediaSource(progressiveMediaSourceFactory.createMediaSource(uri.toString()))
        player.prepare()
    }

    fun resume() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun close() {
        player.release()
    }

}
