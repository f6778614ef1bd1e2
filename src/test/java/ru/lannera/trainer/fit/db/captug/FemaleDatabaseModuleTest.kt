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
        val day = source.getWorkoutsInDay(0, program.id, "ru").first()
        assertTrue(day.isNotEmpty())
        assertEquals(day.indices.toList(), day.map { it.workout.sequence })
        assertTrue(day.all { it.translation.lang == "ru" })
        assertEquals(program.program, source.getProgram(program.id)?.program)
        assertTrue(ProgramType.values().isNotEmpty())
    }
}
