/*
 * Current language choice; a null locale leaves Continue disabled.
 */
package stretching.fitness.app.activities.language

import stretching.fitness.app.tools.locale.StretchingLocales

data class LanguageSelection(val locale: StretchingLocales?)
