/*
 * Keeps the state of the onboarding flow and passes billing calls to the payroll module. Each
 * level pushed into levelSubject is written to the profile's userLevel on the main thread. The
 * chosen plan starts as weekly and is replaced through setSubscription. The one-argument
 * subscriptionFlow starts a purchase for that stored plan, so setSubscription must run first or
 * the weekly plan is bought. Both purchase overloads pass the "onboarding" tag to the payroll
 * module. setCompleted sets the profile flag that marks onboarding as passed.
 */
package stretching.fitness.app.activities.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.elrono.show.billing.PayrollModule
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import stretching.fitness.app.activities.onboarding.level.OnboardingLevelPresentation
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope
import stretching.fitness.app.repo.event.EventLoggerInterface
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.tools.testing.TestingManager
import stretching.fitness.app.util.LocaleViewModel
import stretching.fitness.app.util.PayrollSubscriptions

class OnboardingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val eventController: EventController,
    private val payrollRepository: PayrollModule,
    private val testingManager: TestingManager,
    localeRepository: LocaleRepository,
) : LocaleViewModel(localeRepository), EventLoggerInterface {

    /**
     * Stays WEEKLY_SUBSCRIPTION until setSubscription is called, and only the one-argument
     * subscriptionFlow reads it.
     */
    private var subscription: PayrollSubscriptions = PayrollSubscriptions.WEEKLY_SUBSCRIPTION
    /**
     * A BehaviorSubject keeps its latest level, so a late subscriber still gets the last choice.
     */
    val levelSubject = BehaviorSubject.create<OnboardingLevelPresentation>()
    private val disposable = CompositeDisposable()

    init {
        // Each emitted level overwrites userLevel with its type, so only the latest choice is
        // kept. Errors are swallowed, and the subject then stops saving levels.
        disposable += levelSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                profileRepository.userLevel = it.type
            }, {
                // do nothing
            })
    }

    suspend fun getSubscriptionsDetails() = payrollRepository.getSubscriptionsDetails()

    suspend fun getSubscriptionDetail(payrollSubscription: PayrollSubscriptions) =
        payrollRepository.getSubscriptionDetails(payrollSubscription)

    suspend fun subscriptionFlow(
        activity: AppCompatActivity,
        payrollSku: PayrollSubscriptions,
    ) =
        payrollRepository.launchSubscriptionFlow(
            activity,
            payrollSku,
            "onboarding"
        )

    fun setSubscription(sub: PayrollSubscriptions) {
        subscription = sub
    }

    override fun logEvent(event: EventDataScope) {
        eventController.logEvent(event)
    }

    /**
     * The getter builds a fresh list on every read, always Welcome, Level and Subscription in that
     * order, each sharing the same profile repository.
     */
    val presentation: List<OnboardingPresentation> get() = listOf(
        OnboardingPresentation.Welcome(profileRepository),
        OnboardingPresentation.Level(profileRepository),
        OnboardingPresentation.Subscription(profileRepository)
    )

    /**
     * Buys whatever plan was last set through setSubscription, not a plan passed in.
     */
    suspend fun subscriptionFlow(activity: AppCompatActivity) =
        payrollRepository.launchSubscriptionFlow(
            activity,
            subscription,
            "onboarding"
        )

    fun setCompleted() {
        profileRepository.isOnboardingPassed = true
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the level subscription here stops profile writes once the ViewModel is
        // cleared.
        disposable.clear()
    }
}
