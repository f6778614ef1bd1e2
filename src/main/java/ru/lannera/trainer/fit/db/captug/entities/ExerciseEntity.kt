package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Language-neutral exercise data. Text lives in exercise_translation_table, one row per lang.
 */
@Entity(tableName = "exercise_table")
data class ExerciseEntity(
    @PrimaryKey @ColumnInfo(name = "e_id") val id: Int,
    @ColumnInfo(name = "e_preview_url") val previewUrl: String,
    @ColumnInfo(name = "e_video_url") val videoUrl: String,
    @ColumnInfo(name = "e_short_name") val shortName: String,
    @ColumnInfo(name = "e_type_id") val exerciseType: Int,
    @ColumnInfo(name = "e_repeat_type") val repeatType: RepeatsType,
)
