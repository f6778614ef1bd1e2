package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo

/** How many workouts one day of a program holds. */
data class ExerciseCountInDayEntity(
    val day: Int,
    @ColumnInfo(name = "exercisesCount") val count: Int
)
