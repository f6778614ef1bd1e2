/*
 * Maps Calendar and Date values to epoch-millisecond Long columns and back so Room can store them;
 * a null input gives null in each direction.
 */
package stretching.fitness.app.personal

import androidx.room.TypeConverter
import java.util.Calendar
import java.util.Date

class PersonalConverters {

    @TypeConverter
    fun toCalendar(value: Long?): Calendar? {
        return value?.let {
            // Calendar.getInstance() uses the device's default zone, so only the instant is kept,
            // not the zone it was saved in.
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }
    }

    @TypeConverter
    fun fromCalendar(c: Calendar?): Long? {
        return c?.time?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
