/*
 * Flat view of an exercise type joined with its localized name.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ExerciseTypeBundle(
    val id: Int,
    val typeName: ExerciseType,
    val imageUrl: String,
    val name: String
)
