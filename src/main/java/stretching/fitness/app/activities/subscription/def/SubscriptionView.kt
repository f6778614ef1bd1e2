/*
 * Ties each offered plan to its billing SKU and to the view ids of its button, its labels and its
 * selection indicator.
 */
package stretching.fitness.app.activities.subscription.def

import androidx.annotation.IdRes
import stretching.fitness.app.R
import stretching.fitness.app.util.PayrollSubscriptions

sealed class SubscriptionView(
    val sub: PayrollSubscriptions,
    @IdRes val button: Int,
    @IdRes val labelArray: Array<Int>,
    @IdRes val indicatorView: Int
) {
    /**
     * FreeTrial takes its SKU as an argument and, as a data class, compares equal by that SKU;
     * Quarter and Annual are fixed singletons compared by identity.
     */
    data class FreeTrial(
        val sku: PayrollSubscriptions
    ) : SubscriptionView(
        sku,
        R.id.buttonTrial,
        arrayOf(R.id.labelSubscriptionTrial, R.id.labelTrialPricing),
        R.id.fillCheckTrialIndicator
    )

    object Quarter : SubscriptionView(
        PayrollSubscriptions.QUATER_SUBSCRIPTION,
        R.id.buttonQuarter,
        arrayOf(R.id.labelQuarter, R.id.labelQuarterPricing),
        R.id.fillCheckQuarterIndicator
    )

    object Annual : SubscriptionView(
        PayrollSubscriptions.ANNUAL_DISCOUNT_TRIAL,
        R.id.buttonAnnual,
        arrayOf(R.id.labelAnnual, R.id.labelAnnualPricing),
        R.id.fillCheckAnnualIndicator
    )
}
