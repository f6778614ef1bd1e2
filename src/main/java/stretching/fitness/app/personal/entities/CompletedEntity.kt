/*
 * One completed program day, stored as a Room row.
 */
package stretching.fitness.app.personal.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity
data class CompletedEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val day: Int,
    val date: Calendar,
    val program: Long,
)
