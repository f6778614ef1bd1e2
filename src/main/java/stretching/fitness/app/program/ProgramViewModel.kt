/*
 * Builds the state for the program screen. Once `initialize` supplies a program id, two coroutines
 * wait on it: one loads the program bundle, and the other combines the latest personal records
 * with the program's workouts into a week-by-week list of headers and day items. Each result is
 * exposed as a flow that skips the initial null. Calls to `initialize` after the first have no
 * effect, so the id stays fixed for this view model's life.
 */
package stretching.fitness.app.program

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.PersonalRepository
import stretching.fitness.app.tools.locale.LocaleRepository

class ProgramViewModel @Inject constructor(
    private val localeRepository: LocaleRepository,
    private val personalRepository: PersonalRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Holds both init coroutines until `initialize` is called, and completes at most once.
     */
    private val programDeferred = CompletableDeferred<Long>()

    private val _programState = MutableStateFlow<ProgramBundleEntity?>(null)
    private val _dataState = MutableStateFlow<List<ProgramPresentation>?>(null)
    /**
     * Nulls are filtered out, so collectors see nothing until the first list has been built.
     */
    val dataState: Flow<List<ProgramPresentation>> = _dataState.filterNotNull()
    val programState: Flow<ProgramBundleEntity> = _programState.filterNotNull()

    fun initialize(program: Long) {
        // Only the first id is kept, and later calls leave the deferred unchanged.
        if (!programDeferred.isCompleted) programDeferred.complete(program)
    }

    init {
        viewModelScope.launch {
            try {
                val programId = programDeferred.await()
                if (!isActive) return@launch
                // This lookup runs once, and the workout flow below is tied to the program value
                // it returns.
                val selectedProgram = databaseRepository.getProgram(programId)
                personalRepository.getLatestFlow(programId).combine(
                    databaseRepository.getWorkoutsFlowable(selectedProgram.program)
                ) { latest, dailies -> latest to dailies }.onEach { (latest, dailies) ->
                    val weeks = dailies.chunked(7)
                    // Each emission rebuilds the whole list from the workouts split into chunks of
                    // seven, with a header before each chunk. For example, 10 workouts give weeks
                    // of 7 and 3 days.
                    _dataState.value = mutableListOf<ProgramPresentation>().apply {
                        // The day of the first latest record counts as the last completed day, and
                        // -1 means none is completed.
                        val localLast = latest.firstOrNull()?.day ?: -1
                        // This is null when there are no records, and then the first day of the
                        // first week is marked as next.
                        val localNext = latest.firstOrNull()?.day?.plus(1)
                        weeks.forEachIndexed { index, list ->
                            add(
                                ProgramPresentation.Header(
                                    String.format(
                                        localeRepository.getString(R.string.header_week),
                                        index + 1
                                    )
                                )
                            )
                            add(
                                ProgramPresentation.Week(
                                    list.mapIndexed { position, _ ->
                                        val id = index * 7 + position
                                        ProgramDayItem(
                                            position + 1,
                                            id,
                                            localLast >= id,
                                            localNext?.let { id == it } ?: (index == 0 && position == 0)
                                        )
                                    }
                                )
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            } catch (e: Exception) {
                // Errors from the lookup or the flow setup are only logged, and the data state
                // then stays null.
                Log.d("TAG", e.toString())
            }
        }
        viewModelScope.launch {
            try {
                val programId = programDeferred.await()
                // This runs apart from the list coroutine, so the bundle may arrive before or
                // after the list.
                _programState.value = databaseRepository.getProgramBundle(programId)
            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }
    }

}
