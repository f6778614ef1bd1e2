package stretching.fitness.app.tools.locale

import java.util.Locale

/**
 * Localized string access plus the currently selected language.
 */
interface LocalizationInterface {
    val locale: String
    val sharedLocale: Locale
    fun getString(resource: Int):String
    fun getQuantity(resource: Int, quantity: Int): String
    fun getQuantityFormat(resource: Int, quantity: Int, vararg objects: Any): String
    fun getQuantityAutoFormat(resource: Int, quantity: Int): String

    val isLanguageResolved: Boolean
}
