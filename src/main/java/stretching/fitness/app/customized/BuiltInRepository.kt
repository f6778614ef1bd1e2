/*
 * Edits the workouts of one day of a program in local storage: it swaps an exercise, appends one,
 * steps sets or repeats, deletes a workout, and reloads the day from the backend. Each method
 * reads current rows through DatabaseRepository, builds changed copies of the workout and its
 * repeats, and writes them back. Only resetWorkouts also calls BackendRepository. Every method
 * except replaceWorkout swallows any exception, so callers get no failure signal and must re-read
 * the data to see what took effect.
 */
package stretching.fitness.app.customized

import javax.inject.Inject

import kotlin.coroutines.coroutineContext
import kotlin.math.max

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

import stretching.fitness.app.backend.dto.WorkoutRemoteDto
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.toEntity

class BuiltInRepository @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val backendRepository: BackendRepository,
) {
    /**
     * Looks up the workout for origin in the given day and program. When one exists, it points
     * that workout at the new exercise and takes the exercise's repeat type, keeping sets, from
     * and to. A missing workout makes this a no-op, and exceptions here propagate to the caller.
     */
    suspend fun replaceWorkout(with: ExerciseQueryDto, origin: Int, day: Int, program: Long) {
        databaseRepository.getWorkoutInDay(origin, day, program)?.let {
            val repeatsDto = it.workout.repeats.copy(repeatType = with.entity.repeatType)
            val updated = it.workout.copy(repeats = repeatsDto, exerciseId = with.entity.id)
            databaseRepository.updateWorkout(workout = updated)
        }
    }

    suspend fun addToDay(entity: ExerciseQueryDto, day: Int, program: Long) {
        try {
            val exerciseLst = databaseRepository.getWorkouts(day, program).first()
            // Integer mean of each workout's larger repeat bound, so 10, 15 and 20 give 45 / 3 =
            // 15. With zero or one existing workout it falls back to 10, and the sort does not
            // change the sum.
            val averageRepeat = exerciseLst.map {
                max(it.workout.repeats.from, it.workout.repeats.to)
            }.sorted().let {
                if (it.size > 1) it.reduce { acc, repeat -> acc + repeat } / it.size else 10
            }

            // Integer mean of sets, truncated, so 3 and 4 give 3; an empty day gives 1.
            val averageSet = exerciseLst.map { it.workout.repeats.sets }.let {
                if (it.isNotEmpty()) it.reduce { acc, set -> acc + set } / it.size else 1
            }

            // Sequences start at 0, so the first workout of an empty day gets 0.
            val maxSequence = exerciseLst.maxOfOrNull { it.workout.sequence } ?: -1
            // The new row stores the average as from with to = 0, the same single-count form that
            // addRepeat writes.
            databaseRepository.insertWorkout(
                WorkoutEntity(
                    id = 0,
                    exerciseId = entity.entity.id,
                    programId = program.toInt(),
                    sequence = maxSequence + 1,
                    day = day,
                    repeats = RepeatsDto(
                        from = averageRepeat,
                        repeatType = entity.entity.repeatType,
                        sets = averageSet,
                        to = 0)

                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Adds set, which may be negative, to the sets count and clamps the result at 1, so 2 sets
     * with -3 stores 1.
     */
    suspend fun addSets(entity: WorkoutDto, set: Int) {
        try {
            val count = entity.workout.repeats.sets
            val updated = entity.workout.repeats.copy(sets = max(count + set, 1))
            val workoutUpdated = entity.workout.copy(repeats = updated)
            databaseRepository.updateWorkout(workout = workoutUpdated)
        } catch (e: Exception) {
        }
    }

    suspend fun addRepeat(entity: WorkoutDto, stepCount: Int) {
        try {
            // Above 70 the step is a tenth of the count, truncated, so 71 steps by 7. A count of
            // 50 falls in the 36..70 band, and one step up gives 54.
            val maxRepeatCount = max(entity.workout.repeats.from, entity.workout.repeats.to)
            // Step size grows with the current repeat count
            val duration = when (maxRepeatCount) {
                in 0..15 -> 1
                in 16..35 -> 2
                in 36..70 -> 4
                else -> maxRepeatCount / 10
            }

            // Steps from the shown count, max(from, to), and clears the range, so the stored count
            // is the one shown. With 20 the step is 2, so stepCount -1 gives 18. 100 steps by 10.
            // The result never drops below 1.
            val updatedFrom = stepCount * duration + maxRepeatCount
            val updated = entity.workout.repeats.copy(from = max(updatedFrom, 1), to = 0)
            val workoutUpdated = entity.workout.copy(repeats = updated)

            databaseRepository.updateWorkout(workout = workoutUpdated)
        } catch (e: Exception) {
        }
    }

    suspend fun deleteWorkout(entity: WorkoutDto) {
        try {
            databaseRepository.deleteWorkout(workout = entity.workout)
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the day's rows with the backend's list. The remote call happens before any delete,
     * so a network failure leaves the local rows untouched.
     */
    suspend fun resetWorkouts(day: Int, program: Long) {
        try {
            val exercises = backendRepository.getWorkouts(
                day = day,
                programId = program
            ).map(WorkoutRemoteDto::toEntity)

            // A cancellation during the fetch stops here, before the local rows are changed.
            if (!coroutineContext.isActive) return
            // Snapshot of the current rows, taken before deletion so they can be written back.
            val previous = databaseRepository.getWorkouts(day, program).first().map { it.workout }
            databaseRepository.deleteWorkoutsBy(day, program)
            try {
                databaseRepository.insertWorkout(*exercises.toTypedArray())
            } catch (e: Exception) {
                // If inserting the new list fails, the old rows are restored and the error is
                // rethrown to the outer catch, where it is swallowed.
                databaseRepository.insertWorkout(*previous.toTypedArray())
                throw e
            }

        } catch (e: Exception) {
        }
    }
}
