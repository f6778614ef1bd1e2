package ru.lannera.trainer.fit.db.captug.entities

/**
 * exercisesCount is carried separately because neither entity holds it.
 */
class ProgramBundleIntrnl(
    val program: ProgramEntity,
    val translation: ProgramTranslationEntity,
    val exercisesCount: Int
)
