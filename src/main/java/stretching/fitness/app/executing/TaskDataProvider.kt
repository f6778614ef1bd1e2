/*
 * Builds, once and in the background, the ordered list of screens for one day of a program, and
 * publishes it as a flow, with failures going to a separate error flow. On construction a
 * coroutine on the given scope reads the day's workouts and the current contiguous mode. It
 * expands each workout into one entry per set, adds rests between sets and between workouts, and
 * then publishes the finished list. getItem suspends until that list exists and then indexes into
 * it.
 */
package stretching.fitness.app.executing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.RepeatsRepository
import stretching.fitness.app.tools.testing.ContiguousModeEnum
import stretching.fitness.app.tools.testing.TestingManager

class TaskDataProvider(
    private val databaseRepository: DatabaseRepository,
    private val repeatsRepository: RepeatsRepository,
    private val program: Int,
    private val day: Int,
    private val scope: CoroutineScope,
    private val testingManager: TestingManager
) {
    /**
     * Null means the list is not built yet, and the filter hides it, so collectors only ever
     * receive the finished list.
     */
    private val _presentationState: MutableStateFlow<List<ExecutingPresentation>?> = MutableStateFlow(null)
    private val _errorState: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    val presentationState: Flow<List<ExecutingPresentation>> = _presentationState.filter { it != null }.map { it!! }
    val errorState: Flow<Throwable> = _errorState.filter { it != null }.map { it!! }

    init {
        scope.launch {
          try {
            val workouts = ArrayList<ExecutingPresentation>()
            val items = databaseRepository.getDayWorkoutsFor(program, day)
            // The mode is read once, so changing it later does not rebuild the list.
            val contiguousMode = testingManager.contiguousMode.first()
            val starter = ExecutingPresentation.StarterData
            workouts.add(starter)
            for (index in items.indices) {
                val workourRow = items[index]
                // A set count of zero or less still yields one entry; sets = 3 yields entries with
                // set indexes 0, 1 and 2.
                repeat(if (workourRow.workout.repeats.sets > 0) workourRow.workout.repeats.sets else 1) {
                    // RepeatsData is chosen only when the mode is not DEFAULT and the workout is
                    // not timed; otherwise ExecutorData is used.
                    if (contiguousMode != ContiguousModeEnum.DEFAULT && !repeatsRepository.isTiming(
                            workourRow
                        )
                    ) workouts.add(
                        ExecutingPresentation.RepeatsData(
                            program, day, workourRow.workout.sequence, workourRow,
                            repeatsRepository.getRepeatsFormat(workourRow, false),
                            repeatsRepository.getRepeats(workourRow),
                            repeatsRepository.isTiming(workourRow),
                            repeatsRepository.getRepeatsSeconds(workourRow), it
                        )
                    ) else workouts.add(
                        ExecutingPresentation.ExecutorData(
                            program, day, workourRow.workout.sequence, workourRow,
                            repeatsRepository.getRepeatsFormat(workourRow, false),
                            repeatsRepository.getRepeats(workourRow),
                            repeatsRepository.isTiming(workourRow),
                            repeatsRepository.getRepeatsSeconds(workourRow), it
                        )
                    )
                    // A rest comes only between sets, never after the last one; with sets = 3,
                    // rests carrying indexes 1 and 2 follow sets 0 and 1.
                    if (it + 1 < workourRow.workout.repeats.sets) workouts.add(
                        ExecutingPresentation.ExecutorRest(
                            workourRow.workout.sequence + 1, workourRow,
                            repeatsRepository.getRepeatsFormat(workourRow, false),
                            repeatsRepository.getRepeats(workourRow),
                            repeatsRepository.isTiming(workourRow),
                            repeatsRepository.getRepeatsSeconds(workourRow), it + 1
                        )
                    )
                }
                // The rest between workouts describes the next workout with set index 0, and none
                // follows the last workout.
                if (index + 1 < items.size) workouts.add(
                    ExecutingPresentation.ExecutorRest(
                        workourRow.workout.sequence + 1, items.get(index + 1),
                        repeatsRepository.getRepeatsFormat(items.get(index + 1)),
                        repeatsRepository.getRepeats(items.get(index + 1)),
                        repeatsRepository.isTiming(items.get(index + 1)),
                        repeatsRepository.getRepeatsSeconds(items.get(index + 1)), 0
                    )
                )
            }
            // The list is published only after every workout has been expanded.
            _presentationState.value = workouts.toList()
          } catch (e: Exception) {
            // On failure the presentation value stays null, so presentationState never emits.
            _errorState.value = e
          }
        }
    }

    /**
     * Returns null for a negative or past-the-end position; if loading failed, it keeps waiting.
     */
    suspend fun getItem(forPosition: Int): ExecutingPresentation? {
        if (forPosition < 0) return null;
        val data = presentationState.first()
        if (forPosition >= data.size) return null;
        return data[forPosition]
    }
}
