/*
 * Reads and sets the device music-stream volume through AudioManager, and keeps an app-level
 * volume in the audio_prefs SharedPreferences file. getStreamVolume lazily fills an in-memory
 * cache from the preference, falling back to the current device volume. updateStoredVolume writes
 * both, and playerVolume turns the value into a fraction of the stream maximum. Callers can watch
 * only the stored-volume key through registerCallback and unregisterCallback.
 */
package stretching.fitness.app.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioController @Inject constructor (@ApplicationContext val context: Context) {

    @SuppressLint("ServiceCast")
    fun setMediaStreamVolumeMax() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Flags 0 means no volume panel and no sound while the volume changes.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }

    fun getMediaStreamVolumeMax(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    fun getMediaStreamCurrentVolume(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * App volume as a fraction of the music stream maximum. Example: stored 5 with max 15 gives
     * 0.333; unstored gives the device's current music volume over the maximum.
     */
    val playerVolume: Float
        get() {
            return getStreamVolume() / getMediaStreamVolumeMax().toFloat()
        }

    /**
     * -1 in the cache means not loaded yet. A missing or stored -1 preference reads as the
     * device's current music volume.
     */
    fun getStreamVolume(): Int {
        if (mStreamVolume == -1) {
            val volume = prefs.getInt(PREFERENCE_CURRENT_VOLUME, -1)
            mStreamVolume = if (volume == -1) {
                getMediaStreamCurrentVolume()
            } else {
                volume
            }
        }
        return mStreamVolume
    }

    /**
     * Updates the cache at once, so getStreamVolume returns this value even before apply finishes
     * writing; callbacks registered below are notified through SharedPreferences.
     */
    fun updateStoredVolume(volume: Int) {
        prefs.edit().putInt(PREFERENCE_CURRENT_VOLUME, volume).apply()
        mStreamVolume = volume
    }

    /**
     * Changes only the device volume; the stored app volume and the cache are left as they are.
     */
    fun setStreamVolume(volume: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    fun registerCallback(callback: SharedPreferences.OnSharedPreferenceChangeListener) {
        // The wrapper forwards only changes to the stored-volume key.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == PREFERENCE_CURRENT_VOLUME) {
                callback.onSharedPreferenceChanged(sharedPreferences, key)
            }
        }
        // keeps the wrapper strongly referenced so it can be unregistered later
        listeners[callback] = listener
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterCallback(callback: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Falls back to the callback itself if it was never wrapped here.
        prefs.unregisterOnSharedPreferenceChangeListener(listeners.remove(callback) ?: callback)
    }

    /**
     * Looked up on each access; the cache below avoids rereading the volume.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(
            PREFERENCE_AUDIO_MANAGER,
            Context.MODE_PRIVATE
        )

    /**
     * Set only by getStreamVolume and updateStoredVolume, so later preference edits made elsewhere
     * are not reread.
     */
    private var mStreamVolume: Int = -1

    private val listeners =
        mutableMapOf<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    companion object {
        private const val PREFERENCE_AUDIO_MANAGER = "audio_prefs"
        private const val PREFERENCE_CURRENT_VOLUME = ":app:current:sound:volume"
    }
}
