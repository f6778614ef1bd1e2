/*
 * Owns one Room database, which is copied from a bundled asset when it is first opened, and hands
 * out data sources backed by its DAO. Calling close() shuts that database for every source
 * obtained earlier.
 */
package ru.lannera.trainer.fit.db.captug

import android.content.Context

import androidx.room.Room

import java.io.Closeable

import ru.lannera.trainer.fit.db.captug.impl.FemaleDataSourceImpl

class FemaleDatabaseModule(private val context: Context) : Closeable {
    private val femaleDatabase: FemaleDatabase =
        Room.databaseBuilder(
            context,
                FemaleDatabase::class.java,
            "female-database.mysql",
        )
            .createFromAsset("female-database.mysql")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Each read builds a new FemaleDataSourceImpl, but every one of them works on the same
     * database instance.
     */
    val dataSource: FemaleDataSource
        get() {
            return FemaleDataSourceImpl(
                femaleKtxDao = femaleDatabase.getFemaleKtxDao()
            )
        }

    override fun close() {
        femaleDatabase.close()
    }
}
