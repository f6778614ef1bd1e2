/*
 * Declares lookups for the active locale, plain strings and quantity plurals (optionally
 * formatted), plus a check that the language is resolved.
 */
package stretching.fitness.app.tools.locale

import java.util.Locale

interface LocalizationInterface {
    fun getLocale(): String
    fun getSharedLocale(): Locale
    fun getString(resource: Int):String
    fun getQuantity(resource: Int, quantity: Int): String
    fun getQuantityFormat(resource: Int, quantity: Int, vararg objects: Any): String
    fun getQuantityAutoFormat(resource: Int, quantity: Int): String

    fun isLanguageResolved(): Boolean
}
