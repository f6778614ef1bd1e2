/*
 * Passes calls straight through to PersonalDao: the latest completed records of a program, suspend
 * insertion of a CompletedEntity built with 0 plus the day, date and program, and a Flow of
 * completed entries.
 */
package stretching.fitness.app.tools

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import stretching.fitness.app.personal.PersonalDao
import stretching.fitness.app.personal.entities.CompletedEntity

class PersonalRepository(private val personalDao: PersonalDao) {

    suspend fun getLatestCompleted(program: Long) = personalDao.getLatestCompleted(program)

    suspend fun insert(day: Int, date: Calendar, program: Long) =
        personalDao.insertStretchingCompleted(CompletedEntity(0, day, date, program))

    fun getLatestFlow(programId: Long): Flow<List<CompletedEntity>> = personalDao.getLatestFlow(programId)
}
