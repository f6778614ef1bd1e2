/*
 * Holds subscription price, type and source apart from the EventDataScope hierarchy.
 */
package stretching.fitness.app.repo.event

data class SubscriptionEventScope(
    val fbPriceValue: Double,
    val type: String,
    val source: String
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    val name = "Subscription"
}
