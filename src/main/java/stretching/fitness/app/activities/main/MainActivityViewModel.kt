/*
 * Gives the main activity one set of calls that pass straight to injected repositories and
 * services. These cover ad consent, subscription state, locale, onboarding, deep links,
 * notifications and the rating prompt. Three calls do more than forward. The consent call runs in
 * viewModelScope and logs its errors. The ad wait is limited to 8 seconds. The rating check also
 * writes a launch counter.
 */
package stretching.fitness.app.activities.main

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.repo.BoltsAppLinkRouter
import stretching.fitness.app.repo.deeplinking.BranchRouterRepository
import stretching.fitness.app.repo.deeplinking.BranchRouterScope
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope
import stretching.fitness.app.repo.event.EventLoggerInterface
import stretching.fitness.app.service.NotificationsService
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.util.LocaleViewModel
import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    localeRepository: LocaleRepository,
    private val eventController: EventController,
    private val boltsAppLinkRouter: BoltsAppLinkRouter,
    private val branchRouterRepository: BranchRouterRepository,
    private val payrollRepository: PayrollModule,
    private val advertisingRepository: AdvertisingRepository,
    private val notificationService: NotificationsService
) : LocaleViewModel(localeRepository),
    EventLoggerInterface {

    fun showConsentIfNecessary(activity: AppCompatActivity) {
        // Runs in viewModelScope, so it stops when the ViewModel is cleared. Any Exception is
        // caught and logged with Timber, and the caller is not told.
        viewModelScope.launch {
            try {
                advertisingRepository.showConsentIfNecessary(activity, false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    suspend fun awaitMoPub() {
        // 8 seconds becomes 8000 ms. If statusState has not completed by then, withTimeout throws
        // TimeoutCancellationException to the suspended caller.
        withTimeout(TimeUnit.SECONDS.toMillis(8)) {
            advertisingRepository.statusState.await()
        }
    }

    fun isSubscribed(): Boolean {
        // Gives only the value at this moment. Use isSubscribedFlow to follow changes.
        return payrollRepository.isSubscribed().value
    }

    fun isSubscribedFlow(): Flow<Boolean> {
        return payrollRepository.isSubscribed().flow
    }

    override fun logEvent(event: EventDataScope) {
        eventController.logEvent(event)
    }

    fun isLanguageResolved(): Boolean {
        return localeRepository.hasResolved()
    }

    fun isOnboardingPassed(): Boolean {
        return profileRepository.isOnboardingPassed
    }

    fun handle(referringParams: JSONObject): BranchRouterScope {
        return branchRouterRepository.handle(referringParams)
    }

    fun handleUri(uri: Uri) {
        boltsAppLinkRouter.handleUri(uri)
    }

    fun setNotifications() {
        notificationService.setNotifications()
    }

    fun isNeedToShowRating(): Boolean {
        // Every call adds one to the stored counter. From a counter of 0, the first call leaves 1
        // and returns false. The second call leaves 2 and returns true unless isRatingSent is set.
        profileRepository.launcherCounter = profileRepository.launcherCounter + 1
        return profileRepository.launcherCounter > 1 && !profileRepository.isRatingSent
    }
}
