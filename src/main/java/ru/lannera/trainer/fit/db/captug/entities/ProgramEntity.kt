/*
 * Room table of programs keyed by a Long id, each with a ProgramType value and image URL.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "program_table")
data class ProgramEntity(
    @PrimaryKey @ColumnInfo(name = "p_id") val id: Long,
    @ColumnInfo(name = "p_program_name") val program: ProgramType,
    @ColumnInfo(name = "p_image_url") val imageUrl: String,
) {

}
