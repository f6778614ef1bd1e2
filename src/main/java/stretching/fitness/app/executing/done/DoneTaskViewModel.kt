/*
 * Connects the done screen to shared services: localized strings, speech output, and profile
 * values for the chosen feeling and the first-task flag. The speech connection opens on
 * construction and shuts down in onCleared, so it lasts as long as the view model, across
 * configuration changes.
 */
package stretching.fitness.app.executing.done

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import stretching.fitness.app.executing.engine.SpeechManager
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.FeelingName
import stretching.fitness.app.tools.profile.ProfileRepository

class DoneTaskViewModel @Inject constructor(
    private val speechCompat: SpeechManager,
    private val profileRepository: ProfileRepository,
    private val localeRepository: LocaleRepository,
) : ViewModel() {
    init {
        speechCompat.connect()
    }

    fun getString(id: Int): String = localeRepository.getString(id)

    /**
     * Speaks the given string resource, passing an empty string as the second argument.
     */
    fun spell(@StringRes stringId: Int) = speechCompat.spell(stringId, "")

    fun pause() = speechCompat.pause()

    fun getDifficultProperty() = profileRepository.doneFeeling

    fun setDifficultProperty(feelingName: FeelingName) {
        profileRepository.doneFeeling = feelingName
    }

    /**
     * Has no backing field, so every read and write goes straight to the stored preference.
     */
    var isFirstTaskFinished: Boolean
        set(value) {
            profileRepository.isFirstTaskFinishedPref.value = value
        }
        get() = profileRepository.isFirstTaskFinishedPref.value

    override fun onCleared() {
        speechCompat.shutdown()
        super.onCleared()
    }
}
