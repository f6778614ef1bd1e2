package ru.lannera.trainer.fit.db.captug.entities

/**
 * Name and description are kept per language in ProgramTranslationEntity.
 */
data class ProgramEntity(
    val id: Long,
    val program: ProgramType,
    val imageUrl: String,
) {

}
