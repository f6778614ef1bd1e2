/*
 * Room table of per-language exercise text, keyed by its own e_t_id. ExerciseQueryDto embeds it
 * beside ExerciseEntity, and the e_t_ column prefix keeps these names apart from the exercise
 * columns.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "exercise_translation_table",
)
/**
 * exerciseId points at exercise_table.e_id. lang selects which language this row holds.
 */
data class ExerciseTranslationEntity(
    @PrimaryKey @ColumnInfo(name = "e_t_id") val id: Int,
    @ColumnInfo(name = "e_t_name") val name: String,
    @ColumnInfo(name = "e_t_description") val description: String,
    @ColumnInfo(name = "e_t_exercise_id") val exerciseId: Int,
    @ColumnInfo(name = "e_t_lang") val lang: String,
)
