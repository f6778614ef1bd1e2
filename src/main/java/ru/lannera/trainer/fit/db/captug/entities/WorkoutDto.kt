/*
 * Combines the exercise, translation and workout rows that Room embeds into one result; id and
 * image come from the exercise, name and description from the translation.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Embedded

data class WorkoutDto(
    @Embedded val entity: ExerciseEntity,
    @Embedded val translation: ExerciseTranslationEntity,
    @Embedded val workout: WorkoutEntity
): ExerciseViewingProtocol {
    override val id: Int
        get() = entity.id

    override val name: String
        get() = translation.name

    override val description: String
        get() = translation.description

    override val imageUrl: String
        get() = entity.previewUrl
}
