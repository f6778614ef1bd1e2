/*
 * Runs FemaleDatabaseModule's data source under Robolectric. One test reads programs and a day's
 * workouts with translations. The other edits a day by moving, inserting, updating and deleting,
 * then searches exercises with LIKE patterns in two languages. JUnit builds a new instance for
 * each test, so each test gets its own module, closed afterwards, while the edits change the data.
 */
package ru.lannera.trainer.fit.db.captug

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FemaleDatabaseModuleTest {
    private val module = FemaleDatabaseModule(RuntimeEnvironment.getApplication())

    @After
    fun close() = module.close()

    @Test
    fun readsProgramsAndTheDayWorkoutsInTheirLanguage() = runBlocking {
        val source = module.dataSource
        val programs = source.getProgramsFlow("en").first()
        assertTrue(programs.isNotEmpty())
        val program = programs.first()
        // Day 0 of the first program, read in Russian although the programs were listed in
        // English.
        val day = source.getWorkoutsInDay(0, program.id, "ru").first()
        assertTrue(day.isNotEmpty())
        // Sequences run 0, 1, 2 and so on in list order, with no gaps.
        assertEquals(day.indices.toList(), day.map { it.workout.sequence })
        assertTrue(day.all { it.translation.lang == "ru" })
        assertEquals(program.program, source.getProgram(program.id)?.program)
        assertTrue(ProgramType.values().isNotEmpty())
    }

    @Test
    fun editsADayAndSearches() = runBlocking {
        val source = module.dataSource
        suspend fun day() = source.getDayWorkoutsFor(1, 0, "en").map { it.workout }
        // The destructuring needs at least four workouts in the day that getDayWorkoutsFor(1, 0,
        // "en") reads.
        val (a, b, c, d) = day()
        // Moving a to position 2 shifts b and c down by one, giving b, c, a, d with sequences 0 to
        // 3.
        source.moveWorkout(a, 2)
        assertEquals(listOf(b.id to 0, c.id to 1, a.id to 2, d.id to 3), day().map { it.id to it.sequence })
        source.moveWorkout(day()[2], 0)
        // Moving it back restores objects equal to the originals, sequences included.
        assertEquals(listOf(a, b, c, d), day())
        // Sequence 4 places the copy after d, so it is read back as the last row.
        source.insertWorkout(a.copy(id = 0, sequence = 4))
        val added = day().last()
        source.updateWorkout(added.copy(repeats = RepeatsDto(5, RepeatsType.TIME)))
        assertEquals(RepeatsDto(5, RepeatsType.TIME), source.getWorkoutBy(added.id.toLong())?.repeats)
        source.deleteWorkout(added)
        assertEquals(listOf(a, b, c, d), day())
        // deleteWorkoutsBy(0, 1) empties the day that getDayWorkoutsFor(1, 0, "en") reads.
        source.deleteWorkoutsBy(0, 1)
        assertTrue(day().isEmpty())
        // % is the SQL LIKE wildcard, so plank may appear anywhere in a name; the expected ids are
        // 7 and then 9.
        assertEquals(listOf(7, 9), source.searchExercises("%plank%", "en").map { it.id })
        assertEquals(listOf(5), source.searchExercises("%Присед%", "ru").map { it.id })
    }
}
