package ru.lannera.trainer.fit.db.captug.entities

/**
 * One row per language; typeId refers to ExerciseTypeEntity.id.
 */
data class ExerciseTypeTranslationEntity(
    val id: Int,
    val name: String,
    val lang: String,
    val typeId: Int
)
