/*
 * Backs the rating screen: it forwards log events to EventController, records in ProfileRepository
 * that a rating was sent, and supplies the support form address.
 */
package stretching.fitness.app.activities.rating

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope
import stretching.fitness.app.repo.event.EventLoggerInterface
import stretching.fitness.app.tools.profile.ProfileRepository

class AppRatingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val eventController: EventController
) : ViewModel(), EventLoggerInterface {

    fun setSent() {
        // Only sets the profile flag. Nothing here reads it back.
        profileRepository.isRatingSent = true
    }

    /**
     * Returns a fixed address with no app or user details added.
     */
    fun getAppSupportUrl(): String {
        return "https://support.example/rating-feedback"
    }

    override fun logEvent(event: EventDataScope) {
        eventController.logEvent(event)
    }
}
