/*
 * Builds a context whose resources use a chosen language. wrap reads the current locale from the
 * configuration through a getter picked by API level. Only when the requested language is
 * non-empty and differs from that locale does it change anything: it sets the process default
 * locale, writes the new locale into the configuration and derives a new context from it. The
 * result is always returned inside a LocalizableContextWrapper.
 */
package stretching.fitness.app.tools.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocalizableContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        fun wrap(context: Context, language: String): ContextWrapper {

            var context = context
            val config = context.resources.configuration
            val sysLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }

            // An empty language, or one equal to the current locale's language, leaves the base
            // context as it is, so no configuration context is created.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }

                context = context.createConfigurationContext(config);
            }

            return LocalizableContextWrapper(context)
        }

        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun getSystemLocale(config: Configuration): Locale {
            // The first entry of the locale list is treated as the current locale.
            return config.locales[0]
        }

        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
