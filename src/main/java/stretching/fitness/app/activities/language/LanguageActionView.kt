/*
 * Actions a language row can send, here only a newly chosen locale.
 */
package stretching.fitness.app.activities.language

import stretching.fitness.app.tools.locale.StretchingLocales

sealed class LanguageActionView {
	data class SelectionChanged(val locale: StretchingLocales) : LanguageActionView()
}
