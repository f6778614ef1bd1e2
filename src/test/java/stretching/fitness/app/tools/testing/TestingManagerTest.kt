/*
 * Initializes Firebase on the test application, then expects TestingManager, after initialize(),
 * to report the Remote Config default flags: contiguous mode DEFAULT and music not blocked.
 */
package stretching.fitness.app.tools.testing

import android.app.Application
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestingManagerTest {

    @Test
    fun flagsComeFromTheRemoteConfigDefaults() = runBlocking {
        // Firebase is initialized before TestingManager is created and initialized.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val testing = TestingManager()
        testing.initialize()
        assertEquals(ContiguousModeEnum.DEFAULT, testing.contiguousMode.first())
        // Reads the current value of _musicBlocked directly instead of collecting a flow.
        assertEquals(MusicBlockedEnum.NO, testing._musicBlocked.value)
    }
}
