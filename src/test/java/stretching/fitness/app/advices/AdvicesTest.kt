/*
 * Tests that drive the app from its start screen through the Stretching tab to the advices list,
 * and from a row there to that advice's details, in English and Russian. openAdvices prepares a
 * returning user in the given language and steps through the screens with LauncherScreens. The
 * tests then read the first row through its binding, follow a tap and save screenshots under
 * target.
 */
package stretching.fitness.app.advices

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stretching.fitness.app.Launcher
import stretching.fitness.app.R
import stretching.fitness.app.LauncherScreens
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.activities.main.stretching.StretchingPresentation
import stretching.fitness.app.advices.databinding.ItemAdviceBinding
import stretching.fitness.app.advices.details.AdviceDetailsActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AdvicesTest {
    /** The app's start, the Stretching tab's advices card; the list's first row once loaded. */
    private fun openAdvices(language: String): Pair<AdvicesActivity, android.view.View> {
        LauncherScreens.returningUser(language)
        val main = LauncherScreens.launch() as MainActivity
        LauncherScreens.clickStretchingRow(main) { it == StretchingPresentation.Advices }
        val advices = LauncherScreens.next(main) as AdvicesActivity
        val list = advices.binding.recyclerView
        // The list fills after the screen opens, so this waits for both a non-empty adapter and a
        // bound holder at position 0; the !! on the return line relies on that.
        LauncherScreens.settle { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return advices to list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun theStretchingCardListsTheAdvicesAndARowOpensItsDetails() {
        val (advices, first) = openAdvices("en")
        // Exactly three advices are expected in English; a different count fails before any row
        // text is checked.
        assertEquals(3, advices.binding.recyclerView.adapter!!.itemCount)
        Launcher.savePng(advices, File("target/advices.png"))
        assertEquals("Warm up first", ItemAdviceBinding.bind(first).nameView.text)
        assertEquals("1.", ItemAdviceBinding.bind(first).indexView.text)

        // A tap on the first row must start AdviceDetailsActivity, which next() reads back as the
        // started screen.
        first.performClick()
        val details = LauncherScreens.next(advices) as AdviceDetailsActivity
        // The details screen fills its title only after loading, so the test waits for a non-empty
        // title before saving the screenshot or comparing texts.
        LauncherScreens.settle { details.findViewById<TextView>(R.id.advice_title_view).text.isNotEmpty() }
        Launcher.savePng(details, File("target/advice-details.png"))
        assertEquals("Warm up first", details.findViewById<TextView>(R.id.advice_title_view).text)
        assertTrue(details.findViewById<TextView>(R.id.advice_body_view).text.startsWith("Walk or march"))
    }

    @Test
    fun theAdvicesComeInTheAppsLanguage() {
        // Only the row is needed here; the same first row must carry the Russian title when the
        // user's language is ru.
        val (_, first) = openAdvices("ru")
        assertEquals("Сначала разминка", ItemAdviceBinding.bind(first).nameView.text)
    }
}
