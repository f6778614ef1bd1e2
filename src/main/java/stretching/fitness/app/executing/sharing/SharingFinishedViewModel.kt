/*
 * Supplies the sharing dialog with strings from LocaleRepository and the fixed calories link used
 * as the shared text.
 */
package stretching.fitness.app.executing.sharing

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import stretching.fitness.app.tools.locale.LocaleRepository

class SharingFinishedViewModel @Inject constructor(
    private val localeRepository: LocaleRepository
) : ViewModel() {

    fun getString(@StringRes id: Int) = localeRepository.getString(id)

    fun getCaloriesSharingLink(): String = "https://share.example/calories"
}
