package stretching.fitness.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/**
 * The README's start: with the stub server up, runs the app as Android would (Robolectric makes the
 * manifest's application, then this opens its MAIN/LAUNCHER activity and follows the activities it
 * starts), prints the texts on screen and saves the screen as target/screen.png. The device is set to
 * Swedish, a language the app lacks, so that a first start asks for one.
 * Not in the default test run: `mvn -q -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "sv-w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        StubServer.shared()
        val activity = Launcher.launch()
        println("Screen: ${activity.javaClass.simpleName}")
        Launcher.texts(activity).forEach { println("  $it") }
        val png = File("target/screen.png")
        Launcher.savePng(activity, png)
        println("Saved ${png.path}")
    }
}

/** Starts the app from its launcher intent, as the home screen does. */
object Launcher {

    /** The activity on top once the launcher activity and those it starts have settled. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(10) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
        return activity
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets database, server and coroutine work post its results to the screen.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity
    }

    /** The texts on screen (not those of pages scrolled off it), in layout order. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
