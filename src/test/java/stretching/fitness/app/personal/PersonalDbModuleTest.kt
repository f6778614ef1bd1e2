/*
 * Checks the completed-days DAO on a fresh PersonalDbModule: the latest completion for a program,
 * the latest-first flow and null for a program with no rows.
 */
package stretching.fitness.app.personal

import android.app.Application
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stretching.fitness.app.personal.entities.CompletedEntity

/**
 * The plain Application class runs instead of the app's own, so its start-up work does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDbModuleTest {
    @Test
    fun keepsCompletedDaysLatestFirst() = runBlocking {
        val dao = PersonalDbModule(RuntimeEnvironment.getApplication()).personalDao
        val date = Calendar.getInstance().apply { timeInMillis = 1_700_000_000_000 }
        // Days 1 and 2 in program 5 and day 7 in program 6, all with the same date.
        listOf(1 to 5L, 2 to 5L, 7 to 6L).forEach { (day, program) -> dao.insertStretchingCompleted(CompletedEntity(0, day, date, program)) }
        // With equal dates, day 2 still comes back as the latest.
        val latest = dao.getLatestCompleted(5)!!
        assertEquals(2 to date.timeInMillis, latest.day to latest.date.timeInMillis)
        assertEquals(listOf(2, 1), dao.getLatestFlow(5).first().map { it.day })
        // Program 9 has no rows, so the result is null.
        assertNull(dao.getLatestCompleted(9))
    }
}
