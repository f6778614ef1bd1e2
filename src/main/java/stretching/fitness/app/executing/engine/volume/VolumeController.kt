/*
 * Tracks the device media volume and publishes it through a StateFlow as a VolumeStatus: Noise
 * when the stream volume is 0, Sounds carrying the volume otherwise. Two broadcast receivers
 * (audio becoming noisy, volume changed) and the swapNoise toggle change or record the volume
 * through AudioController and then call checkStreamVolume. checkStreamVolume reads the volume back
 * and publishes a new status linked to the one it replaces. The receivers only deliver between
 * register and unregister.
 */
package stretching.fitness.app.executing.engine.volume

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

import stretching.fitness.app.tools.AudioController

@Singleton
class VolumeController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val audioController: AudioController
) {

    /**
     * Seeded with the current volume and no previous status; the init block replaces this value
     * right away.
     */
    val volumeStatusSubject: MutableStateFlow<VolumeStatus> = MutableStateFlow(
        VolumeStatus.Sounds(
            audioController.getStreamVolume(),
            null
        )
    )

    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            ctx: Context?,
            intent: Intent?
        ) {
            if (ctx == null) return
            // Android sends this when output is about to move to the speaker, for example when
            // headphones are unplugged; here the stream is muted, so the published status becomes
            // Noise.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
                audioController.setStreamVolume(0)
                checkStreamVolume(volumeStatusSubject.value)
            }
        }
    }

    private val changeVolumeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent == null || ctx == null) return
            if (AUDIO_VOLUME_CHANGED == intent.action) {
                val newVolume =
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, 0)
                val prevVolume =
                    intent.getIntExtra(EXTRA_PREV_VOLUME_STREAM_VALUE, 0)

                // The extra defaults to 0 if absent, but the status below is still computed from
                // the volume read back from AudioController.
                audioController.updateStoredVolume(newVolume)
                checkStreamVolume(volumeStatusSubject.value)
            }
        }
    }

    /**
     * Publishes a status chosen by the current volume: a volume of 0 gives Noise(previousStatus),
     * a volume of 7 gives Sounds(7, previousStatus).
     */
    private fun checkStreamVolume(previousStatus: VolumeStatus?) {
        val streamVolume = audioController.getStreamVolume()
        if (streamVolume == 0) {
            volumeStatusSubject.value = VolumeStatus.Noise(previousStatus)
        } else {
            volumeStatusSubject.value = VolumeStatus.Sounds(streamVolume, previousStatus)
        }
    }

    init {
        // Re-applies the current stream volume before publishing the initial status
        audioController.setStreamVolume(audioController.getStreamVolume())
        checkStreamVolume(null)
    }

    fun swapNoise() {
        // Toggles: from Sounds it mutes and records 0; from Noise it restores a fixed share of the
        // maximum volume.
        if (volumeStatusSubject.value is VolumeStatus.Sounds) {
            audioController.setStreamVolume(0)
            audioController.updateStoredVolume(0)
            checkStreamVolume(volumeStatusSubject.value)
        } else {
            val volume =
                (audioController.getMediaStreamVolumeMax() * 0.75f).toInt()
            audioController.setStreamVolume(volume)
            audioController.updateStoredVolume(volume)
            checkStreamVolume(volumeStatusSubject.value)
        }
    }

    fun register() {
        // Registered on the application context, so the receivers outlive any single screen until
        // unregister is called.
        context.registerReceiver(
            becomingNoisyReceiver,
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        )
        context.registerReceiver(
            changeVolumeReceiver,
            IntentFilter(AUDIO_VOLUME_CHANGED)
        )
    }

    fun unregister() {
        // Android throws if a receiver is not registered; each call is guarded separately, so a
        // failure on the first still lets the second be attempted.
        try {
            context.unregisterReceiver(becomingNoisyReceiver)
        } catch (ignored: Exception) {
        }
        try {
            context.unregisterReceiver(changeVolumeReceiver)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Matched against incoming intent actions and extras by changeVolumeReceiver.
         */
        const val AUDIO_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
        const val EXTRA_PREV_VOLUME_STREAM_VALUE =
            "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE"
    }
}
