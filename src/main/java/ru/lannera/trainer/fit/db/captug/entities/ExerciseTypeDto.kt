package ru.lannera.trainer.fit.db.captug.entities

/**
 * Pairs one ExerciseTypeEntity with one of its ExerciseTypeTranslationEntity rows.
 */
data class ExerciseTypeDto(
    val type: ExerciseTypeEntity,
    val translation: ExerciseTypeTranslationEntity
) {

}
