/*
 * Tests DeathWatcher's user registration against a MockWebServer. A token given before initialize
 * waits for it. Each new token is posted as a user JSON and stored in tdw_prefs. After three
 * failed posts a failure flag is stored, and the next initialize posts again and clears the flag.
 */
package com.elrono.show.tdw

import android.app.Application
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeathWatcherTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("tdw_prefs", 0)

    @After
    fun stop() = server.shutdown()

    private fun watcher() = DeathWatcher("app-token", false, "fit", "af-1", server.url("/users").toString())
    /**
     * A successful reply whose uid matches the fit:af-1 the watcher sends.
     */
    private fun ok() = MockResponse().setBody("""{"id":1,"uid":"fit:af-1"}""")
    /**
     * Waits up to five seconds for the next request; if none arrives, the null fails the test
     * through !!.
     */
    private fun posted() = server.takeRequest(5, SECONDS)!!.run {
        assertEquals("POST /users", "$method $path")
        JSONObject(body.readUtf8())
    }
    /**
     * Polls up to 200 times at 10 ms, about two seconds, because the flag is written off the test
     * thread; the default of !expected makes a missing key count as not yet.
     */
    private fun failed(expected: Boolean) = (1..200).any { Thread.sleep(10); prefs.getBoolean("tdw_attempt_failed", !expected) == expected }

    @Test
    fun postsTheUserOnInitializeAndOnANewToken() {
        server.enqueue(ok()); server.enqueue(ok())
        val watcher = watcher()
        watcher.updateUninstallToken("t1") // held until initialize
        watcher.initialize(app, "amp")
        val user = posted()
        // The fields are compared as one space-joined string in this key order, so a mismatch
        // shows every value at once.
        assertEquals("fit:af-1 app-token t1 amp true false 1.0 1", listOf("uid", "app_token", "token", "amplitude_user_id", "is_android", "activated", "version", "version_code").joinToString(" ") { user.getString(it) })
        watcher.updateUninstallToken("t2")
        assertEquals("t2", posted().getString("token"))
        assertEquals("t2", prefs.getString("tdw_uninstall", null))
    }

    @Test
    fun triesThreeTimesThenRetriesOnTheNextStart() {
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500)) }
        server.enqueue(ok())
        val watcher = watcher()
        watcher.initialize(app, null)
        watcher.updateUninstallToken("t")
        // The three 500 replies use up the attempts, and the queued success is left for the next
        // start.
        repeat(3) { posted() }
        assertTrue(failed(true))
        watcher().initialize(app, null)
        assertEquals("t", posted().getString("token"))
        assertTrue(failed(false))
        // Four requests in all: three failures, then the retry on the second start.
        assertEquals(4, server.requestCount)
    }
}
