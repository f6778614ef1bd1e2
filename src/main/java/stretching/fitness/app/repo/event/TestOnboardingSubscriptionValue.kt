/*
 * Payload for TestOnboardingSubscription, where value is the string form of each option.
 */
package stretching.fitness.app.repo.event

enum class TestOnboardingSubscriptionValue(
    val value: String
) {
    DEFAULT("default"),
    DISCOUNT("discount"),
}
