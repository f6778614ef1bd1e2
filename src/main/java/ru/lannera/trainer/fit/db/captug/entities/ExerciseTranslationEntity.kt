package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "female_exercise_translations",
)
/**
 * exerciseId points at female_exercises.id. lang selects which language this row holds.
 */
data class ExerciseTranslationEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val description: String,
    val exerciseId: Int,
    val lang: String,
)
