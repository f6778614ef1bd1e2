/*
 * Loads Firebase Remote Config values into state flows and provides the Firebase Installations
 * token. initialize sets a 24-hour minimum fetch interval and XML defaults, then starts a
 * fetch-and-activate. It applies the currently active values at once and applies them again when
 * the fetch succeeds. renewValues turns each config string into its enum value.
 */
package stretching.fitness.app.tools.testing

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import stretching.fitness.app.base.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Singleton
class TestingManager @Inject constructor(

) {

    private val _onboardingButton = MutableStateFlow(ContiguousModeEnum.DEFAULT)
    /**
     * Read-only view of the contiguous mode; map passes each value through unchanged.
     */
    val contiguousMode: Flow<ContiguousModeEnum> = _onboardingButton.map { it }
    /**
     * Starts at NO until renewValues first reads remote config.
     */
    val _musicBlocked = MutableStateFlow(MusicBlockedEnum.NO)

    companion object {
        const val CONTIGUOUS_MODE_KEY = "contiguous_mode"
        const val S_MUSIC_BLOCKED = "s_music_blocked"
    const val S_ONBOARDING_SUBSCRIPTION = "s_onboarding_subscription"
}

    /**
     * Suspends until the token task completes, with getToken(false) not forcing a refresh. A null
     * result or token resumes with an empty string, and a failed task throws
     * IllegalStateException.
     */
    suspend fun getDeviceToken(): String = suspendCoroutine { continuation ->
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result?.token ?: "")
            } else {
                continuation.resumeWithException(IllegalStateException(""))
            }
        }
    }

    fun initialize() {
        val remoteConfig = Firebase.remoteConfig

        // Within 24 hours (86,400 seconds) of the last fetch, fetchAndActivate uses cached values
        // instead of the network.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(24L)
        })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Re-reads the values so the flows pick up the newly activated config.
                renewValues()
            }
        }
        // Applies the active or default values right away, without waiting on the network.
        renewValues()
    }

    // Unknown remote values fall back to the defaults
    private fun renewValues() {
        Firebase.remoteConfig.run {
            // Matching is exact and case-sensitive, so "done_button" gives DONE_BUTTON but
            // "Done_Button" gives DEFAULT.
            _onboardingButton.value =
                get(CONTIGUOUS_MODE_KEY).asString().let { mode ->
                    ContiguousModeEnum.values().firstOrNull { it.testValue == mode }
                } ?: ContiguousModeEnum.DEFAULT

            // Only the exact string "yes" gives YES.
            _musicBlocked.value =
                get(S_MUSIC_BLOCKED).asString().let { blocked ->
                    MusicBlockedEnum.values().firstOrNull { it.value == blocked }
                } ?: MusicBlockedEnum.NO
        }
    }

}
