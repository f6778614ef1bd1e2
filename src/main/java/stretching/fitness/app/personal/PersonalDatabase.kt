/*
 * Room database holding only CompletedEntity, with PersonalConverters applied to its Calendar
 * column.
 */
package stretching.fitness.app.personal

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import stretching.fitness.app.personal.entities.CompletedEntity

@Database(
    entities = [CompletedEntity::class],
    version = 4,
)
@TypeConverters(PersonalConverters::class)
abstract class PersonalDatabase : RoomDatabase() {
    abstract fun personalDao(): PersonalDao
}
