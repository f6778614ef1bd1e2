/*
 * Calls each endpoint of the client built by BackendFactory against the shared StubServer inside
 * one blocking coroutine test, and checks the decoded results. It covers advices per language, a
 * single advice by id, music media paths, workouts filtered by day and program, a subscription
 * post, and the HTTP error for an unknown advice.
 */
package stretching.fitness.app.backend

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import server.StubServer
import stretching.fitness.app.backend.dto.SubscriptionDto

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendFactoryTest {
    /**
     * Kept as a field so the shared stub server is running before any request in the test is made.
     */
    private val server = StubServer.shared()
    private val backend = BackendFactory().create("http://127.0.0.1:18080/")

    @Test
    fun readsAdvicesMusicWorkoutsAndRegistersASubscription() = runBlocking {
        val es = backend.getAdvices("es")
        // Spanish and English lists must differ in titles, which shows that the language argument
        // reaches the server.
        assertNotEquals(backend.getAdvices("en").map { it.title }, es.map { it.title })
        // The single-advice call with the same id and language must return the same title as the
        // list entry.
        assertEquals(es[1].title, backend.getAdvice(es[1].id, "es").title)
        assertTrue(backend.getMusic().run { isNotEmpty() && all { it.musicUrl.startsWith("http://127.0.0.1:18080/media/") } })
        val day = backend.getWorkouts(day = 2, programId = 1)
        // Every workout returned must belong to day 2 and program 1, so the server's filter is
        // checked and not just the count.
        assertTrue(day.isNotEmpty() && day.all { it.day == 2L && it.programId == 1L })
        assertTrue(backend.createSubscription(body = SubscriptionDto("token", null, null, null, null)).success)
        // An unknown id surfaces as a Retrofit HttpException carrying 404; runBlocking is nested
        // because assertThrows takes a plain, non-suspending lambda.
        assertEquals(404, assertThrows(HttpException::class.java) { runBlocking { backend.getAdvice(99, "en") } }.code())
    }
}
