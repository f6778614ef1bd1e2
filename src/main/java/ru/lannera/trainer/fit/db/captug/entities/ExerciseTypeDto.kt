/*
 * Room query result holding an exercise type row beside its translation row.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Embedded

data class ExerciseTypeDto(
    @Embedded val type: ExerciseTypeEntity,
    @Embedded val translation: ExerciseTypeTranslationEntity
) {

}
