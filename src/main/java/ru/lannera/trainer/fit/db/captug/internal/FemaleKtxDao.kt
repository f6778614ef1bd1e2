package ru.lannera.trainer.fit.db.captug.internal

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.lannera.trainer.fit.db.captug.entities.ExerciseCountInDayEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleIntrnl
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

@Dao
interface FemaleKtxDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkout(vararg workouts: WorkoutEntity)

    @Delete
    suspend fun deleteWorkout(workout: WorkoutEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWorkout(workout: WorkoutEntity)

    @Query("DELETE FROM workout_table WHERE w_day = :day AND w_program_id = :program")
    suspend fun deleteWorkoutsBy(day: Int, program: Long)

    @Query("SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.t_t_id = translation.e_t_type_id AND translation.e_t_lang = :lang")
    suspend fun getExerciseTypes(lang: String): List<ExerciseTypeDto>

    @Query("SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.t_t_id = translation.e_t_type_id AND translation.e_t_lang = :lang WHERE exercise.t_t_id = :typeId LIMIT 1")
    suspend fun getExerciseType(typeId: Long, lang: String): ExerciseTypeDto

    @Query("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang AND translation.e_t_name || ' ' || translation.e_t_description LIKE :query LIMIT 15")
    suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto>

    @Query("SELECT a.e_id FROM exercise_table as a WHERE a.e_type_id = :category")
    suspend fun getExercisesIdsIn(category: Int): List<Int>

    @Query("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang AND exercise.e_type_id = :typeId")
    fun getExercisesInType(typeId: Long, lang: String): Flow<List<ExerciseQueryDto>>

    @Query("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE exercise.e_id IN (:ids)")
    suspend fun getExercisesByIds(ids: List<Int>, lang: String): List<ExerciseQueryDto>

    @Query("SELECT exercise.e_id FROM exercise_table as exercise")
    suspend fun getAllExercisesIds(): List<Int>

    @Query("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE exercise.e_id = :exerciseId LIMIT 1")
    suspend fun getExercise(exerciseId: Int, lang: String): ExerciseQueryDto

    @Query("SELECT COUNT(DISTINCT workout.w_day) FROM workout_table as workout JOIN program_table as program ON program.p_program_name = :programName AND workout.w_program_id = program.p_id ORDER BY w_day")
    suspend fun getDaysCount(programName: ProgramType): Int

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation, program_table as program ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE workout.w_day = :day AND workout.w_program_id = program.p_id AND program.p_program_name = :level ORDER BY w_sequence ASC")
    suspend fun getDayWorkouts(level: ProgramType, day: Int, lang: String): List<WorkoutDto>

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation, program_table as program ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE workout.w_program_id = program.p_id AND program.p_program_name = :level ORDER BY w_sequence ASC, w_day ASC")
    suspend fun getWorkouts(level: ProgramType, lang: String): List<WorkoutDto>

    @Query("SELECT workout.* FROM workout_table as workout JOIN program_table as program ON workout.w_program_id = program.p_id AND program.p_program_name IN (:level) WHERE w_day IN (:day)")
    suspend fun getWorkoutsIn(level: List<ProgramType>, day: List<Int>): List<WorkoutEntity>

    @Query("SELECT workout.w_day FROM workout_table as workout JOIN program_table as program ON workout.w_program_id = program.p_id AND program.p_program_name = :program ORDER BY w_day DESC LIMIT 1")
    suspend fun getLastDay(program: ProgramType): Int

    @Query("SELECT w.w_day as day, (SELECT COUNT(1) FROM workout_table w1 WHERE w1.w_day = w.w_day AND w1.w_program_id = w.w_program_id) as exercisesCount FROM workout_table w INNER JOIN program_table pt on pt.p_id = w.w_program_id AND pt.p_program_name = :program GROUP BY w_day")
    suspend fun getWorkoutsCountInDays(program: ProgramType): List<ExerciseCountInDayEntity>

    @Query("SELECT program_table.p_id FROM program_table WHERE program_table.p_program_name = :programType")
    suspend fun getProgramId(programType: ProgramType): Int

    @Query("SELECT * FROM workout_table WHERE w_id = :id LIMIT 1")
    suspend fun getWorkoutBy(id: Long): WorkoutEntity

    @Query("SELECT * FROM workout_table WHERE w_day = :dayInProgram AND w_program_id = :program AND w_sequence = :sequence LIMIT 1")
    suspend fun getWorkoutBy(dayInProgram: Int, program: Int, sequence: Int): WorkoutEntity

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE workout.w_day = :day AND workout.w_program_id = :program ORDER BY w_sequence ASC")
    fun getWorkoutsInDay(day: Int, program: Long, lang: String): Flow<List<WorkoutDto>>

    @Query("SELECT * FROM program_table WHERE program_table.p_id = :id")
    suspend fun getProgram(id: Long): ProgramEntity

    @Query("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang ORDER BY exercise.e_id ASC")
    fun getExercises(lang: String): Flow<List<ExerciseQueryDto>>

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE workout.w_day = :day AND workout.w_program_id = :program AND workout.w_id = :id")
    suspend fun getWorkoutInDay(id: Int, day: Int, program: Long, lang: String): WorkoutDto

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang AND workout.w_id = :id")
    fun watchWorkout(id: Int, lang: String): Flow<WorkoutDto>

    @Query("SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = :lang WHERE workout.w_day = :day AND workout.w_program_id = :program ORDER BY w_sequence ASC")
    suspend fun getDayWorkoutsFor(program: Int, day: Int, lang: String): List<WorkoutDto>

    @Query("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = :lang AND p.p_id = :program ORDER BY p_id")
    suspend fun getProgram(program: Long, lang: String): ProgramBundleIntrnl

    @Query("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = :lang ORDER BY p_id")
    fun getProgramsFlow(lang: String): Flow<List<ProgramBundleIntrnl>>

    @Query("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = :lang AND p.p_program_name IN (:programs) ORDER BY p_id")
    fun getProgramsFlowBy(programs: List<ProgramType>, lang: String): Flow<List<ProgramBundleIntrnl>>

    @Query("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = :lang AND p.p_program_name NOT IN (:programs) ORDER BY p_id")
    fun getProgramsFlowNotBy(programs: List<ProgramType>, lang: String): Flow<List<ProgramBundleIntrnl>>

    /** Puts [entity] at [dstSequence] in its day; the workouts between close up behind it. */
    suspend fun moveWorkout(entity: WorkoutEntity, dstSequence: Int) {
        val forward = dstSequence > entity.sequence
        val between = if (forward) entity.sequence + 1..dstSequence else dstSequence until entity.sequence
        // A deleted workout leaves its sequence empty: the query then finds no row.
        val shifted = between.mapNotNull { getWorkoutBy(entity.day, entity.programId, it) as WorkoutEntity? }
        updateWorkout(entity.copy(sequence = dstSequence))
        shifted.forEach { updateWorkout(it.copy(sequence = it.sequence + if (forward) -1 else 1)) }
    }
}
