/*
 * Tests PreloadingActivity for day 0 of program 1: one run with free disk space, and one where
 * Robolectric reports none, which fails, followed by cancel and restart. Each test builds the
 * screen with preloading() and polls with settle(). It reads started intents and dialogs through
 * Robolectric shadows. The success case also checks that every stored workout video and the music
 * track are marked as downloaded in Xi's cache.
 */
package stretching.fitness.app.customized

import android.content.DialogInterface
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import server.StubServer
import stretching.fitness.app.customized.preloading.PreloadingActivity
import stretching.fitness.app.executing.TaskExecutorActivity
import stretching.fitness.app.tools.locale.LocaleRepository

/** A day's videos and music are downloaded as one batch before the workout starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PreloadingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StubServer.shared()
        LocaleRepository(app).commitLocale("en")
    }

    @Test
    fun downloadsTheDayThenStartsTheWorkout() {
        // Free space is registered before the screen is built, so the batch does not fail for lack
        // of space.
        freeSpace()
        val activity = preloading()
        // Peeking leaves the intent queued, so the very next line can still take it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity!!
        assertEquals(TaskExecutorActivity::class.java.name, next.component!!.className)
        // The executor gets training index 1 and day index 0, matching the program and day given
        // to newInstance.
        assertEquals(1, next.getIntExtra(":executor:training:index", -1))
        assertEquals(0, next.getIntExtra(":executor:day:index", -1))
        assertTrue(activity.isFinishing)
        // The bar is at 1000 once the batch has finished.
        assertEquals(1000, activity.findViewById<LinearProgressIndicator>(R.id.progress_bar).progress)

        val cache = Xi.of(app).cache
        // The expected cache entries are each stored workout's video URL, plus the music track
        // added on the next line.
        val videos = FemaleDatabaseModule(app).use { runBlocking { it.dataSource.getDayWorkoutsFor(1, 0, "en") } }
            .map { XiEntity.ofUrl(it.entity.videoUrl) }
        assertTrue((videos + XiEntity.ofUrl("http://127.0.0.1:18080/media/music/1.mp3")).all { cache.isDownloaded(it) })
    }

    @Test
    fun aFailedDownloadOffersRestartAndCancel() {
        // Robolectric's device reports no free space until a test gives it some: the batch fails.
        val cancelled = preloading()
        // Cancel on the first error dialog finishes that activity.
        errorDialog(null).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled.isFinishing)

        // The first dialog is kept so errorDialog waits for a new instance and does not return the
        // old one, which ShadowDialog still reports as latest.
        val first = ShadowDialog.getLatestDialog()
        val activity = preloading()
        val dialog = errorDialog(first)
        assertEquals(app.getString(R.string.error_was_occur), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(app.getString(R.string.button_restart), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        save(activity.window.decorView, "preloading")
        save(dialog.window!!.decorView, "preloading-error")
        // Space is granted only now, so the restart click retries the batch and this time reaches
        // the workout.
        freeSpace()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TaskExecutorActivity::class.java.name, shadowOf(activity).nextStartedActivity!!.component!!.className)
    }

    /**
     * Waits for a showing dialog that is not the given one; the cast assumes the error dialog is
     * an AlertDialog.
     */
    private fun errorDialog(before: android.app.Dialog?): AlertDialog {
        settle { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Registers the app's files directory with 1000 blocks in total, 1000 free and 1000 available.
     */
    private fun freeSpace() = ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)

    private fun preloading() = Robolectric.buildActivity(
        PreloadingActivity::class.java, PreloadingActivity.newInstance(app, 0, 1L)
    ).setup().get()

    /**
     * Up to 300 rounds of 20 ms looper time plus 20 ms of real sleep (6 s of looper time), leaving
     * early once done holds.
     */
    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun save(root: android.view.View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
