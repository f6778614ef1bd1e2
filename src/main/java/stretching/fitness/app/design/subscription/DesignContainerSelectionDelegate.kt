/*
 * Callbacks a subscription screen uses to report an error, a changed plan choice or a completed
 * purchase.
 */
package stretching.fitness.app.design.subscription

import stretching.fitness.app.util.PayrollSubscriptions

interface DesignContainerSelectionDelegate {
    fun didReceiveError()

    fun didChangeSelection(sub: PayrollSubscriptions)

    fun didSuccessSubscription()
}
