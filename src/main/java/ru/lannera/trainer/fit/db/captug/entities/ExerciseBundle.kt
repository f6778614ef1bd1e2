/*
 * Plain holder of an exercise's text, media and repeat type, keyed by a Long id.
 */
package ru.lannera.trainer.fit.db.captug.entities

class ExerciseBundle(
    val id: Long,
    val name: String,
    val description: String,
    val previewUrl: String,
    val videoUrl: String,
    val shortName: String,
    val repeatType: RepeatsType,
)
