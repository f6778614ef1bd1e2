package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Repeats are stored as their JSON in w_repeats. The exercise and program ids are indexed for
 * lookups.
 */
@Entity(tableName = "workout_table")
data class WorkoutEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "w_id") val id: Int,
    @ColumnInfo(name = "w_repeats") val repeats: RepeatsDto,
    @ColumnInfo(name = "w_exercise_id", index = true) val exerciseId: Int,
    @ColumnInfo(name = "w_program_id", index = true) val programId: Int,
    @ColumnInfo(name = "w_sequence") var sequence: Int,
    @ColumnInfo(name = "w_day") val day: Int
)
