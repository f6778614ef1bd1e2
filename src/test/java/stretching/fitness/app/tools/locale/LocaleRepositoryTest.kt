/*
 * Checks how LocaleRepository picks its language from the device language set through @Config
 * qualifiers. Swedish leaves it unresolved on "en" until commitLocale, German is taken directly,
 * and the default device gives "en". The last test resolves strings and plurals through the
 * repository, and for another language without changing it.
 */
package stretching.fitness.app.tools.locale

import android.app.Application
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stretching.fitness.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "sv")
    fun anUnsupportedDeviceLanguageWaitsForTheUsersChoice() = runBlocking {
        val repository = LocaleRepository(app)
        assertFalse(repository.hasResolved())
        // While unresolved, localeState still emits "en".
        assertEquals("en", repository.localeState.first())

        repository.commitLocale("ru")
        assertTrue(repository.hasResolved())
        assertEquals("ru", repository.localeState.first())
        // getSharedLocale follows the committed code, giving Locale("ru").
        assertEquals(Locale("ru"), repository.getSharedLocale())
        assertEquals("Продолжить", repository.getString(R.string.button_continue))
        // The choice outlives the process.
        assertEquals("ru", LocaleRepository(app).getLocale())
    }

    @Test
    @Config(qualifiers = "de")
    fun aSupportedDeviceLanguageIsTakenAsIs() {
        val repository = LocaleRepository(app)
        assertTrue(repository.hasResolved())
        assertEquals("de", repository.getLocale())
    }

    @Test
    fun stringsAndPluralsFollowTheLanguage() {
        val repository = LocaleRepository(app)
        assertEquals("en", repository.getLocale())
        assertEquals("Continue", repository.getString(R.string.button_continue))
        // The quantity picks the plural form and fills in the number: 1 gives "1 set", 3 gives "3
        // sets".
        assertEquals("1 set", repository.getQuantityAutoFormat(R.plurals.approach_count, 1))
        assertEquals("3 sets", repository.getQuantityAutoFormat(R.plurals.approach_count, 3))
        // createConfiguration reads Russian strings without calling commitLocale.
        assertEquals("Продолжить", repository.createConfiguration("ru").getString(R.string.button_continue))
        // The wrapped context's first configured locale is the requested "es".
        assertEquals("es", LocalizableContextWrapper.wrap(app, "es").resources.configuration.locales[0].language)
    }
}
