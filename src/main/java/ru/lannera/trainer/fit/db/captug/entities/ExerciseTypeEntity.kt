/*
 * Room table of exercise types keyed by an Int id, each with an ExerciseType value and image URL.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_type_table")
data class ExerciseTypeEntity(
    @PrimaryKey @ColumnInfo(name = "t_t_id") val id: Int,
    @ColumnInfo(name = "t_t_type_name") val typeName: ExerciseType,
    @ColumnInfo(name = "t_t_image_url") val imageUrl: String
)
