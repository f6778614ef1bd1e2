/*
 * Separate sealed hierarchy for user properties, each fixing its name and importance flag.
 */
package stretching.fitness.app.repo.event

sealed class PropertyDataScope(
    val name: String,
    val isImportance: Boolean
) {
    data class OnboardingSubscription(
        val value: String
    ) : PropertyDataScope("Onboarding Subscription", true)
}
