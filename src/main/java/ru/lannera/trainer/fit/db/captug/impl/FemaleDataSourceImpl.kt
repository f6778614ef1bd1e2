/*
 * Exposes the program, workout and exercise storage operations declared by FemaleDataSource by
 * delegating each one to the FemaleKtxDao given to the constructor. Most methods forward their
 * arguments and return the DAO result unchanged, while a few pass DAO rows through ProgramMapper
 * so callers receive bundle types instead. Suspend methods give one-shot reads and writes, and the
 * Flow-returning methods emit again whenever the DAO's flow emits. The class keeps no state beyond
 * the DAO reference, so it imposes no call order of its own.
 */
package ru.lannera.trainer.fit.db.captug.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import ru.lannera.trainer.fit.db.captug.FemaleDataSource
import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle
import ru.lannera.trainer.fit.db.captug.entities.ExerciseCountInDayEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao
import ru.lannera.trainer.fit.db.captug.internal.ProgramMapper

/**
 * Every override forwards to the DAO, so rules about threading, transactions or empty results come
 * from FemaleKtxDao, not from this class.
 */
class FemaleDataSourceImpl(private val femaleKtxDao: FemaleKtxDao) :
    FemaleDataSource() {
    /**
     * Each type row is converted with ProgramMapper.typeDtoToBundle, so the result keeps the DAO's
     * order and length, and an empty DAO list gives an empty list.
     */
    override suspend fun getExerciseTypes(lang: String) = femaleKtxDao.getExerciseTypes(lang)
        .map { ProgramMapper.typeDtoToBundle(it) }

    override suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto> =
        femaleKtxDao.searchExercises(
            query = query,
            lang = lang
        )

    override suspend fun getExercisesIdsIn(category: Int): List<Int> =
        femaleKtxDao.getExercisesIdsIn(category = category)

    override suspend fun getExercisesByIds(
        ids: List<Int>, lang: String
    ): List<ExerciseQueryDto> = femaleKtxDao.getExercisesByIds(
        ids = ids,
        lang = lang
    )

    override suspend fun getAllExercisesIds(): List<Int> =
        femaleKtxDao.getAllExercisesIds()

    override suspend fun getExercise(exerciseId: Int, lang: String): ExerciseQueryDto =
        femaleKtxDao.getExercise(
            exerciseId = exerciseId,
            lang = lang
        )

    override suspend fun getDaysCount(programName: ProgramType): Int =
        femaleKtxDao.getDaysCount(programName = programName)

    override suspend fun getDayWorkouts(
        level: ProgramType, day: Int, lang: String
    ): List<WorkoutDto> =
        femaleKtxDao.getDayWorkouts(
            level = level,
            day = day,
            lang = lang
        )

    override suspend fun getWorkouts(level: ProgramType, lang: String): List<WorkoutDto> =
        femaleKtxDao.getWorkouts(level, lang)

    override suspend fun getWorkoutsIn(
        level: List<ProgramType>,
        day: List<Int>
    ): List<WorkoutEntity> = femaleKtxDao.getWorkoutsIn(
        level = level,
        day = day
    )

    override suspend fun getLastDay(program: ProgramType): Int =
        femaleKtxDao.getLastDay(program = program)

    override suspend fun getWorkoutsCountInDays(program: ProgramType): List<ExerciseCountInDayEntity> =
        femaleKtxDao.getWorkoutsCountInDays(program = program)

    override suspend fun getProgramId(programType: ProgramType): Int =
        femaleKtxDao.getProgramId(programType = programType)

    override suspend fun deleteWorkout(workout: WorkoutEntity) =
        femaleKtxDao.deleteWorkout(workout)

    /**
     * The spread operator hands the vararg array on as the DAO's own vararg, so three entities
     * passed here reach the DAO in one insertWorkout call.
     */
    override suspend fun insertWorkout(vararg workout: WorkoutEntity) =
        femaleKtxDao.insertWorkout(workouts = *workout)

    override suspend fun updateWorkout(workout: WorkoutEntity) =
        femaleKtxDao.updateWorkout(workout = workout)

    override suspend fun getWorkoutBy(id: Long): WorkoutEntity =
        femaleKtxDao.getWorkoutBy(id)

    /**
     * Looks up a workout by position rather than by id: the day argument becomes the DAO's
     * dayInProgram, alongside program and sequence.
     */
    override suspend fun getWorkoutBy(day: Int, program: Int, sequence: Int): WorkoutEntity =
        femaleKtxDao.getWorkoutBy(
            dayInProgram = day,
            program = program,
            sequence = sequence
        )

    /**
     * Returns the DAO's Flow without mapping; program is a Long here, whereas getDayWorkoutsFor
     * takes it as an Int.
     */
    override fun getWorkoutsInDay(
        day: Int,
        program: Long,
        lang: String
    ): Flow<List<WorkoutDto>> = femaleKtxDao.getWorkoutsInDay(
        day = day,
        program = program,
        lang = lang
    )

    /**
     * This overload returns the DAO's ProgramEntity unchanged, while the overload taking lang maps
     * the DAO bundle through ProgramMapper.
     */
    override suspend fun getProgram(id: Long): ProgramEntity = femaleKtxDao.getProgram(id)

    override suspend fun getProgram(program: Long, lang: String): ProgramBundleEntity =
        ProgramMapper.intrnlBundleToExternalBundle(
            femaleKtxDao.getProgram(
                program = program,
                lang = lang
            )
        )

    /**
     * Passes the entity and destination sequence to the DAO in a single call; this class does not
     * renumber other workouts itself.
     */
    override suspend fun moveWorkout(entity: WorkoutEntity, dstSequence: Int) =
        femaleKtxDao.moveWorkout(
            entity = entity,
            dstSequence = dstSequence
        )

    override suspend fun deleteWorkoutsBy(day: Int, program: Long) = femaleKtxDao.deleteWorkoutsBy(
        day = day,
        program = program
    )

    override fun getExercises(lang: String): Flow<List<ExerciseQueryDto>> =
        femaleKtxDao.getExercises(lang = lang)

    override suspend fun getWorkoutInDay(
        id: Int,
        day: Int,
        program: Long,
        lang: String
    ): WorkoutDto = femaleKtxDao.getWorkoutInDay(
        id = id,
        day = day,
        program = program,
        lang = lang
    )

    override fun watchWorkout(id: Int, lang: String): Flow<WorkoutDto> =
        femaleKtxDao.watchWorkout(id = id, lang = lang)

    override suspend fun getDayWorkoutsFor(
        program: Int, day: Int, lang: String
    ): List<WorkoutDto> =
        femaleKtxDao.getDayWorkoutsFor(
            day = day, program = program, lang = lang
        )

    /**
     * mapLatest cancels the conversion of an older emission when the DAO emits a newer list, so
     * collectors get the mapped form of the latest list, each element converted by
     * intrnlBundleToExternalBundle.
     */
    override fun getProgramsFlow(lang: String): Flow<List<ProgramBundleEntity>> =
        femaleKtxDao.getProgramsFlow(lang = lang)
            .mapLatest { v ->
                v.map { ProgramMapper.intrnlBundleToExternalBundle(it) }
            }

    /**
     * Same conversion as getProgramsFlow, applied to the DAO's getProgramsFlowBy stream for the
     * given program types.
     */
    override fun getProgramsFlowBy(
        programs: List<ProgramType>,
        lang: String
    ): Flow<List<ProgramBundleEntity>> =
        femaleKtxDao.getProgramsFlowBy(programs = programs, lang = lang)
            .mapLatest { v ->
                v.map { ProgramMapper.intrnlBundleToExternalBundle(it) }
            }

    /**
     * Same conversion again, applied to the DAO's getProgramsFlowNotBy stream.
     */
    override fun getProgramsFlowNotBy(
        programs: List<ProgramType>,
        lang: String
    ): Flow<List<ProgramBundleEntity>> =
        femaleKtxDao.getProgramsFlowNotBy(programs = programs, lang = lang)
            .mapLatest { v ->
                v.map { ProgramMapper.intrnlBundleToExternalBundle(it) }
            }

    /**
     * Applies to one row the same typeDtoToBundle conversion that getExerciseTypes applies to each
     * list element.
     */
    override suspend fun getExerciseType(typeId: Long, lang: String): ExerciseTypeBundle =
        ProgramMapper.typeDtoToBundle(
            femaleKtxDao.getExerciseType(
                typeId = typeId,
                lang = lang
            )
        )

    /**
     * Each emitted list is converted element by element with intrnExerciseQueryToBundle under
     * mapLatest, so a newer emission cancels an unfinished conversion of an older one.
     */
    override suspend fun getExercisesInType(typeId: Long, lang: String): Flow<List<ExerciseBundle>> =
        femaleKtxDao.getExercisesInType(typeId = typeId, lang = lang)
            .mapLatest { v ->
                v.map { ProgramMapper.intrnExerciseQueryToBundle(it) }
            }

}
