/*
 * Tests each workout step screen on its own. It covers the starter countdown with its dings, a
 * timed exercise with video, speech, ring progress and pause, a rest that previews the next
 * exercise and can be skipped, a repeats exercise in done-button mode, landscape layouts and the
 * instructions panel. It also checks the step list that TaskDataProvider builds for a day of
 * several sets. Dings are counted by a MediaPlayer create listener, so each player created adds
 * one. Time moves only through h.advance, which steps the TestScheduler and the main looper
 * together, and doneButtonMode has to run before the launch.
 */
package stretching.fitness.app.executing

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import io.branch.indexing.BranchUniversalObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import stretching.fitness.app.StretchingApplication
import stretching.fitness.app.executing.count.RepeatsWorkoutExerciseFragment
import stretching.fitness.app.executing.details.ExecutingDetailsFragment
import stretching.fitness.app.executing.details.ExecutingDetailsViewModel
import stretching.fitness.app.executing.rest.RestExecutionFragment
import stretching.fitness.app.executing.time.ExecuteViewModel
import stretching.fitness.app.executing.time.ExecuteWorkoutFragment
import stretching.fitness.app.repo.DatabaseRepository
import stretching.fitness.app.tools.RepeatsRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.testing.ContiguousModeEnum
import stretching.fitness.app.tools.testing.TestingManager
import stretching.fitness.app.views.ArcProgressBar
import stretching.fitness.app.views.VideoWidgetStatus

/** The starter, a timed exercise, a repeats exercise, a rest and the instructions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class WorkoutStepsTest {
    /**
     * A new instance for each test, like the counter below.
     */
    private val h = WorkoutHarness()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Counts MediaPlayer creations; a test resets it to count only the dings after a given point.
     */
    private var dings = 0

    @Before fun start() {
        h.start()
        // Registered after h.start(), which has already given each player a 200 ms sound.
        ShadowMediaPlayer.setCreateListener { _, _ -> dings++ }
    }
    @After fun stop() = h.stop()

    /**
     * Reads a TextView's text on this activity as a String.
     */
    private fun TaskExecutorActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theStarterCountsFiveSecondsDingingEachThenShowsTheFirstExercise() {
        val activity = h.launch(1, 1).get()
        assertEquals("5", activity.text(R.id.tickLabel))
        h.screenshot(activity, "starter") // each count fades out within its second
        // 5 - 3 = 2 seconds left on the starter.
        h.advance(3_000)
        assertEquals("2", activity.text(R.id.tickLabel))
        h.advance(2_000)
        // One ding for each of the starter's five seconds.
        assertEquals(5, dings)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
    }

    @Test
    fun aTimedExerciseCountsDownDingsAtTheEndAndSpeaksItsName() {
        val activity = h.launch(1, 1).get()
        h.speechReady()
        // Runs out the starter so the first exercise is showing.
        h.advance(5_000)
        // Cleared so that the count at the end covers only this exercise's dings.
        dings = 0
        assertEquals("Jumping jacks", activity.text(R.id.gymnastic_name_view))
        assertEquals("1st", activity.text(R.id.set_view))
        assertEquals(app.getString(R.string.label_rest), activity.text(R.id.next_exercise_name_view))
        // Works only because speechReady() started the engine before the name was spoken.
        assertTrue(h.spoken().any { "Jumping jacks" in it })
        // The video, downloaded through Xi, is loaded into the player.
        h.settle(30)
        // The step fragment owns ExecuteViewModel; first() takes the state's current value.
        val video = runBlocking { ViewModelProvider(h.step(activity)!!)[ExecuteViewModel::class.java].videoState.first() }
        assertTrue(video is VideoWidgetStatus.Video)
        // 12 s into the exercise, the label shows 30 - 12 = 18 s left.
        h.advance(12_000)
        assertEquals("18", activity.text(R.id.time_label))
        assertEquals("18", activity.text(R.id.repeats_view)) // seconds left, as in the ring
        // 4000 is the progress the ring reports after 12 of the 30 s.
        assertEquals(4000, activity.findViewById<ArcProgressBar>(R.id.progress_indicator).progress)
        h.screenshot(activity, "timed")
        // Pause stops the clock; the button resumes it.
        h.click(activity, R.id.button_control)
        // While paused, 3 s pass and the label stays at 18.
        h.advance(3_000)
        assertEquals("18", activity.text(R.id.time_label))
        h.click(activity, R.id.button_control)
        // The remaining 18 s end the exercise.
        h.advance(18_000)
        // Five dings since the reset, all from this exercise.
        assertEquals(5, dings)
        assertTrue(h.step(activity) is RestExecutionFragment)
    }

    @Test
    fun aRestCountsFifteenSecondsPreviewsTheNextExerciseAndSkips() {
        // The listing record lives across tests, so it is cleared to check only this test's
        // entries.
        BranchUniversalObject.LISTED_ON_SEARCH.clear()
        val activity = h.launch(1, 1).get()
        h.speechReady()
        h.advance(5_000)
        // Next on the exercise moves to the rest.
        h.click(activity, R.id.next_button)
        assertEquals("15", activity.text(R.id.time_label))
        assertEquals("Glute bridge", activity.text(R.id.next_exercise_name_view))
        // Each shown exercise is listed on search under its own id.
        assertEquals(listOf("exercise/1", "exercise/3"), BranchUniversalObject.LISTED_ON_SEARCH.distinct())
        // The rest shows the next exercise's 16 repeats.
        assertEquals("16", activity.text(R.id.repeats_view))
        assertEquals(app.getString(R.string.label_repeats), activity.text(R.id.repeats_static_label))
        assertTrue(h.spoken().any { "Glute bridge" in it })
        // The ring glows in the highlight colour while the rest runs, in the paused colour when paused.
        h.advance(5_000)
        // 15 - 5 = 10 s of rest left.
        assertEquals("10", activity.text(R.id.time_label))
        val ring = activity.findViewById<ShadowRingView>(R.id.shadow_indicator)
        // The glow is the highlight colour at alpha 70 out of 255.
        assertEquals(ColorUtils.setAlphaComponent(ContextCompat.getColor(app, R.color.progress_highlight), 70), ring.shadowBlurColor)
        h.screenshot(activity, "rest")
        // The extra second lets the ring redraw in the paused colour.
        h.viewModel(activity).forcePause()
        h.advance(1_000)
        assertEquals(ColorUtils.setAlphaComponent(ContextCompat.getColor(app, R.color.color_control_normal_executing), 70), ring.shadowBlurColor)
        // Resumes before skipping so the skip is not tested from a paused state.
        h.viewModel(activity).forceGo()
        h.click(activity, R.id.skip_button)
        // The skip moves from the rest at index 2 to the exercise at index 3.
        assertEquals(3, h.viewModel(activity).currentExercise)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
    }

    @Test
    fun aRepeatsExerciseWaitsForCompleted() {
        // Has to run before launch so the activity reads done-button mode.
        doneButtonMode()
        val activity = h.launch(1, 1).get()
        h.advance(5_000)
        // Exercise, then rest, then the Glute bridge at index 3.
        repeat(2) { h.click(activity, R.id.next_button) }
        assertTrue(h.step(activity) is RepeatsWorkoutExerciseFragment)
        assertEquals("Glute bridge", activity.text(R.id.gymnastic_name_view))
        assertEquals("16", activity.text(R.id.repeats_view))
        // Two minutes of timer do not end a repeats exercise; only Completed does.
        h.advance(120_000)
        h.screenshot(activity, "repeats")
        assertTrue(h.step(activity) is RepeatsWorkoutExerciseFragment)
        // Completed moves on to the rest at index 4.
        h.click(activity, R.id.completed_button)
        assertTrue(h.step(activity) is RestExecutionFragment)
        assertEquals(4, h.viewModel(activity).currentExercise)
    }

    @Test
    fun inLandscapeEachWorkoutScreenKeepsItsControlsOnScreen() {
        doneButtonMode()
        val controller = h.launch(1, 1)
        // The menu item requests landscape, and the qualifiers below make the resources follow it.
        shadowOf(controller.get()).clickMenuItem(R.id.menu_orientation)
        RuntimeEnvironment.setQualifiers("+land")
        // A configuration change may recreate the activity, so it is fetched again from the
        // controller below.
        controller.configurationChange().visible()
        h.settle()
        val activity = controller.get()
        // Controls that every landscape exercise and rest screen must show.
        val row = intArrayOf(R.id.video_widget, R.id.gymnastic_name_view, R.id.set_view, R.id.button_previous,
            R.id.next_button, R.id.next_exercise_name_view, R.id.button_read_instructions)
        activity.assertOnScreen("land-starter", R.id.timeLabel, R.id.tickLabel)
        h.advance(5_000)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
        activity.assertOnScreen("land-timed", R.id.time_label, R.id.button_control, *row)
        h.click(activity, R.id.next_button)
        assertTrue(h.step(activity) is RestExecutionFragment)
        activity.assertOnScreen("land-rest", R.id.time_label, R.id.button_control, R.id.repeats_view, R.id.skip_button, *row)
        h.click(activity, R.id.next_button)
        assertTrue(h.step(activity) is RepeatsWorkoutExerciseFragment)
        activity.assertOnScreen("land-repeats", R.id.repeats_view, R.id.completed_button, *row) // pause shows only when paused
    }

    /** Saves the screen and fails unless each of [ids] is shown whole inside the window. */
    private fun TaskExecutorActivity.assertOnScreen(name: String, vararg ids: Int) {
        h.screenshot(this, name)
        // Keeps the ids that fail: hidden, only partly inside the window, or zero height.
        val cut = ids.filterNot { id ->
            val view = findViewById<View>(id)
            val rect = Rect()
            // The visible global rect must match the view's full size, so any clipping counts as
            // cut.
            view.isShown && view.getGlobalVisibleRect(rect) && view.height > 0 &&
                rect.width() == view.width && rect.height() == view.height
        }
        // Names are compared instead of ids, so a failure lists the readable names of the cut
        // views.
        assertEquals(emptyList<String>(), cut.map { resources.getResourceEntryName(it) })
    }

    @Test
    fun theInstructionsPauseTheWorkoutShowTheStepsAndPlayTheVideo() {
        val activity = h.launch(1, 1).get()
        h.advance(5_000)
        // Opening the instructions must pause the workout, as checked below.
        h.click(activity, R.id.button_read_instructions)
        // The panel is a child of the step fragment; single() fails if there is not exactly one.
        val details = h.step(activity)!!.childFragmentManager.fragments.filterIsInstance<ExecutingDetailsFragment>().single()
        h.settle()
        assertEquals(WorkingState.PAUSE, h.viewModel(activity).stateNow)
        val root = details.requireView()
        assertEquals("Jumping jacks", root.findViewById<TextView>(R.id.gymnastic_name_label).text.toString())
        // The instructions are shown as numbered steps.
        assertTrue(root.findViewById<TextView>(R.id.instructionLabel).text.startsWith("1. Jump"))
        val play = root.findViewById<View>(R.id.play_button)
        play.performClick()
        // The play button is disabled once tapped.
        assertFalse(play.isEnabled)
        h.settle(30)
        val player = ViewModelProvider(details)[ExecutingDetailsViewModel::class.java].player
        // The scheme is file, so the video plays from a local file.
        assertEquals("file", player.currentMediaItem!!.playbackProperties!!.uri.scheme)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun setsGetRestsBetweenThemAndARestBetweenWorkoutsShowsTheNextOne() = runBlocking {
        // Program 2, day 0: one set of 40 s, then four workouts of two sets (16 to 20 repeats).
        val locale = LocaleRepository(app)
        // Builds the provider directly with this runBlocking scope, without an activity, for
        // program 2, day 0.
        val provider = TaskDataProvider(
            DatabaseRepository(FemaleDatabaseModule(app).dataSource, locale),
            RepeatsRepository(locale), 2, 0, this, TestingManager()
        )
        // Takes the first step list the provider emits.
        val steps = provider.presentationState.first()
        // 18 = starter + first exercise (2) + four workouts × (rest, set, rest, set) (16).
        assertEquals(18, steps.size)
        assertEquals("SE" + "RERE".repeat(4), steps.joinToString("") { step ->
            when (step) {
                is ExecutingPresentation.StarterData -> "S"
                is ExecutingPresentation.ExecutorData -> "E"
                is ExecutingPresentation.ExecutorRest -> "R"
                is ExecutingPresentation.RepeatsData -> "P"
            }
        })
        // The rest before a workout carries that workout's name, its 20 repeats and no timing.
        val restBeforeB = steps[2] as ExecutingPresentation.ExecutorRest
        val b = steps[3] as ExecutingPresentation.ExecutorData
        assertEquals(b.dto.name to (20 to false), restBeforeB.dto.name to (restBeforeB.repeats to restBeforeB.isTiming))
        // Sets are numbered from 0, so the two sets of the workout are 0 and 1.
        assertEquals(listOf(0, 1), listOf(b.set, (steps[5] as ExecutingPresentation.ExecutorData).set))
        // The rest between the two sets carries the set that follows it, 1.
        assertEquals(1, (steps[4] as ExecutingPresentation.ExecutorRest).set)
    }

    /** Remote config's contiguous_mode "done_button": untimed workouts get the repeats screen. */
    private fun doneButtonMode() {
        h.settle(1) // the app's start-up remote config answer lands first
        // The flow is private, so it is reached by reflection; a rename breaks this helper.
        val mode = TestingManager::class.java.getDeclaredField("_onboardingButton").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (mode.get((app as StretchingApplication).testingManager) as MutableStateFlow<ContiguousModeEnum>).value =
            ContiguousModeEnum.DONE_BUTTON
    }
}
