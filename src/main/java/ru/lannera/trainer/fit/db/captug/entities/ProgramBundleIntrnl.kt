/*
 * Room result row holding a program, its translation and an exercisesCount column.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.Embedded

class ProgramBundleIntrnl(
    @Embedded val program: ProgramEntity,
    @Embedded val translation: ProgramTranslationEntity,
    val exercisesCount: Int
)
