/*
 * Runs the language picker under a Swedish device locale. On a first launch the main screen
 * finishes at once and starts the picker; choosing Russian and continuing leads through two
 * started activities to onboarding shown in Russian. The second test opens the picker as from
 * settings, checks that a second tap on the chosen row clears it, and checks that continue there
 * only commits the locale and closes.
 */
package stretching.fitness.app.activities.language

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stretching.fitness.app.R
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.activities.onboarding.OnboardingActivity
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.locale.StretchingLocales

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sv")
class LanguageTest {

    @Test
    fun aChosenLanguageIsCommittedAndTheAppGoesOnInIt() {
        val main = Screens.launch()
        assertTrue(main is MainActivity && main.isFinishing)
        val screen = Screens.next(main) as LanguageActivity
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val next = screen.findViewById<Button>(R.id.buttonContinue)
        // The list holds one row before the locales, so it has one more row than StretchingLocales
        // has values, and each locale sits at its ordinal plus one.
        assertEquals(1 + StretchingLocales.values().size, list.adapter!!.itemCount)
        // Continue stays disabled until a language is chosen.
        assertFalse(next.isEnabled)

        val russian = Screens.row(list, 1 + StretchingLocales.RUSSIAN.ordinal).itemView
        assertEquals("Русский", russian.findViewById<TextView>(R.id.titleLabel).text)
        assertNotNull(russian.findViewById<ImageView>(R.id.flagImageView).drawable)
        russian.performClick()
        Screens.settle()
        // A selection mark drawable on the row shows that the tap chose it.
        assertNotNull(Screens.row(list, 1 + StretchingLocales.RUSSIAN.ordinal).itemView.findViewById<ImageView>(R.id.selectionImageView).drawable)
        assertTrue(next.isEnabled)

        next.performClick()
        assertTrue(screen.isFinishing)
        // Continue starts one activity before onboarding, so two next calls are needed to reach
        // it.
        val onboarding = Screens.next(Screens.next(screen))
        assertTrue(onboarding is OnboardingActivity)
        assertEquals("Продолжить", onboarding.findViewById<Button>(R.id.buttonContinue).text)
    }

    @Test
    fun tappingTheChosenLanguageAgainClearsItAndContinueFromSettingsOnlyCloses() {
        val screen = Screens.start(LanguageActivity.newInstance(Screens.app, shouldLaunchMain = false))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val next = screen.findViewById<Button>(R.id.buttonContinue)
        // A lambda, so each use looks the row up again after clicks and settling.
        val arabic = { Screens.row(list, 1 + StretchingLocales.ARABIC.ordinal).itemView }
        // The Arabic row is laid out right to left even under a Swedish device locale.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic().layoutDirection)
        // The first tap selects Arabic and the second clears it, which leaves continue disabled
        // again.
        repeat(2) { arabic().performClick(); Screens.settle() }
        assertNull(arabic().findViewById<ImageView>(R.id.selectionImageView).drawable)
        assertFalse(next.isEnabled)

        Screens.row(list, 1 + StretchingLocales.SPANISH.ordinal).itemView.performClick()
        Screens.settle()
        next.performClick()
        assertTrue(screen.isFinishing)
        // With shouldLaunchMain false, continue finishes without starting anything.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("es", LocaleRepository(Screens.app).getLocale())
    }
}
