/*
 * Room table of localized exercise type names: each row carries a name, a language code, and the
 * id of the exercise type it names in typeId.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_type_translation_table")
data class ExerciseTypeTranslationEntity(
    @PrimaryKey @ColumnInfo(name = "e_t_t_id") val id: Int,
    @ColumnInfo(name = "e_t_t_name") val name: String,
    @ColumnInfo(name = "e_t_lang") val lang: String,
    @ColumnInfo(name = "e_t_type_id") val typeId: Int
)
