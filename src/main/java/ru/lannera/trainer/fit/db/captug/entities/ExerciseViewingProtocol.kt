package ru.lannera.trainer.fit.db.captug.entities

/** What a screen shows of an exercise. */
interface ExerciseViewingProtocol {
    val id: Int
    val name: String
    val description: String
    val imageUrl: String
}
