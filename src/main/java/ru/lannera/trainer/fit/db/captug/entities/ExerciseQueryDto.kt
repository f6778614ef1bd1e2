/*
 * Room fills one exercise row and one translation row through @Embedded and exposes them as
 * ExerciseViewingProtocol, taking id and image from the exercise and text from the translation. No
 * embed prefix is needed because the two entities' column names are distinct.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Embedded

data class ExerciseQueryDto(
    @Embedded
    val entity: ExerciseEntity,
    @Embedded
    val translation: ExerciseTranslationEntity,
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
