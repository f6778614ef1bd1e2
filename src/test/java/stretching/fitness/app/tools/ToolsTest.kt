/*
 * Covers three helpers. RepeatsRepository turns a workout's repeats into labels, seconds and
 * counts for each RepeatsType. AudioController expresses player volume as a fraction of the music
 * stream's maximum and keeps a stored level. PersonalRepository finds the latest completed day per
 * program. workout() builds a WorkoutDto in which only the repeats vary.
 */
package stretching.fitness.app.tools

import android.app.Application
import android.content.Context
import android.media.AudioManager
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import stretching.fitness.app.personal.PersonalDbModule
import stretching.fitness.app.tools.locale.LocaleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * from, sets and to fill RepeatsDto in the order (from, type, sets, to); to defaults to 0 and
     * sets to 1.
     */
    private fun workout(type: RepeatsType, from: Int, to: Int = 0, sets: Int = 1) = WorkoutDto(
        ExerciseEntity(1, "", "", "x", 1, type),
        ExerciseTranslationEntity(1, "x", "", 1, "en"),
        WorkoutEntity(0, RepeatsDto(from, type, sets, to), 1, 1, 0, 0)
    )

    @Test
    fun repeatsLabelsAndDurations() {
        val repeats = RepeatsRepository(LocaleRepository(app))
        // With from 12, to 16 and 3 sets, the label uses the upper value 16 and names the sets;
        // passing false drops the sets part.
        assertEquals("3 sets, 16 repeats", repeats.getRepeatsFormat(workout(RepeatsType.REPEATS, 12, 16, sets = 3)))
        assertEquals("16 repeats", repeats.getRepeatsFormat(workout(RepeatsType.REPEATS, 12, 16, sets = 3), false))
        // With to left at 0, the from value 12 is shown.
        assertEquals("12 repeats", repeats.getRepeatsFormat(workout(RepeatsType.REPEATS, 12)))
        assertEquals("45 seconds", repeats.getRepeatsFormat(workout(RepeatsType.TIME, 45)))
        // 90 seconds reads as 1 minute, consistent with whole minutes from 90 / 60.
        assertEquals("Hold 1 minute", repeats.getRepeatsFormat(workout(RepeatsType.HOLDING, 90)))
        // 80 seconds for 10 EACH_LEG repeats, consistent with 10 × 2 legs × 4 s. Likewise 64 for
        // REPEATS 12 to 16 matches 16 × 4 s.
        assertEquals(80, repeats.getRepeatsSeconds(workout(RepeatsType.EACH_LEG, 10)))
        // This call passes the WorkoutEntity rather than the whole dto.
        assertEquals(64, repeats.getRepeatsSeconds(workout(RepeatsType.REPEATS, 12, 16).workout))
        assertEquals(30, repeats.getRepeatsSeconds(workout(RepeatsType.TIME, 30)))
        // EACH_SIDE doubles the count: 5 gives 10.
        assertEquals(10, repeats.getRepeats(workout(RepeatsType.EACH_SIDE, 5)))
        assertTrue(repeats.isTiming(workout(RepeatsType.HOLDING, 30)))
        assertFalse(repeats.isTiming(workout(RepeatsType.SETS, 10)))
    }

    @Test
    fun musicVolume() {
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val audio = AudioController(app)
        assertEquals(7f / audio.getMediaStreamVolumeMax(), audio.playerVolume)
        audio.updateStoredVolume(5)
        // A new controller reads 5, so updateStoredVolume persists the level beyond the instance.
        assertEquals(5f / audio.getMediaStreamVolumeMax(), AudioController(app).playerVolume)
        audio.setMediaStreamVolumeMax()
        assertEquals(
            (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            audio.getMediaStreamCurrentVolume()
        )
    }

    @Test
    fun completedDays() = runBlocking {
        val personal = PersonalRepository(PersonalDbModule(app).personalDao)
        assertNull(personal.getLatestCompleted(3))
        personal.insert(0, Calendar.getInstance(), 3)
        personal.insert(1, Calendar.getInstance(), 3)
        personal.insert(0, Calendar.getInstance(), 4)
        assertEquals(1, personal.getLatestCompleted(3)?.day)
        // The flow lists program 3's days newest first, [1, 0], and leaves out program 4's record.
        assertEquals(listOf(1, 0), personal.getLatestFlow(3).first().map { it.day })
    }
}
