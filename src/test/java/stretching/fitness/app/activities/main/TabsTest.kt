/*
 * Checks the contents of the main screen's three tabs and the activity that each tapped row opens.
 * open sets up a returning user, launches the app and clears the activities started at launch, so
 * opens sees only the start a tap causes. list selects a tab, finds its recycler through the tab
 * fragment's tag and waits for the items to load.
 */
package stretching.fitness.app.activities.main

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stretching.fitness.app.R
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.activities.main.programs.ProgramsPresentation
import stretching.fitness.app.activities.main.stretching.StretchingPresentation
import stretching.fitness.app.activities.type.TypesActivity
import stretching.fitness.app.advices.AdvicesActivity
import stretching.fitness.app.customized.preview.PreviewActivity
import stretching.fitness.app.program.ProgramActivity

/** The main screen's three tabs, on the content database. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private lateinit var main: MainActivity

    @Before
    fun open() {
        Screens.returningUser()
        main = Screens.launch() as MainActivity
        shadowOf(main).clearNextStartedActivities()
    }

    private fun list(tab: Int, tag: String): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = tab
        val list = Screens.tab(main, tag).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the list has more than one entry; every tab checked below holds more than
        // that.
        Screens.settle { Screens.items(list).size > 1 }
        return list
    }

    /** Runs [tap] and checks the activity it started against [expected], extras included. */
    private fun opens(expected: Intent, tap: () -> Unit) {
        tap()
        val actual = shadowOf(main).nextStartedActivity
        assertEquals(expected.component, actual.component)
        // Compares only the extras the expected intent carries, one key at a time with the key as
        // the message; additional keys in the actual intent go unchecked, and an expected intent
        // without extras checks the component alone.
        expected.extras?.keySet()?.forEach { assertEquals(it, expected.extras!!.get(it), actual.extras!!.get(it)) }
    }

    @Test
    fun stretchingTabListsItsProgramsAndOpensThem() {
        val list = list(R.id.navigation_stretching, "stretching")
        val items = Screens.items(list)
        // Fifteen rows by class name: headers at 0, 3, 6 and 8, Items at 1 and 2, Stretching rows
        // at 4 and 5, Advices at 7 and six Items from 9; the taps below use positions 1, 4 and 7.
        assertEquals(
            listOf("Header", "Item", "Item", "Header", "Stretching", "Stretching", "Header", "Advices", "Header") + List(6) { "Item" },
            items.map { it!!.javaClass.simpleName }
        )
        assertEquals("Every day", Screens.row(list, 0).itemView.findViewById<TextView>(R.id.header_title_view).text)
        val morning = (items[1] as StretchingPresentation.Item).program
        assertEquals("Morning stretch", morning.name)
        // The click goes to the card view inside the row; the expected preview intent has 0 as its
        // second argument and the program id.
        opens(PreviewActivity.newInstance(main, 0, morning.id)) { Screens.row(list, 1).itemView.findViewById<android.view.View>(R.id.card_view).performClick() }
        opens(ProgramActivity.newInstance(main, (items[4] as StretchingPresentation.Stretching).program.id)) { Screens.row(list, 4).itemView.performClick() }
        // The advices row opens AdvicesActivity with no extras, so only its component is compared.
        opens(Intent(main, AdvicesActivity::class.java)) { Screens.row(list, 7).itemView.performClick() }
    }

    @Test
    fun programsTabGroupsTheOtherProgramsAndOpensThem() {
        val list = list(R.id.navigation_programs, "programs")
        val items = Screens.items(list)
        // Header titles are string resources, resolved here so the six group names can be compared
        // in order.
        assertEquals(
            listOf("Full body", "Abs", "Weight loss", "Buttocks", "Arms", "Legs"),
            items.filterIsInstance<ProgramsPresentation.Header>().map { main.getString(it.title) }
        )
        // Twenty-one program rows are spread under those six headers.
        assertEquals(21, items.filterIsInstance<ProgramsPresentation.Program>().size)
        // Index 1 has to be a program row, or the cast fails.
        val first = (items[1] as ProgramsPresentation.Program).program
        opens(ProgramActivity.newInstance(main, first.id)) { Screens.row(list, 1).itemView.performClick() }
    }

    @Test
    fun exercisesTabListsTheTypesAndOpensOne() {
        val list = list(R.id.navigation_exercises, "exercise")
        // Eight rows in the exercises tab; the type at row 1 opens the types screen for id 2.
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("Abs", Screens.row(list, 1).itemView.findViewById<TextView>(R.id.nameLabel).text)
        opens(TypesActivity.newInstance(main, 2L)) { Screens.row(list, 1).itemView.findViewById<android.view.View>(R.id.open_button).performClick() }
    }
}
