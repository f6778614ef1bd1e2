package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Language-neutral exercise data. Text lives in female_exercise_translations, one row per lang.
 */
@Entity(tableName = "female_exercises")
data class ExerciseEntity(
    @PrimaryKey val id: Int,
    val previewUrl: String,
    val videoUrl: String,
    val shortName: String,
    val exerciseType: Int,
    val repeatType: RepeatsType,
)
