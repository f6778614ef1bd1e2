/*
 * Drives a screen that swaps one workout on a program day for a chosen exercise. The init block
 * starts two coroutines: one copies the repository's exercise list into dataState, and the other
 * waits for three deferreds and then loads the current workout into currentState. Only
 * initialize() fills those deferreds, so both the workout load and replaceWorkout suspend until it
 * has been called.
 */
package stretching.fitness.app.customized.replace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.customized.BuiltInRepository
import stretching.fitness.app.repo.DatabaseRepository

@HiltViewModel
class ReplaceWorkoutViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val builtInRepository: BuiltInRepository,
) : ViewModel() {
    /**
     * Each deferred can complete only once, so the values from the first initialize() call stay
     * fixed for this ViewModel's lifetime.
     */
    private val dayDeferred = CompletableDeferred<Int>()
    private val programDeferred = CompletableDeferred<Long>()
    private val workoutDeferred = CompletableDeferred<Int>()

    /**
     * Null means the workout is not loaded yet, and filterNotNull hides that state, so collectors
     * see only a loaded workout.
     */
    private val _currentState = MutableStateFlow<WorkoutDto?>(null)
    val currentState: Flow<WorkoutDto> = _currentState
        .filterNotNull()

    private val _dataState = MutableStateFlow<List<ExerciseQueryDto>?>(null)
    val dataState: Flow<List<ExerciseQueryDto>> = _dataState
        .filterNotNull()


    init {
        viewModelScope.launch {
            try {
                // Each emission replaces the whole list, and if collection throws, dataState keeps
                // its last list or never emits.
                databaseRepository.getExercises().collect { _dataState.value = it.toList() }
            } catch (_: Exception) {

            }
        }
        viewModelScope.launch {
            try {
                // Waits until initialize() has supplied workout, day and program
                _currentState.value =
                    databaseRepository.getWorkoutInDay(workoutDeferred.await(), dayDeferred.await(), programDeferred.await())

            } catch (_: Exception) {

            }
        }
    }

    fun initialize(workoutId: Int, day: Int, program: Long) {
        if (!dayDeferred.isCompleted) {
            dayDeferred.complete(day)
        }
        if (!programDeferred.isCompleted) {
            programDeferred.complete(program)
        }
        if (!workoutDeferred.isCompleted) {
            workoutDeferred.complete(workoutId)
        }
    }

    /**
     * Suspends until initialize() has run, then passes the chosen exercise and the stored workout,
     * day and program to builtInRepository.
     */
    suspend fun replaceWorkout(with: ExerciseQueryDto) {
        val workout = workoutDeferred.await()
        val day = dayDeferred.await()
        val programId = programDeferred.await()
        builtInRepository.replaceWorkout(with, workout, day, programId)
    }
}
