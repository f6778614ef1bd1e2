/*
 * Lists the selectable languages, each with its native name, flag drawable and whether text runs
 * right to left. toString returns the language code, so fromString matches a code such as "ar" to
 * ARABIC and returns null for an unknown code. get and max index the entries by declaration order.
 */
package stretching.fitness.app.tools.locale

import stretching.fitness.app.base.R

enum class StretchingLocales(
    private val language: String, val selfName: String, val drawableRes: Int, val isRtl: Boolean
) {
    ENGLISH("en", "English", R.drawable.flag_britain, false),
    RUSSIAN("ru", "Русский", R.drawable.flag_russia, false),
    SPANISH("es", "Español", R.drawable.flag_spain, false),
    PORTUGUESE("pt", "Português", R.drawable.flag_portuguese, false),
    FRENCH("fr", "Français", R.drawable.flag_france, false),
    GERMAN("de", "Deutsch", R.drawable.flag_germany, false),
    ITALIAN("it", "Italiano", R.drawable.flag_italy, false),
    JAPANESE("ja", "日本語", R.drawable.flag_japan, false),
    KOREAN("ko", "한국어", R.drawable.flag_south_korea, false),
    ARABIC("ar", "العربية", R.drawable.flag_saudi_arabia, true),
    CHINESE("zh", "汉语", R.drawable.flag_china, false);

    companion object {
        fun fromString(pLanguage: String): StretchingLocales? {
            return values().firstOrNull { it.toString() == pLanguage }
        }

        fun get(pos: Int): String {
            return values()[pos].toString()
        }

        /**
         * This is the last valid index for get. With eleven entries it is 10, and get throws for
         * any position outside 0..10.
         */
        fun max(): Int {
            return values().size - 1
        }
    }

    override fun toString(): String {
        return language
    }

}
