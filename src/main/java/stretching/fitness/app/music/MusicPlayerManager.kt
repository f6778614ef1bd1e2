/*
 * Wraps a single player from PlayerFactory for music playback. handleUri loads and prepares a
 * source, resume and pause toggle playWhenReady, and close releases the player.
 */
package stretching.fitness.app.music

import android.net.Uri
import com.google.android.exoplayer2.SimpleExoPlayer
import stretching.fitness.app.tools.video.PlayerFactory
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory
import java.io.Closeable
import javax.inject.Inject

class MusicPlayerManager @Inject constructor(
    private val playerFactory: PlayerFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,
) : Closeable {
    private val player = playerFactory.player

    /**
     * This reports the requested play state, so it is true while buffering even before any sound
     * is heard.
     */
    val isPlaying get() = player.playWhenReady

    init {
        player.playWhenReady = false
    }

    /**
     * The new source replaces the current one. It starts playing once ready only if playWhenReady
     * is already true.
     */
    fun handleUri(uri: Uri) {
        player.setMediaSource(progressiveMediaSourceFactory.createMediaSource(uri.toString()))
        player.prepare()
    }

    fun resume() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    override fun close() {
        player.release()
    }

    fun setVolume(volume: Float) {
        player.volume = volume
    }
}
