/*
 * Room access to completed-stretching rows: inserts one, and reads a program's rows newest-first,
 * either once or as a Flow that emits again when the table changes.
 */
package stretching.fitness.app.personal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import stretching.fitness.app.personal.entities.CompletedEntity

@Dao
interface PersonalDao {
    /**
     * REPLACE overwrites any row with the same id; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStretchingCompleted(completed: CompletedEntity): Long

    /**
     * Room returns the first sorted row, so "latest" means highest id, not latest date; gives null
     * when the program has no rows.
     */
    @Query("SELECT * FROM CompletedEntity WHERE program = :programId ORDER BY id DESC")
    suspend fun getLatestCompleted(programId: Long): CompletedEntity?

    @Query("SELECT * FROM CompletedEntity WHERE program = :programId ORDER BY id DESC")
    fun getLatestFlow(programId: Long): Flow<List<CompletedEntity>>
}
