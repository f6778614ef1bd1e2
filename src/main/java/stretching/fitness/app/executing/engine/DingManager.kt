/*
 * Plays a single ding sound and suspends the caller until it finishes. Each play builds a fresh
 * MediaPlayer, which is stopped and released either on completion or on cancellation of the
 * calling coroutine, whichever comes first.
 */
package stretching.fitness.app.executing.engine

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import stretching.fitness.app.executing.R

@Singleton
class DingManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The isReleased flag makes sure the player is stopped and released at most once, since
     * completion and cancellation can both fire for the same player.
     */
    private suspend fun createMediaPlayer() = suspendCancellableCoroutine<Unit> { continuation ->
        var isReleased = false
        val mp = MediaPlayer.create(context, R.raw.top_fit_ding)
        // API 21 and up describe media playback with AudioAttributes, while older versions use the
        // deprecated stream type; both route to the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        } else {
            @Suppress("DEPRECATION")
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        mp.setOnCompletionListener {
            if (!isReleased) {
                mp.stop()
                mp.release()
            }
            isReleased = true
            // Checks isActive so that a caller which was already cancelled is not resumed.
            if (continuation.isActive) continuation.resume(Unit)
        }
        mp.start()
        // Cancelling the caller before the sound ends stops it early.
        continuation.invokeOnCancellation {
            if (!isReleased) {
                mp.stop()
                mp.release()
            }
            isReleased = true
        }
    }

    suspend fun play() {
        createMediaPlayer()
    }
}
