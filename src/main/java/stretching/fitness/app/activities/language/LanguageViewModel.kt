/*
 * Holds the language the user is picking and turns it into the rows of the language screen.
 * change() toggles the choice in a BehaviorSubject. localesFlowable maps every emission to a
 * header followed by one row per StretchingLocales value, with the chosen one flagged.
 * saveLanguage() commits the current choice through LocaleRepository.
 */
package stretching.fitness.app.activities.language

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.locale.StretchingLocales

class LanguageViewModel @Inject constructor(
    private val localeRepository: LocaleRepository
) : ViewModel() {

    /**
     * It starts with no locale, so the first list has no row selected and saveLanguage returns
     * false until a row is picked.
     */
    val selectionSubject: BehaviorSubject<LanguageSelection> =
        BehaviorSubject.createDefault(
            LanguageSelection(
                locale = null
            )
        )

    val localesFlowable: Observable<List<LanguageView>> = selectionSubject.map { selection ->
        listOf(LanguageView.Header)
            .plus(
                StretchingLocales.values()
                    .map {
                        LanguageView.Language(
                            locale = it,
                            selected = selection.locale == it
                        )
                    }
            )
    }

    fun saveLanguage(): Boolean {
        // With no locale chosen nothing is committed and the caller gets false.
        val value = selectionSubject.value
            ?.locale
            ?: return false
        localeRepository.commitLocale(
            newFoundation = value.toString()
        )
        return true
    }

    fun change(
        yogaLocales: StretchingLocales
    ) {
        // Picking the locale that is already selected clears the choice, so tapping the same row
        // twice leaves nothing selected.
        if (selectionSubject.value?.locale == yogaLocales) {
            selectionSubject.onNext(
                LanguageSelection(
                    locale = null
                )
            )
        } else {
            selectionSubject.onNext(
                LanguageSelection(
                    locale = yogaLocales
                )
            )
        }
    }

}
