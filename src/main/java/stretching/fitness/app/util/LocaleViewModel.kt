package stretching.fitness.app.util

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import stretching.fitness.app.tools.locale.LocaleRepository

/**
 * Base for view models whose texts follow the app's chosen language.
 */
open class LocaleViewModel(val localeRepository: LocaleRepository) : ViewModel() {

    fun getString(@StringRes resource: Int): String = localeRepository.getString(resource)
}
