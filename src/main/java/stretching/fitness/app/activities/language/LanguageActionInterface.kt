/*
 * Callback through which list rows report user actions to their host.
 */
package stretching.fitness.app.activities.language

interface LanguageActionInterface {
	fun didReceive(action: LanguageActionView)
}
