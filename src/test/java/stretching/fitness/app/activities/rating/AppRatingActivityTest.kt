/*
 * Tests the rating dialog that the main screen opens on a returning user's second launch.
 * launchOpens launches and collects every activity the main screen started. openRating launches
 * twice, expecting one start and then two, and builds the rating activity from the second set.
 * rate taps a star and then send, and returns the intent the dialog started. Events are cleared
 * before each test so the Rating events checked belong only to that test.
 */
package stretching.fitness.app.activities.rating

import android.content.Intent
import com.amplitude.api.AmplitudeClient
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stretching.fitness.app.Launcher
import stretching.fitness.app.R
import stretching.fitness.app.LauncherScreens
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.tools.profile.ProfileRepository

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppRatingActivityTest {
    @Before
    fun clearEvents() = AmplitudeClient.EVENTS.clear()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The activities the main screen opens on top of itself at a launch. */
    private fun launchOpens(): List<Intent> {
        val main = LauncherScreens.launch(drain = false)
        return generateSequence { shadowOf(main).nextStartedActivity }.toList()
    }

    /** The app's second start (the first shows only the paywall): the rating dialog is on top. */
    private fun openRating(): AppRatingActivity {
        LauncherScreens.returningUser()
        assertEquals(1, launchOpens().size)
        val opened = launchOpens()
        // The second launch starts two activities, and single requires that exactly one of them is
        // the rating dialog.
        assertEquals(2, opened.size)
        return LauncherScreens.start(opened.single { it.component!!.className == AppRatingActivity::class.java.name }) as AppRatingActivity
    }

    private fun rate(rating: AppRatingActivity, star: Int): Intent {
        rating.findViewById<android.view.View>(star).performClick()
        rating.findViewById<android.view.View>(R.id.click_send).performClick()
        LauncherScreens.settle()
        return shadowOf(rating).nextStartedActivity
    }

    @Test
    fun fiveStarsOpenTheStorePageAndTheRatingIsNotAskedAgain() {
        val rating = openRating()
        // Renders the dialog to a PNG, using native graphics at the configured screen size.
        Launcher.savePng(rating, File("target/rating.png"))
        val store = rate(rating, R.id.star5)

        // A five-star rating leads to a view intent for the app's store page.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=stretching.fitness.app", store.dataString)
        assertTrue(rating.isFinishing)
        assertEquals(listOf("Rating Sent {\"rating\":\"5\"}"), AmplitudeClient.EVENTS.filter { it.startsWith("Rating") })
        // Sending marks the rating as sent in the profile, which is why the later launch below
        // opens no dialog.
        assertTrue(ProfileRepository(app, EventController(app)).isRatingSent)
        assertFalse(launchOpens().any { it.component!!.className == AppRatingActivity::class.java.name })
    }

    @Test
    fun fewerStarsOpenTheSupportPage() {
        // Three stars lead to the support page instead of the store, and the rating is still
        // logged and marked as sent.
        val support = rate(openRating(), R.id.star3)

        assertEquals("https://support.example/rating-feedback", support.dataString)
        assertEquals(listOf("Rating Sent {\"rating\":\"3\"}"), AmplitudeClient.EVENTS.filter { it.startsWith("Rating") })
        assertTrue(ProfileRepository(app, EventController(app)).isRatingSent)
    }
}
