/*
 * Resolves the app's language, caches it as a code, a Locale and a wrapped Context, and serves
 * localized strings and plurals from that context. The language comes from shared preferences;
 * failing that, from the first device locale whose language matches a StretchingLocales value;
 * failing that, "en". getLocale writes this fallback to preferences. localeState publishes the
 * current code through LocaleStateFilterFlow and LocaleStateMapFlow, so collectors never receive
 * the initial null. commitLocale replaces every cache, the state and the stored value in one step.
 */
package stretching.fitness.app.tools.locale

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.LocaleList

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LocaleRepository(
    private val context: Context
) : LocalizationInterface {
    companion object {
        /**
         * Shared-preferences key under which the chosen language code is stored.
         */
        private const val PARAM_FOUNDATION = ":app:core:language"

        private const val PREF_NAME = "Core_App"
    }

    private var foundationLocale: String? = null
    private var foundationSharedLocale: Locale? = null
    /**
     * Built lazily by getLocalizationContext and reused for every string lookup until commitLocale
     * replaces it.
     */
    private var localizationContextStored: Context? = null

    /**
     * Starts as null; the filter flow keeps that null from reaching localeState collectors.
     */
    private val _localeState = MutableStateFlow<String?>(null)
    val localeState: Flow<String> = LocaleStateMapFlow(LocaleStateFilterFlow(_localeState))

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Seeds the state, storing nothing, so localeState collectors get a language at once.
     */
    init {
        // This relies on the sharedPreferences property above being initialized first; Kotlin runs
        // initializers in declaration order.
        _localeState.value = sharedPreferences.getString(PARAM_FOUNDATION, null) ?: maybeDefaults()?.language ?: "en"
    }

    /**
     * Reads preferences only while the cache is null. If nothing is stored, it persists the
     * device-derived or "en" default, then fills the Locale cache and the state only where they
     * are still empty, and returns the cached code.
     */
    override fun getLocale(): String {
        when {
            foundationLocale == null -> foundationLocale = sharedPreferences.getString(PARAM_FOUNDATION, null)
        }
        foundationLocale = when {
            foundationLocale == null -> (maybeDefaults()?.language ?: "en").also {
                sharedPreferences.edit().putString(PARAM_FOUNDATION, it).apply()
            }
            else -> foundationLocale
        }

        foundationSharedLocale = when {
            foundationSharedLocale == null && this.foundationLocale != null -> Locale(
                this.foundationLocale!!,
                ""
            )
            else -> foundationSharedLocale
        }
        _localeState.value = when {
            _localeState.value == null -> this.foundationLocale!!
            else -> _localeState.value
        }

        return this.foundationLocale!!
    }

    /**
     * Derives the Locale lazily through getLocale, which also settles the language on first use.
     */
    override fun getSharedLocale(): Locale {
        foundationSharedLocale = when {
            foundationSharedLocale == null -> Locale(getLocale(), "")
            else -> foundationSharedLocale
        }
        return foundationSharedLocale!!
    }

    private fun getLocalizationContext(): Context {
        localizationContextStored = when {
            // The first call here triggers language resolution through getLocale.
            localizationContextStored == null -> LocalizableContextWrapper.wrap(context, getLocale())
            else -> localizationContextStored
        }
        return localizationContextStored!!
    }

    override fun getString(@StringRes resource: Int): String {
        return getLocalizationContext().getString(resource)
    }

    override fun getQuantityAutoFormat(@PluralsRes resource: Int, quantity: Int): String {
        // The quantity serves both to pick the plural form and as the single format argument, so a
        // %d in the plural text receives the same count.
        return getLocalizationContext().resources.getQuantityString(resource, quantity, quantity)
    }

    override fun getQuantityFormat(@PluralsRes resource: Int, quantity: Int, vararg objects: Any): String {
        return getLocalizationContext().resources.getQuantityString(resource, quantity, *objects)
    }

    override fun getQuantity(@PluralsRes resource: Int, quantity: Int): String {
        return getLocalizationContext().resources.getQuantityString(resource, quantity)
    }

    override fun isLanguageResolved(): Boolean {
        return hasResolved()
    }

    /**
     * True when the device offers a supported language or a choice has been stored.
     */
    fun hasResolved(): Boolean =
        maybeDefaults() != null || maybeDefaults() != null || sharedPreferences.contains(PARAM_FOUNDATION)

    /**
     * From Android N onward it checks the whole LocaleList in the user's preference order; older
     * versions check only the single configuration locale.
     */
    private fun maybeDefaults(): Locale? {
        val locales: Array<Locale?> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val list = LocaleList.getDefault()
                Array(list.size()) {
                    list[it]
                }
            }
            else -> {
                arrayOf(context.resources.configuration.locale)
            }
        }
        return findSupportedLocale(locales)
    }

    /**
     * Updates the in-memory caches and the state at once, while apply() writes the preference
     * asynchronously.
     */
    fun commitLocale(newFoundation: String) {
        foundationLocale = newFoundation
        foundationSharedLocale = Locale(foundationLocale!!, "")
        localizationContextStored = LocalizableContextWrapper.wrap(context, foundationLocale!!)
        _localeState.value = newFoundation

        sharedPreferences.edit().putString(PARAM_FOUNDATION, newFoundation).apply()

    }

    /**
     * Walks the device locales in order; the first whose language equals a StretchingLocales
     * value's toString wins, and a null entry is compared as "en". The returned Locale carries
     * only the language, with no country.
     */
    private fun findSupportedLocale(localization: Array<Locale?>): Locale? {
        localization.forEach { locale ->
            val language = locale?.language ?: "en"
            StretchingLocales.values().forEach { foundation ->
                val foundationLanguage = foundation.toString()
                if (foundationLanguage == language) {
                    return Locale(foundation.toString())
                }
            }
        }
        return null
    }

    /**
     * Wraps the localized context in another language without touching any cache or the stored
     * choice.
     */
    fun createConfiguration(language: String): Context {
        return LocalizableContextWrapper.wrap(getLocalizationContext(), language)
    }

    fun getAvailableConfiguration() : Context = getLocalizationContext()
}
