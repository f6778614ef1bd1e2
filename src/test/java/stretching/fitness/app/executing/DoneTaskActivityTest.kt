/*
 * Drives DoneTaskActivity under Robolectric to cover the end of a workout. It checks the sharing
 * dialog that the first completion shows, the share chooser that dialog starts, the spoken closing
 * line, the feeling saved to profile preferences, and that a second launch no longer offers
 * sharing. A second test runs DingManager.play on the main dispatcher while the media shadow gives
 * every sound 200 ms. It checks that the call returns only after that much looper time. Both tests
 * move time only through the main looper's shadow clock.
 */
package stretching.fitness.app.executing

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import stretching.fitness.app.executing.done.DoneTaskActivity
import stretching.fitness.app.executing.engine.DingManager
import stretching.fitness.app.tools.profile.FeelingName

/** The done screen and, after the first workout ever, sharing; and the ding's end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DoneTaskActivityTest {
    /**
     * The Robolectric application, so preferences and strings are read from the same context the
     * activity uses.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun theFirstDoneScreenSavesTheFeelingSpeaksAndOffersSharing() {
        // setup() runs create, start, resume and visible, so the activity's start-up work has been
        // queued before anything is asserted.
        val activity = Robolectric.buildActivity(DoneTaskActivity::class.java).setup().get()
        // The speech engine comes up (Robolectric's TextToSpeech never calls back by itself).
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        // Runs main-looper tasks delayed by up to 3 s; the dialog lookup below depends on them
        // having run.
        looper.idleFor(3, TimeUnit.SECONDS)
        // The cast throws if no fragment has that tag, so the test fails right here when the
        // dialog was not shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("finishing_fragment") as DialogFragment
        val sharing = dialog.requireView()
        assertEquals("50", sharing.findViewById<TextView>(R.id.calories_label).text.toString())
        // The dialog has its own window, so it is captured from that window's decor view and not
        // from the activity.
        WorkoutHarness().screenshot(dialog.requireDialog().window!!.decorView, "sharing")
        sharing.findViewById<android.view.View>(R.id.button_share).performClick()
        looper.idle()
        // nextStartedActivity takes the intent off the shadow's queue, so a later read would not
        // see it again.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent under EXTRA_INTENT, so the plain-text type is
        // checked on that inner intent.
        assertEquals("text/plain", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        // Tapping share also dismisses the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("finishing_fragment"))

        assertEquals(app.getString(R.string.label_welldone), activity.findViewById<TextView>(R.id.headlineLabel).text.toString())
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.any { app.getString(R.string.speech_workout_is_done) in it })
        // The fifth feeling button is the one stored as EXHAUSTED, per the assertion below.
        activity.findViewById<android.view.View>(R.id.buttonFifth).performClick()
        val prefs = app.getSharedPreferences("user_profile_repository", Context.MODE_PRIVATE)
        // getInt returns 0 when the key is missing, so an unsaved feeling fails this check.
        assertEquals(FeelingName.EXHAUSTED.value, prefs.getInt(":done:feeling", 0))
        WorkoutHarness().screenshot(activity, "done")
        activity.findViewById<android.view.View>(R.id.buttonContinue).performClick()
        assertTrue(activity.isFinishing)

        // Sharing is offered once only.
        val second = Robolectric.buildActivity(DoneTaskActivity::class.java).setup().get()
        // The first run's completion is already stored here, so this launch should not show the
        // dialog.
        looper.idle()
        assertNull(second.supportFragmentManager.findFragmentByTag("finishing_fragment"))
    }

    @Test
    fun aDingEndsWhenItsSoundDoes() {
        // Every MediaPlayer created from now on reports a 200 ms sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val ding = GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { DingManager(app).play() }
        // 100 ms is less than the 200 ms sound, so play() has not returned yet.
        looper.idleFor(100, TimeUnit.MILLISECONDS)
        assertFalse(ding.isCompleted)
        // 300 ms have now passed in total, which is more than 200, so the sound has ended and the
        // job is complete.
        looper.idleFor(200, TimeUnit.MILLISECONDS)
        assertTrue(ding.isCompleted)
    }
}
