/*
 * Pairs each of the three subscription choices with the id of its tappable view and the
 * subscription it stands for.
 */
package stretching.fitness.app.design.subscription.variantb

import stretching.fitness.app.design.subscription.R
import stretching.fitness.app.util.PayrollSubscriptions

enum class VariantBPresentation(val selectionView: Int, val sub: PayrollSubscriptions) {
    WEEKLY(R.id.weekly_view, PayrollSubscriptions.WEEKLY_SUBSCRIPTION),
    /**
     * QUARTER is shown in the view with id monthly_view.
     */
    QUARTER(R.id.monthly_view, PayrollSubscriptions.QUATER_SUBSCRIPTION),
    ANNUAL(R.id.annual_view, PayrollSubscriptions.ANNUAL_SUBSCRIPTION)

}
