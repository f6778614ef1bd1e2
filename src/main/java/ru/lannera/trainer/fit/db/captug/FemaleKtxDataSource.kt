/*
 * Coroutine contract for reading and changing exercises, exercise types, programs and workouts.
 * One-shot queries and writes are suspend functions, while the methods that return Flow stream
 * results to collectors. Many methods take a lang string to choose which translation text comes
 * back with the language-neutral rows. Programs are addressed either by ProgramType or by numeric
 * id, and getProgramId links the two.
 */
package ru.lannera.trainer.fit.db.captug

import kotlinx.coroutines.flow.Flow

import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle
import ru.lannera.trainer.fit.db.captug.entities.ExerciseCountInDayEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

interface FemaleKtxDataSource {
        suspend fun getExercisesIdsIn(category: Int): List<Int>

        fun getExercises(lang: String): Flow<List<ExerciseQueryDto>>

        /**
         * Takes lists of levels and days rather than single values.
         */
        suspend fun getWorkoutsIn(
            level: List<ProgramType>,
            day: List<Int>,
        ): List<WorkoutEntity>

        suspend fun getLastDay(program: ProgramType): Int

        suspend fun deleteWorkout(workout: WorkoutEntity)

        suspend fun getDaysCount(programName: ProgramType): Int

        suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto>

        /**
         * The return type is non-null, unlike the id overload, so callers expect a workout to
         * exist at this day, program and sequence.
         */
        suspend fun getWorkoutBy(
            day: Int,
            program: Int,
            sequence: Int,
        ): WorkoutEntity

        suspend fun updateWorkout(workout: WorkoutEntity)

        /**
         * dstSequence is a sequence position, the same ordering that getWorkoutBy(day, program,
         * sequence) addresses.
         */
        suspend fun moveWorkout(entity: WorkoutEntity, dstSequence: Int)

        /**
         * Returns null when no workout has this id.
         */
        suspend fun getWorkoutBy(id: Long): WorkoutEntity?

        suspend fun insertWorkout(vararg workout: WorkoutEntity)

        /**
         * Here program is a Long, while getWorkoutBy and getDayWorkoutsFor take an Int program.
         */
        suspend fun deleteWorkoutsBy(
            day: Int,
            program: Long,
        )

        suspend fun getExercise(exerciseId: Int, lang: String): ExerciseQueryDto?

        suspend fun getExercisesByIds(ids: List<Int>, lang: String): List<ExerciseQueryDto>

        fun getProgramsFlow(lang: String): Flow<List<ProgramBundleEntity>>

        /**
         * This overload returns non-null bundled program text for lang, while the id-only overload
         * below may return null.
         */
        suspend fun getProgram(program: Long, lang: String): ProgramBundleEntity

        suspend fun getProgram(id: Long): ProgramEntity?

        suspend fun getDayWorkoutsFor(program: Int, day: Int, lang: String): List<WorkoutDto>

        suspend fun getWorkoutsCountInDays(program: ProgramType): List<ExerciseCountInDayEntity>

        suspend fun getWorkouts(level: ProgramType, lang: String): List<WorkoutDto>

        suspend fun getDayWorkouts(
            level: ProgramType,
            day: Int,
            lang: String,
        ): List<WorkoutDto>

        suspend fun getProgramId(programType: ProgramType): Int

        fun getWorkoutsInDay(
            day: Int,
            program: Long,
            lang: String,
        ): Flow<List<WorkoutDto>>

        suspend fun getWorkoutInDay(
            id: Int,
            day: Int,
            program: Long,
            lang: String,
        ): WorkoutDto?

        fun watchWorkout(id: Int, lang: String): Flow<WorkoutDto?>

        suspend fun getAllExercisesIds(): List<Int>

        fun getProgramsFlowBy(
            program: List<ProgramType>,
            lang: String,
        ): Flow<List<ProgramBundleEntity>>

        fun getProgramsFlowNotBy(
            programs: List<ProgramType>,
            lang: String,
        ): Flow<List<ProgramBundleEntity>>

        suspend fun getExerciseTypes(lang: String): List<ExerciseTypeBundle>

        /**
         * It suspends to obtain the Flow, and an emitted list may itself be null.
         */
        suspend fun getExercisesInType(typeId: Long, lang: String): Flow<List<ExerciseBundle>?>

        suspend fun getExerciseType(typeId: Long, lang: String): ExerciseTypeBundle?
}
