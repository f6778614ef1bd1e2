package stretching.fitness.app

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Owns the ads SDK start-up. Ad loads wait on statusState, which completes once the SDK has
 * initialised.
 */
@Singleton
class AdvertisingRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    @JvmField
    val statusState = CompletableDeferred<Unit>()

    fun getStatusState(): CompletableDeferred<Unit> = statusState

    fun initialize(application: Application) {
        MobileAds.initialize(application) {
            statusState.complete(Unit)
        }
    }

    /**
     * Updates the consent information and shows the consent form when one is required. A consent
     * error is thrown to the caller.
     */
    suspend fun showConsentIfNecessary(activity: AppCompatActivity, underAgeOfConsent: Boolean) {
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(underAgeOfConsent)
            .build()
        suspendCancellableCoroutine<Unit> { continuation ->
            UserMessagingPlatform.getConsentInformation(context).requestConsentInfoUpdate(
                activity,
                parameters,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                        if (error == null) continuation.resume(Unit)
                        else continuation.resumeWithException(IllegalStateException(error.message))
                    }
                },
                { error -> continuation.resumeWithException(IllegalStateException(error.message)) }
            )
        }
    }
}
