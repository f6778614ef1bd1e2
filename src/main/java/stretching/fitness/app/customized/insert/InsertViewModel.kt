/*
 * Streams the exercise list from the database into state and hands a chosen exercise to the
 * built-in repository for a day and program. Day and program are fixed by the first initialize
 * call, and addToDay waits until then.
 */
package stretching.fitness.app.customized.insert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.customized.BuiltInRepository
import stretching.fitness.app.repo.DatabaseRepository

class InsertViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val builtInRepository: BuiltInRepository
) : ViewModel() {

    /**
     * Only the first initialize call completes these, so later day or program values are ignored.
     */
    private val dayDeferred = CompletableDeferred<Int>()
    private val programDeferred = CompletableDeferred<Long>()

    private val _dataState = MutableStateFlow<List<ExerciseQueryDto>?>(null)
    /**
     * Drops the initial null so collectors get nothing until the first list loads.
     */
    val dataState: Flow<List<ExerciseQueryDto>> = _dataState.filter { it != null }.map { it!! }

    init {
        viewModelScope.launch {
            try {
                databaseRepository.getExercises().collect { exercisesDto ->
                    _dataState.value = exercisesDto.toList()
                }
            } catch (e: Exception) {
                // Loading errors are ignored; the state keeps its last value
            }
        }
    }

    fun initialize(day: Int, program: Long) {
        if (!dayDeferred.isCompleted)     dayDeferred.complete(day)
        if (!programDeferred.isCompleted) programDeferred.complete(program)
    }

    suspend fun addToDay(dto: ExerciseQueryDto) {
        // Suspends until initialize runs; without it this never returns.
        builtInRepository.addToDay(dto, dayDeferred.await(), programDeferred.await())
    }
}
