package stretching.fitness.app.executing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import server.StubServer

/**
 * The workout screens under Robolectric: the stub server up, Rx timers (interval on the computation
 * scheduler) on a TestScheduler that [advance] moves with the main looper's clock, and the ding's
 * MediaPlayer given a 200 ms sound by Robolectric's media shadow.
 */
class WorkoutHarness {
    val timers = TestScheduler()

    fun start() {
        StubServer.shared()
        RxJavaPlugins.setComputationSchedulerHandler { timers }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    fun stop() = RxJavaPlugins.reset()

    /** Lets database, server and coroutine work on other threads post its results. */
    fun settle(times: Int = 15) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Moves the timers and the main looper's clock on by [ms], 50 ms (one timer tick) a step. */
    fun advance(ms: Long) {
        var done = 0L
        while (done < ms) {
            timers.advanceTimeBy(50, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            done += 50
        }
        settle(3)
    }

    fun launch(program: Int, day: Int): ActivityController<TaskExecutorActivity> =
        Robolectric.buildActivity(
            TaskExecutorActivity::class.java,
            TaskExecutorActivity.newInstance(RuntimeEnvironment.getApplication(), program, day)
        ).setup().also { settle() }

    fun viewModel(activity: TaskExecutorActivity) =
        ViewModelProvider(activity)[TaskExecutionViewModel::class.java]

    /** The step shown: the fragment under the runner's one tag. */
    fun step(activity: TaskExecutorActivity): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("executorFragment")

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        settle()
    }

    /** The speech engine comes up (Robolectric's TextToSpeech never calls back by itself). */
    fun speechReady() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener
        .onInit(TextToSpeech.SUCCESS)

    fun spoken(): List<String> = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

    fun screenshot(activity: Activity, name: String) = screenshot(activity.window.decorView, name)

    /** Saves what [root] shows as target/screens/[name].png. */
    fun screenshot(root: android.view.View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
