/*
 * Pairs a day number with that day's workouts.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class WorkoutByDaysDto(
    val day: Int,
    val workoutDto: List<WorkoutDto>
)
