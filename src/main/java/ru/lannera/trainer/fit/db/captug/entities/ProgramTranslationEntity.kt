package ru.lannera.trainer.fit.db.captug.entities

/**
 * program holds a ProgramEntity id (both Long), not a ProgramType.
 */
class ProgramTranslationEntity(
    val id: Long,
    val name: String,
    val description: String,
    val lang: String,
    val program: Long
) {

}
