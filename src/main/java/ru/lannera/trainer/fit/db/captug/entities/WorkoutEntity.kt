package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Repeats fields are stored with a "repeats_" prefix, e.g. repeats_from. exercise_id and programId
 * are indexed for lookups.
 */
@Entity(tableName = "workout_table")
data class WorkoutEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @Embedded(prefix = "repeats_") val repeats: RepeatsDto,
    @ColumnInfo(name = "exercise_id", index = true) val exerciseId: Int,
    @ColumnInfo(name = "programId", index = true) val programId: Int,
    var sequence: Int,
    val day: Int
)
