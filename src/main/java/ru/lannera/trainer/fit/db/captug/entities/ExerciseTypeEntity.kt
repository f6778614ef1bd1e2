package ru.lannera.trainer.fit.db.captug.entities

/**
 * Holds no name, which comes from ExerciseTypeTranslationEntity for each language.
 */
data class ExerciseTypeEntity(
    val id: Int,
    val typeName: ExerciseType,
    val imageUrl: String
)
