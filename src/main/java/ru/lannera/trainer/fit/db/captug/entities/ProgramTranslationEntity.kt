/*
 * Room table of localized program names and descriptions, each row tagged with a language code.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "program_translation_table")
class ProgramTranslationEntity(
    @PrimaryKey @ColumnInfo(name = "p_t_e_id") val id: Long,
    @ColumnInfo(name = "p_t_e_name") val name: String,
    @ColumnInfo(name = "p_t_e_description") val description: String,
    @ColumnInfo(name = "p_t_e_lang") val lang: String,
    @ColumnInfo(name = "p_t_e_program_id") val program: Long
) {

}
