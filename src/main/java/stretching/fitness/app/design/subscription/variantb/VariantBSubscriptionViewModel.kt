/*
 * Holds the subscription screen's selected plan in a state flow that starts at WEEKLY, splits and
 * rewrites localized price strings, and forwards lookups to the injected billing module and locale
 * repository. Price parsing and price rewriting use the same number pattern, so a price string
 * with no digits makes priceFrom throw instead of returning a value. The suspend methods must be
 * called from a coroutine, and launchSubscriptionFlow passes the caller's activity straight
 * through to the billing module.
 */
package stretching.fitness.app.design.subscription.variantb

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.elrono.show.billing.PayrollDetails
import com.elrono.show.billing.PayrollModule
import com.elrono.show.billing.PayrollStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.util.PayrollSubscriptions

class VariantBSubscriptionViewModel @Inject constructor(
    private val payrollRepository: PayrollModule,
    private val localeRepository: LocaleRepository
) : ViewModel() {

    val selectionState = MutableStateFlow(VariantBPresentation.WEEKLY)

    /**
     * Returns the first number as a float, paired with what is left after every digit, comma and
     * dot is removed; for "58,99₽" the match "58,99" becomes "58.99", giving 58.99f to "₽".
     */
    fun priceFrom(details: PayrollDetails): Pair<Float, String> {
        val number = Regex("\\d|,|\\.")
        val price = Regex("[+-]?([0-9]+([.|,][0-9]*)?|[.|,][0-9]+)").find(details.price)
            ?: throw IllegalStateException("Can't find the price")
        return price.value.replace(",", ".").toFloat() to details.price.replace(number, "")
    }

    /**
     * Every number match is replaced, so a string holding two numbers gets newPrice in both
     * places.
     */
    fun replacePrice(details: PayrollDetails, newPrice: String): String {
        return details.price.replace(
            Regex("([+-]?([0-9]+([.|,][0-9]*)?|[.|,][0-9]+))"),
            replacement = newPrice
        )
        //original = "$58,99", replacement = "0,0" -> "$0,0"
        //original = "58,99₽", replacement = "0,0" -> "0,0₽"
        //original = "$58,99 ₭", replacement = "0,0" -> "$0,0 ₭"
    }

    fun getString(id: Int): String {
        return localeRepository.getString(id)
    }

    suspend fun getDetails(details: PayrollSubscriptions): PayrollDetails {
        return payrollRepository.getSubscriptionDetails(details)
    }

    suspend fun getAllDetails(): List<PayrollDetails> {
        return payrollRepository.getSubscriptionsDetails()
    }

    suspend fun launchSubscriptionFlow(
        activity: AppCompatActivity,
        sub: PayrollSubscriptions,
        src: String
    ): PayrollStatus {
        return payrollRepository.launchSubscriptionFlow(activity, sub, src)
    }
}
