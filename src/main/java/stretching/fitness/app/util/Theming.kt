/*
 * Resolves a fixed set of color resources to ARGB ints once, when the Theming object is first
 * accessed, using the application context, which therefore has to be available by then. The values
 * are computed a single time and stay fixed afterwards, even if the resources would later resolve
 * differently.
 */
package stretching.fitness.app.util

import androidx.core.content.ContextCompat
import stretching.fitness.app.R
import stretching.fitness.app.StretchingApplication

object Theming {
    val colorSubscriptionGrey = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.subscription_light_gray)
    val colorLightGrey = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.color_light_grey)
    val colorDivider = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.color_divider)
    val colorAccent = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.color_primary)
    val colorOnboardingSelected = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.onboarding_button_selected)
    val colorOnboardingUnselected = ContextCompat.getColor(StretchingApplication.applicationContext, R.color.onboarding_button_unselected)
}
