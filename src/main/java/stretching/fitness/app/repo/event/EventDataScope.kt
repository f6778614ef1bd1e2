/*
 * Models each analytics event as a subtype of one sealed class, so a when over EventDataScope must
 * cover every event. Each leaf fixes its event name and isImportant flag in its constructor call
 * and carries its own payload fields, while the nested sealed classes only pass both values up.
 */
package stretching.fitness.app.repo.event

sealed class EventDataScope(
    val name: String,
    val isImportant: Boolean
) {

    sealed class IntroScreen(
        name: String,
        isImportant: Boolean
    ) : EventDataScope(name, isImportant) {

        /**
         * Required and NonRequired log under the same name, "Intro: Screen"; only isImportant
         * tells them apart.
         */
        data class Required(
            val screenName: String
        ) : IntroScreen("Intro: Screen", true)

        data class NonRequired(
            val screenName: String
        ) : IntroScreen("Intro: Screen", false)
    }

    data class AppLinkEvent(
        val data: Map<String, String>
    ) : EventDataScope("AppLinkEvent", true)

    sealed class WorkoutProgram(
        name: String,
        isImportant: Boolean
    ) : EventDataScope(name, isImportant) {
        object Started : WorkoutProgram("Program Started", true)
        object Completed : WorkoutProgram("Program Completed", true)
    }

    data class TestYearSubscription(
        val value: String
    ) : EventDataScope(name = "Test Year Trial", isImportant = true)

    data class TestOnboardingSubscription(
        val value: TestOnboardingSubscriptionValue
    ) : EventDataScope(name = "Trial Onboarding", isImportant = true)

    /**
     * Every subscription screen event is marked important, so subclasses supply only the name.
     */
    sealed class SubscriptionScreen(
        name: String
    ): EventDataScope(name, true) {
        data class Shown(
            val type: String,
            val source: String
        ) : SubscriptionScreen("SubScreen shown")

        data class Passed(
            val result: String,
            val type: String,
            val source: String
        ) : SubscriptionScreen("SubScreen passed")
    }

    /**
     * Referrer and IntroScreen.NonRequired are the only events with isImportant set to false.
     */
    data class Referrer(
        val referrerUrl: String
    ) : EventDataScope("Referrer", false)

    data class RatingSent(
        val rating: String
    ) : EventDataScope("Rating Sent", true)

    object MainScreen : EventDataScope("App: main screen", true)
}
