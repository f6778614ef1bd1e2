/*
 * Each entry pairs a profile value with the preference key it is stored under, and no two entries
 * share a key.
 */
package stretching.fitness.app.repo.profile

/**
 * The preference keys of the user profile.
 */
enum class ProfileScope(val prefName: String) {
    DoneFeeling(":done:feeling"),
    IsFirstTaskFinished(":is:first:task:finished"),
    UserLevel(":user:level"),
    OnboardingPassed(":onboarding:passed"),
    CurrentSubscription(":current:subscription"),
    OfferExpires(":offer:expires"),
    LauncherCount(":launcher:count"),
    RatingSentPref(":rating:sent"),
}
