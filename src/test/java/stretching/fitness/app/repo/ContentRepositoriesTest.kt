/*
 * Checks two content sources built on one LocaleRepository: DatabaseRepository over
 * FemaleDatabaseModule's dataSource, and BackendRepository over a client for
 * BuildConfig.SERVER_URL. The StubServer is started once before the class runs. Each test commits
 * "ru" partway through and expects reads after that to come back in Russian without rebuilding the
 * repository.
 */
package stretching.fitness.app.repo

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import stretching.fitness.app.BuildConfig
import stretching.fitness.app.backend.BackendFactory
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.toEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by both repositories in a test. JUnit builds a fresh test instance per method, so
     * each test starts from a new LocaleRepository.
     */
    private val locale = LocaleRepository(app)

    @Test
    fun contentFollowsTheLanguage() = runBlocking {
        val module = FemaleDatabaseModule(app)
        // The finally block closes the module even when an assertion fails.
        try {
            val database = DatabaseRepository(module.dataSource, locale)
            assertEquals("Jumping jacks", database.getExercise(1).name)
            // getWorkouts returns a flow, and first() takes only its current emission.
            val day = database.getWorkouts(0, 1).first()
            assertTrue(day.isNotEmpty() && day.all { it.translation.lang == "en" })
            locale.commitLocale("ru")
            assertEquals("Прыжки «звёздочка»", database.getExercise(1).name)
            assertTrue(database.getWorkouts(0, 1).first().all { it.translation.lang == "ru" })
        } finally {
            module.close()
        }
    }

    @Test
    fun backendCallsAnswerFromTheRequest() = runBlocking {
        val backend = BackendRepository(app, BackendFactory().create(BuildConfig.SERVER_URL), locale)
        assertEquals("Warm up first", backend.getAdvices().first().title)
        locale.commitLocale("ru")
        assertEquals("Дышите медленно", backend.getAdvice(2).title)
        assertEquals(3, backend.getMusic().size)
        val workouts = backend.getWorkouts(day = 2, programId = 5).map { it.toEntity() }
        assertTrue(workouts.isNotEmpty())
        // Each mapped entity must carry the requested programId 5 and day 2, with exercise ids
        // within 1 to 15.
        assertTrue(workouts.all { it.programId == 5 && it.day == 2 && it.exerciseId in 1..15 })
        // Sequence must equal list position, e.g. 0, 1, 2 for three workouts.
        assertEquals(workouts.indices.toList(), workouts.map { it.sequence })
        // A null response makes ?.success null, which fails against true.
        assertEquals(true, backend.createSubscription("token", null)?.success)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }
}
