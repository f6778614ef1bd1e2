package stretching.fitness.app.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository

/** Test helper for the language, onboarding, main, types, details and program screens. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** A user who chose English and passed onboarding. */
    fun returningUser() {
        LocaleRepository(app).commitLocale("en")
        ProfileRepository(app, EventController(app)).isOnboardingPassed = true
    }

    /** Runs [block] with the stub server up. */
    fun <T> withServer(block: () -> T): T {
        StubServer.shared()
        return block()
    }

    /** Builds the activity an intent names and lets its first work settle. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The next activity [from] started, built. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    /** Runs the main looper until [done] holds (database, server and coroutine work posts there). */
    fun settle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun tab(activity: Activity, tag: String): Fragment =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)!!

    /** Lays out and clicks the recycler row at [position]. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    fun items(list: RecyclerView): List<Any?> =
        (list.adapter as com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<*>).items as List<Any?>
}
