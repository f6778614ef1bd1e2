/*
 * Holds the three plan options in display order and the selected one in a BehaviorSubject, so a
 * new observer gets the current choice at once. Billing calls go straight to PayrollModule; the
 * purchase flow also passes the stored source, so setSource should be called before
 * subscriptionFlow.
 */
package stretching.fitness.app.activities.subscription.def

import androidx.appcompat.app.AppCompatActivity
import com.elrono.show.billing.PayrollDetails
import com.elrono.show.billing.PayrollModule
import com.elrono.show.billing.PayrollStatus
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.util.LocaleViewModel
import stretching.fitness.app.util.PayrollSubscriptions

class SubscriptionViewModel @Inject constructor(
    private val advertisingRepository: AdvertisingRepository,
    private val profileRepository: ProfileRepository,
    private val payrollRepository: PayrollModule,
    localeRepository: LocaleRepository,
) : LocaleViewModel(localeRepository) {
    private var source = ""
    val selectionSubject: BehaviorSubject<SubscriptionView> = BehaviorSubject.create()
    val subscriptionsList: MutableList<SubscriptionView> = mutableListOf()

    init {
        subscriptionsList.add(
            SubscriptionView.FreeTrial(PayrollSubscriptions.WEEKLY_SUBSCRIPTION)
        )
        subscriptionsList.add(SubscriptionView.Quarter)
        subscriptionsList.add(SubscriptionView.Annual)
        // Index 2 is Annual given the add order above, which makes it the default selection;
        // reordering the adds changes the default.
        selectionSubject.onNext(subscriptionsList[2])
    }

    /**
     * Returns a snapshot of the current state, not a stream of later changes.
     */
    fun isSubscribed(): Boolean =
        payrollRepository.isSubscribed().value

    suspend fun getSubscriptionsDetails(): List<PayrollDetails> =
        payrollRepository.getSubscriptionsDetails()

    suspend fun getSubscriptionDetail(payrollSubscription: PayrollSubscriptions): PayrollDetails =
        payrollRepository.getSubscriptionDetails(payrollSubscription)

    suspend fun subscriptionFlow(
        activity: AppCompatActivity,
        payrollSku: PayrollSubscriptions,
    ): PayrollStatus {
        // Until setSource runs, the source passed here is the empty string.
        return payrollRepository.launchSubscriptionFlow(activity, payrollSku, source)
    }

    fun setSource(source: String) {
        this.source = source
    }
}
