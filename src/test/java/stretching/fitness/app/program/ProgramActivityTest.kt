/*
 * Opens ProgramActivity with 8, after recording days 0 to 2 under the same 8 in the personal
 * database, and checks the first week of the program grid. Tapping a completed day or a day past
 * the current one only shows a toast. Tapping the current day starts PreviewActivity with day 3
 * and program 8, and back then finishes the screen.
 */
package stretching.fitness.app.program

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.customized.preview.PreviewActivity
import stretching.fitness.app.personal.PersonalDbModule
import stretching.fitness.app.personal.entities.CompletedEntity

@RunWith(RobolectricTestRunner::class)
class ProgramActivityTest {

    @Test
    fun theGridMarksCompletedDaysAndOpensOnlyTheCurrentOne() {
        Screens.returningUser()
        val dao = PersonalDbModule(Screens.app).personalDao
        // The loop index becomes the entity's second argument and 8 its fourth, so three records
        // cover indexes 0, 1 and 2.
        runBlocking { (0..2).forEach { dao.insertStretchingCompleted(CompletedEntity(0, it, Calendar.getInstance(), 8)) } }
        val screen = Screens.start(ProgramActivity.newInstance(Screens.app, 8))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills after the activity starts, so this waits until the adapter has rows
        // before reading them.
        Screens.settle { list.adapter!!.itemCount > 0 }
        assertEquals("STRETCHING LITE", screen.findViewById<TextView>(R.id.title_view).text)
        assertEquals("Week 1", (Screens.items(list)[0] as ProgramPresentation.Header).label)
        val week = (Screens.items(list)[1] as ProgramPresentation.Week).days
        // Three completed cells come first, and the current cell's realDay is 3: the first index
        // with no record, counted from 0 like the inserted days.
        assertEquals(listOf(true, true, true, false, false, false, false), week.map { it.isCompleted })
        assertEquals(3, week.single { it.isCurrent }.realDay)

        // Gathers the activating_view of each cell in the week row; mapNotNull drops children of
        // constraint_view that have none.
        val days = (Screens.row(list, 1).itemView.findViewById<ViewGroup>(R.id.constraint_view)).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) }.mapNotNull { it.findViewById<View>(R.id.activating_view) }
        }
        assertEquals(7, days.size)
        // A completed day is selected but not activated, while the current day is the activated
        // one.
        assertTrue(days[1].isSelected && !days[1].isActivated && days[3].isActivated)
        days[1].performClick()
        assertEquals("This day is already completed", ShadowToast.getTextOfLatestToast())
        // Index 5 lies past the current day 3, so it is refused with a toast rather than opened.
        days[5].performClick()
        assertEquals("Complete the days one by one", ShadowToast.getTextOfLatestToast())
        days[3].performClick()
        val preview = shadowOf(screen).nextStartedActivity
        val expected = PreviewActivity.newInstance(Screens.app, 3, 8)
        assertEquals(expected.component, preview.component)
        // Compares the extras as key-to-value maps, because Bundle has no value equality and two
        // intents' extras cannot be compared directly.
        assertEquals(expected.extras!!.keySet().associateWith { expected.extras!!.get(it) }, preview.extras!!.keySet().associateWith { preview.extras!!.get(it) })

        // No interstitial loads (stand-in), so back leaves the screen at once.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
