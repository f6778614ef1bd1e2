package stretching.fitness.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.activities.main.stretching.StretchingFragment
import stretching.fitness.app.activities.main.stretching.StretchingPresentation
import stretching.fitness.app.music.MusicActivity
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository

/** Test helper for the advices, music, paywall and rating screens: runs the app from its launcher. */
object LauncherScreens {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A user who chose [language] and passed onboarding, as the language and onboarding screens leave it; the stub server up. */
    fun returningUser(language: String = "en") {
        StubServer.shared()
        LocaleRepository(app).commitLocale(language)
        ProfileRepository(app, EventController(app)).isOnboardingPassed = true
    }

    /** The launcher activity, as the home screen starts it; with [drain], what it opened on top is left (closed). */
    fun launch(drain: Boolean = true): Activity =
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also {
            while (drain && shadowOf(it).nextStartedActivity != null) Unit
        }

    /** Builds the activity an intent names and lets its first work settle. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The next activity [from] started, built. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    /** Runs the main looper until [done] holds (server, database and coroutine work posts there). */
    fun settle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(30)
        }
    }

    /** Lays out and clicks the recycler row at [position] (or its view [child]). */
    fun clickRow(list: RecyclerView, position: Int, child: Int = View.NO_ID) {
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == View.NO_ID) row else row.findViewById(child)).performClick()
    }

    /** Clicks the first row of the main screen's Stretching tab that [matches] (or its view [child]). */
    fun clickStretchingRow(main: MainActivity, child: Int = View.NO_ID, matches: (StretchingPresentation) -> Boolean) {
        val list = main.supportFragmentManager.fragments.filterIsInstance<StretchingFragment>()
            .single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        settle { list.adapter?.itemCount ?: 0 > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as ListDelegationAdapter<List<StretchingPresentation>>).items!!
        clickRow(list, rows.indexOfFirst(matches), child)
    }

    /** The app's start, the first day preview of the Stretching tab, its music menu. */
    fun openMusic(): MusicActivity {
        returningUser()
        val main = launch() as MainActivity
        clickStretchingRow(main, R.id.card_view) { it is StretchingPresentation.Item }
        val preview = next(main)
        // The music menu comes once the day's ad is passed; the ad stand-in loads none, which passes it.
        preview.findViewById<View>(R.id.watch_button).takeIf { it.isShown }?.performClick()
        settle()
        shadowOf(preview).clickMenuItem(R.id.menu_music_library)
        return next(preview) as MusicActivity
    }
}
