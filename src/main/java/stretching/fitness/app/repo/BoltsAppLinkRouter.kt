/*
 * Accepts only one deeplink form and logs its query parameters as an app-link event.
 */
package stretching.fitness.app.repo

import android.net.Uri

import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.repo.event.EventDataScope

/**
 * Redirects Facebook deeplinks to eventController
 * */
class BoltsAppLinkRouter(private val eventController: EventController) {

    fun handleUri(uri: Uri) {
        // The scheme, host and path must all match, or the method returns without logging
        // anything.
        if (uri.scheme != "stretchingssa") return
        if (uri.host != "main") return
        if (uri.path != "/fb") return
        val names = uri.queryParameterNames
        // A parameter whose value is null is stored as "empty". A URI with no query parameters
        // returns here and logs nothing.
        val parameters = names.associateWithTo(HashMap()) { uri.getQueryParameter(it) ?: "empty" }
            .ifEmpty {
                return
            }

        eventController.logEvent(EventDataScope.AppLinkEvent(parameters))
    }
}
