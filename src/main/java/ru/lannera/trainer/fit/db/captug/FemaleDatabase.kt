package ru.lannera.trainer.fit.db.captug

import androidx.room.RoomDatabase

import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao

abstract class FemaleDatabase : RoomDatabase() {
    /**
     * Internal keeps the DAO out of other modules; callers use FemaleDataSource.
     */
    internal abstract fun getFemaleKtxDao(): FemaleKtxDao
}
