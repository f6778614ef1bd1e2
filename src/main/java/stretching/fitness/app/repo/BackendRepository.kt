/*
 * Passes requests to BackendInterface, adding the current locale as the language for advice
 * requests and building the subscription request body from the purchase token and analytics
 * identifiers. Every method suspends and returns the interface's result as it is, and no exception
 * is caught here.
 */
package stretching.fitness.app.repo

import android.content.Context

import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib

import stretching.fitness.app.backend.BackendInterface
import stretching.fitness.app.backend.dto.AdviceDto
import stretching.fitness.app.backend.dto.DefaultResponseDto
import stretching.fitness.app.backend.dto.MusicDto
import stretching.fitness.app.backend.dto.SubscriptionDto
import stretching.fitness.app.backend.dto.WorkoutRemoteDto
import stretching.fitness.app.tools.locale.LocaleRepository

class BackendRepository(
    private val context: Context,
    private val backendInterface: BackendInterface,
    private val localeRepository: LocaleRepository,
) {

    /**
     * The locale is read again on every call, so a locale change takes effect on the next request.
     */
    suspend fun getAdvices(): List<AdviceDto> {
        return backendInterface.getAdvices(lang = localeRepository.getLocale())
    }

    suspend fun getAdvice(adviceId: Long): AdviceDto {
        return backendInterface.getAdvice(adviceId = adviceId, lang = localeRepository.getLocale())
    }

    /**
     * The purchase token is sent together with the Amplitude device and user ids
     * and the AppsFlyer UID. A null gaid is passed on unchanged.
     */
    suspend fun createSubscription(purchaseToken: String, gaid: String?): DefaultResponseDto? {
        val subscriptionDto = SubscriptionDto(
            purchaseToken = purchaseToken,
            deviceId = Amplitude.getInstance().deviceId,
            userId = Amplitude.getInstance().userId,
            appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context),
            advertisingId = gaid
        )
        // The backend's response may be null, and that null is returned to the caller.
        return backendInterface.createSubscription(body = subscriptionDto)
    }

    /**
     * Music and workout requests are sent without a language.
     */
    suspend fun getMusic(): List<MusicDto> {
        return backendInterface.getMusic()
    }

    suspend fun getWorkouts(day: Int, programId: Long): List<WorkoutRemoteDto> {
        return backendInterface.getWorkouts(day = day, programId = programId)
    }
}
