/*
 * Fetches exercises, workouts and programs from FemaleDataSource, passing the current language
 * taken from LocaleRepository.localeState wherever the source needs one. Suspend functions read
 * the locale once with first() and return a snapshot. Flow functions rebuild their query whenever
 * the locale changes, so open screens switch language without resubscribing. Writes, deletes and
 * the locale-free lookups go straight to the data source unchanged.
 */
package stretching.fitness.app.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

import ru.lannera.trainer.fit.db.captug.FemaleDataSource
import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle
import ru.lannera.trainer.fit.db.captug.entities.ExerciseCountInDayEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

import stretching.fitness.app.tools.locale.LocaleRepository

@Singleton
class DatabaseRepository @Inject constructor(
    private val femaleDataSource: FemaleDataSource,
    private val localeRepository: LocaleRepository
) {

    suspend fun getExercise(exerciseId: Int): ExerciseQueryDto {
        // first() takes only the locale current at call time, so a later language change does not
        // affect this result.
        val state = localeRepository.localeState.first()
        // The !! makes a missing exercise throw NullPointerException instead of returning null.
        return femaleDataSource.getExercise(exerciseId, lang = state)!!
    }

    fun getExerciseTypes(): Flow<List<ExerciseTypeBundle>> {
        // mapLatest cancels a lookup still running for an older locale, so only the newest
        // language's list is emitted.
        return localeRepository.localeState.mapLatest {
            femaleDataSource.getExerciseTypes(it)
        }
    }

    fun getWorkouts(day: Int, program: Long): Flow<List<WorkoutDto>> {
        // transformLatest stops collecting the previous locale's flow and emits from the new one,
        // so collectors keep receiving data-source updates but only in the current language.
        return localeRepository.localeState.transformLatest {
            emitAll(femaleDataSource.getWorkoutsInDay(day, program, lang = it))
        }
    }

    suspend fun deleteWorkout(workout: WorkoutEntity) = femaleDataSource.deleteWorkout(workout)

    suspend fun searchExercises(query: String): List<ExerciseQueryDto> {
        val state = localeRepository.localeState.first()
        return femaleDataSource.searchExercises(query, state)
    }

    /**
     * Takes no locale because only ids are returned.
     */
    suspend fun getExercisesIdsInSingle(category: Int): List<Int> {
        return femaleDataSource.getExercisesIdsIn(category)
    }

    suspend fun getDayWorkoutsFor(program: Int, day: Int): List<WorkoutDto> {
        val localeState = localeRepository.localeState.first()
        return femaleDataSource.getDayWorkoutsFor(program, day, localeState)
    }

    suspend fun getWorkoutsCountInDays(
        program: ProgramType
    ): List<ExerciseCountInDayEntity> = femaleDataSource.getWorkoutsCountInDays(program)

    fun getWorkoutsFlowable(program: ProgramType): Flow<List<WorkoutByDaysDto>> {
        // The list is read once for each locale value, so later changes to the stored workouts
        // reach collectors only after the locale emits again.
        return localeRepository.localeState.flatMapConcat {
            flowOf(femaleDataSource.getWorkouts(program, it))
        }.mapLatest {
            // Workouts for days 3, 1, 3 become two groups, day 1 with one item and day 3 with two,
            // and groupBy keeps their original order within each group.
            it.groupBy {
                it.workout.day
            }.map {
                WorkoutByDaysDto(it.key, it.value)
            }.sortedBy {
                it.day
            }
        }
    }

    suspend fun moveWorkout(entity: WorkoutEntity, dstSequence: Int) = femaleDataSource.moveWorkout(
        entity,
        dstSequence
    )

    suspend fun deleteWorkoutsBy(day: Int, program: Long) = femaleDataSource.deleteWorkoutsBy(
        day,
        program
    )

    suspend fun updateWorkout(workout: WorkoutEntity) = femaleDataSource.updateWorkout(workout)

    suspend fun insertWorkout(vararg workout: WorkoutEntity) = femaleDataSource.insertWorkout(*workout)

    fun getExercises(): Flow<List<ExerciseQueryDto>> {
        return localeRepository.localeState.transformLatest {
            emitAll(femaleDataSource.getExercises(it))
        }
    }

    suspend fun getProgramId(programType: ProgramType): Int = femaleDataSource.getProgramId(programType)

    suspend fun getLastDay(program: ProgramType): Int = femaleDataSource.getLastDay(program)

    /**
     * A null from the data source, meaning no matching workout, is passed back to the caller.
     */
    suspend fun getWorkoutInDay(id: Int, day: Int, program: Long): WorkoutDto? {
        val exerciseQueryDto =
            femaleDataSource.getWorkoutInDay(id, day, program, localeRepository.localeState.first())
        return exerciseQueryDto
    }

    fun watchWorkout(id: Int): Flow<WorkoutDto> {
        return localeRepository.localeState
            .transformLatest {
                // filterNotNull drops null emissions, so the flow just waits instead of emitting
                // null when the workout is absent.
                emitAll(femaleDataSource.watchWorkout(id, it).filterNotNull())
            }
    }

    /**
     * The !! throws NullPointerException when no program has this id.
     */
    suspend fun getProgram(id: Long): ProgramEntity = femaleDataSource.getProgram(id)!!

    suspend fun getProgramBundle(program: Long): ProgramBundleEntity {
        return femaleDataSource.getProgram(program, localeRepository.localeState.first())
    }

    fun getProgramsFlowNotBy(programs: List<ProgramType>): Flow<List<ProgramBundleEntity>> {
        // Each locale change restarts the query with the same program-type filter.
        return localeRepository.localeState.transformLatest {
            emitAll(femaleDataSource.getProgramsFlowNotBy(programs, it))
        }
    }

    fun getProgramsFlowBy(programs: List<ProgramType>): Flow<List<ProgramBundleEntity>> {
        return localeRepository.localeState.transformLatest {
            emitAll(femaleDataSource.getProgramsFlowBy(programs, it))
        }
    }

    suspend fun getExerciseType(typeId: Long): ExerciseTypeBundle {
        return femaleDataSource.getExerciseType(typeId, localeRepository.localeState.first())!!
    }

    /**
     * Although marked suspend, it suspends nothing; querying starts only when the returned flow is
     * collected.
     */
    suspend fun getExercisesInType(typeId: Long): Flow<List<ExerciseBundle>> {
        return localeRepository.localeState.transformLatest {
            emitAll(femaleDataSource.getExercisesInType(typeId, it).filterNotNull())
        }
    }


}
