/*
 * Opens the "personal-database" file once per module instance and exposes its DAO.
 */
package stretching.fitness.app.personal

import android.content.Context
import androidx.room.Room

class PersonalDbModule(private val context: Context) {
    /**
     * Built eagerly at construction; a version change without a migration recreates empty tables
     * instead of failing.
     */
    private val roomDatabase: PersonalDatabase = Room.databaseBuilder(
        context,
        PersonalDatabase::class.java,
        "personal-database"
    )
        .fallbackToDestructiveMigration()
        .build()

    val personalDao: PersonalDao by lazy {
        roomDatabase.personalDao()
    }
}
