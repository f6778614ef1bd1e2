/*
 * Defines the Room database over seven tables: exercises, exercise types, programs, their
 * translations, and workouts. FemaleConverters maps the enum and JSON columns to their Kotlin
 * types. Room generates the implementation. The only DAO accessor is internal, so callers outside
 * this module reach the data through FemaleDatabaseModule's data source.
 */
package ru.lannera.trainer.fit.db.captug

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeTranslationEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramTranslationEntity
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao

/**
 * The schema is version 1 and is not exported, so any schema change needs a version bump; the
 * module's destructive fallback then discards existing data.
 */
@Database(
    entities = [ExerciseEntity::class, ExerciseTranslationEntity::class, ExerciseTypeEntity::class,
        ExerciseTypeTranslationEntity::class, ProgramEntity::class, ProgramTranslationEntity::class, WorkoutEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(FemaleConverters::class)
abstract class FemaleDatabase : RoomDatabase() {
    internal abstract fun getFemaleKtxDao(): FemaleKtxDao
}
