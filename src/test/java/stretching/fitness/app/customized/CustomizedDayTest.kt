/*
 * Tests PreviewActivity, the bottom sheets it opens and how each edit reaches the local workout
 * database. Each test has the shared StubServer and an English locale in place, builds the screen
 * with preview() and waits with settle(). It then acts through clicks, synthetic touch streams or
 * the ItemTouchHelper callbacks read by reflection. Results are checked on screen and in
 * storedDay(), which reads the day back through FemaleDatabaseModule. Row 0 is a header holding
 * the change button and exercise rows start at 1; in edit mode a last row with the add button
 * follows, so the list has the exercise count plus two rows.
 */
package stretching.fitness.app.customized

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import server.StubServer
import stretching.fitness.app.customized.details.PreviewDetailsFragment
import stretching.fitness.app.customized.insert.InsertFragment
import stretching.fitness.app.customized.preview.PreviewActivity
import stretching.fitness.app.customized.preview.SwipeHelper
import stretching.fitness.app.customized.replace.ReplaceWorkoutFragment
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity
import stretching.fitness.app.music.MusicActivity
import stretching.fitness.app.customized.preloading.PreloadingActivity
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.views.VideoWidgetStatus
import stretching.fitness.app.views.WorkoutVideoWidget

/** A day's preview (program 1, day 0) and its customising sheets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CustomizedDayTest {
    /**
     * A getter, not a stored value, so each access returns the application Robolectric set up for
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Called for its effect: the shared stub server must be up before a screen or the reset
        // check loads data from it.
        StubServer.shared()
        // Committing English before any screen is built makes the exercise names on screen and in
        // storedDay() match the English strings asserted below.
        LocaleRepository(app).commitLocale("en")
    }

    @Test
    fun previewShowsTheDayAndItsGateAndLeadsOn() {
        val activity = preview()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The header label counts the day's four exercises; rows 1 and 2 are the first two, each
        // with its title and its amount text.
        assertEquals("Exercises (4)", text(row(list, 0), R.id.exercises_label))
        assertEquals(listOf("Jumping jacks" to "30 seconds", "Squats" to "16 repeats"),
            (1..2).map { text(row(list, it), R.id.title_view) to text(row(list, it), R.id.body_view) })
        save(activity, "day-preview")

        val gate = activity.findViewById<View>(R.id.advertising_view)
        // Without a subscription, program 1 starts behind this gate; the premium button must open
        // the subscription screen.
        assertTrue(gate.isShown)
        activity.findViewById<View>(R.id.get_premium_button).performClick()
        assertEquals(DesignSubscriptionActivity::class.java.name, next(activity).component!!.className)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // While the gate shows, the toolbar has no music item; it is used further down once the
        // gate is gone.
        assertEquals(null, toolbar.menu.findItem(R.id.menu_music_library))
        // No ad video loads in this environment, yet the gate still closes; the error toast
        // confirms that the failure path ran.
        activity.findViewById<View>(R.id.watch_button).performClick()
        settle { !gate.isShown }
        assertEquals(app.getString(R.string.error_loading_video), ShadowToast.getTextOfLatestToast())
        assertFalse(gate.isShown)

        // With the gate passed, the music item now exists and must open MusicActivity.
        toolbar.menu.performIdentifierAction(R.id.menu_music_library, 0)
        assertEquals(MusicActivity::class.java.name, next(activity).component!!.className)
        // Continue hands over to the preloading screen and finishes the preview, so going back
        // does not return to it.
        activity.findViewById<View>(R.id.continue_button).performClick()
        val preloading = next(activity)
        assertEquals(PreloadingActivity::class.java.name, preloading.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingTheDayIsStoredAndShown() {
        val activity = passGate(preview())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Keeps the four stored workouts in their original order; destructuring needs at least
        // four entries and is used later to compare ids after moves.
        val (jacks, squats, bridge, crunches) = storedDay()
        row(list, 0).findViewById<View>(R.id.change_button).performClick()
        // Edit mode adds the add-button row: header, four exercises and that row make six items.
        settle { list.adapter!!.itemCount == 6 }
        // In edit mode each exercise row shows its sets controls.
        assertTrue(row(list, 1).findViewById<View>(R.id.sets_layout).isShown)

        // Sets up; sets never below 1; a 30 s hold steps by 2.
        row(list, 1).findViewById<View>(R.id.inc_sets_button).performClick()
        settle { text(row(list, 1), R.id.sets_view) == "2" }
        // Squats already has one set, so this decrement leaves it at 1.
        row(list, 2).findViewById<View>(R.id.dec_sets_button).performClick()
        row(list, 1).findViewById<View>(R.id.add_repeat_button).performClick()
        settle { text(row(list, 1), R.id.repeats_view) == "32" }
        // Stored result: Jumping jacks at 2 sets with from 32 (30 plus a step of 2), and Squats
        // unchanged at 1 set with from 12.
        assertEquals(listOf(2 to 32, 1 to 12), storedDay().take(2).map { it.workout.repeats.sets to it.workout.repeats.from })
        save(activity, "day-edit")

        // Drag Jumping jacks one row down.
        drag(list, from = 1, rows = 1)
        // Waiting on the title shows that the on-screen order changed before the stored order is
        // read.
        settle { text(row(list, 1), R.id.title_view) == "Squats" }
        // In storage the first two workouts swap places.
        assertEquals(listOf(squats, jacks, bridge, crunches).map { it.workout.id }, storedDay().map { it.workout.id })
        // Sequences are renumbered to stay contiguous from 0 after the move, with no gaps or
        // duplicates.
        assertEquals(listOf(0, 1, 2, 3), storedDay().map { it.workout.sequence })

        // Swipe Glute bridge away and tap its delete button.
        swipeAndTapButton(list, 3)
        // After the drag, Glute bridge sits at row 3; deleting it leaves three exercises, so five
        // rows.
        settle { list.adapter!!.itemCount == 5 }
        assertEquals(listOf(squats, jacks, crunches).map { it.workout.id }, storedDay().map { it.workout.id })

        // Reset: the day comes back as the backend has it.
        row(list, 0).findViewById<View>(R.id.restart_button).performClick()
        // The expected day is read straight from the stub server's workouts response, pulling each
        // exercise_id out with a regex, independently of the app's own parsing.
        val remote = Regex("\"exercise_id\":(\\d+)").findAll(
            URL("http://127.0.0.1:18080/workouts?day=0&program_id=1").readText()
        ).map { it.groupValues[1].toInt() }.toList()
        // Reset rewrites the stored day in the background, so this waits until the stored entity
        // ids equal the server's in the same order.
        settle { storedDay().map { it.entity.id } == remote }
        assertEquals(remote, storedDay().map { it.entity.id })
        // The list then rebuilds to the server's count plus the header and add rows.
        settle { list.adapter!!.itemCount == remote.size + 2 }
        // Rows 1 to n show the stored names in stored order.
        assertEquals(storedDay().map { it.name }, (1..remote.size).map { text(row(list, it), R.id.title_view) })
    }

    @Test
    fun theMorningAndEveningProgramsHaveNoGate() {
        // For program 25, once loaded the gate is hidden and the music item is already in the
        // toolbar.
        val activity = preview(program = 25L)
        val gate = activity.findViewById<View>(R.id.advertising_view)
        settle { !gate.isShown }
        assertFalse(gate.isShown)
        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_music_library))
    }

    @Test
    fun dragRulesOnlyMoveWorkoutsInEditMode() {
        val activity = preview()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The drag rules come from the ItemTouchHelper whose callback is not the SwipeHelper;
        // first() fails the test if there is none.
        val callback = touchCallbacks(list).first { it !is SwipeHelper }
        // Outside edit mode an exercise row reports no movement flags, so it cannot be dragged.
        assertEquals(0, callback.getMovementFlags(list, holder(list, 1)))
        row(list, 0).findViewById<View>(R.id.change_button).performClick()
        settle { list.adapter!!.itemCount == 6 }
        // In edit mode the header still reports no flags while exercise rows do.
        assertEquals(0, callback.getMovementFlags(list, holder(list, 0)))
        assertTrue(callback.getMovementFlags(list, holder(list, 1)) != 0)
        // A holder no longer in the list (NO_POSITION) is refused, not looked up.
        val gone = object : RecyclerView.ViewHolder(View(activity)) {}
        assertFalse(callback.onMove(list, gone, holder(list, 1)))
        // Dropping an exercise onto the header position is refused as well.
        assertFalse(callback.onMove(list, holder(list, 1), holder(list, 0)))
    }

    @Test
    fun insertSheetAddsTheTappedExercise() {
        val activity = passGate(preview())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        row(list, 0).findViewById<View>(R.id.change_button).performClick()
        settle { list.adapter!!.itemCount == 6 }
        // Row 5 is the add-button row after the four exercises.
        row(list, 5).findViewById<View>(R.id.add_button).performClick()
        val sheet = sheet<InsertFragment>(activity)
        val exercises = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The insert sheet lists fifteen exercises; Plank is at row 6.
        settle { exercises.adapter!!.itemCount == 15 }
        save(sheet, "day-insert")
        assertEquals("Plank", text(row(exercises, 6), R.id.title_view))
        row(exercises, 6).performClick()
        // One tap both stores the new workout and dismisses the sheet, so the test waits for both.
        settle { storedDay().size == 5 && !sheet.isAdded }
        val added = storedDay().last()
        // Plank has entity id 7 and is appended after sequences 0 to 3, so it gets sequence 4,
        // with one set.
        assertEquals(listOf(7, 4, 1), listOf(added.entity.id, added.workout.sequence, added.workout.repeats.sets))
        assertFalse(sheet.isAdded)
        // Seven rows now: header, five exercises and the add row, with Plank last among the
        // exercises at row 5.
        settle { list.adapter!!.itemCount == 7 }
        assertEquals("Plank", text(row(list, 5), R.id.title_view))
    }

    @Test
    fun addingToAnEmptyDayStartsItsSequence() {
        // The stored day is emptied before the screen opens, with the database module closed again
        // by use.
        FemaleDatabaseModule(app).use { runBlocking { it.dataSource.deleteWorkoutsBy(0, 1) } }
        // loaded is false because an empty day never shows more than one row, so preview() would
        // otherwise wait out its whole settle budget.
        val activity = passGate(preview(loaded = false))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        settle { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.change_button).performClick()
        // In edit mode the empty day has only the header and the add row, so the add button is at
        // row 1.
        settle { list.adapter!!.itemCount == 2 }
        row(list, 1).findViewById<View>(R.id.add_button).performClick()
        val exercises = sheet<InsertFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        settle { exercises.adapter!!.itemCount == 15 }
        row(exercises, 0).performClick()
        settle { storedDay().isNotEmpty() }
        val added = storedDay().single()
        // The first listed exercise (id 1) becomes the only workout, with sequence 0, from 10 and
        // one set.
        assertEquals(listOf(1, 0, 10, 1), with(added.workout) { listOf(exerciseId, sequence, repeats.from, repeats.sets) })
    }

    @Test
    fun replaceSheetSwapsTheExercise() {
        val activity = passGate(preview())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val before = storedDay()
        row(list, 0).findViewById<View>(R.id.change_button).performClick()
        settle { list.adapter!!.itemCount == 6 }
        // Replace on row 2 targets Squats, the second stored workout; the sheet's title names the
        // exercise being replaced.
        row(list, 2).findViewById<View>(R.id.replace_view).performClick()
        val sheet = sheet<ReplaceWorkoutFragment>(activity)
        val exercises = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        settle { exercises.adapter!!.itemCount == 15 && text(sheet.requireView(), R.id.title_view) == "Squats" }
        save(sheet, "day-replace")
        row(exercises, 11).performClick()
        // Row 11 of the sheet is exercise 12; the wait also covers the sheet closing itself.
        settle { storedDay()[1].entity.id == 12 && !sheet.isAdded }
        val after = storedDay()[1]
        // Only exerciseId changes; sets, repeats, sequence and the rest of the stored workout stay
        // equal to before.
        assertEquals(before[1].workout.copy(exerciseId = 12), after.workout)
        assertFalse(sheet.isAdded)
        // The list then shows the new exercise's name in the same row.
        settle { text(row(list, 2), R.id.title_view) == "Push-ups" }
        assertEquals("Push-ups", text(row(list, 2), R.id.title_view))
    }

    @Test
    fun detailsSheetEditsAndPlaysTheVideo() {
        val activity = passGate(preview())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping the body of an exercise row, here Squats at row 2, opens its details sheet.
        row(list, 2).performClick()
        val sheet = sheet<PreviewDetailsFragment>(activity)
        val view = sheet.requireView()
        settle { text(view, R.id.gymnasticNameLabel) == "Squats" }
        assertTrue(text(view, R.id.instructionLabel).isNotBlank())
        view.findViewById<View>(R.id.inc_sets_button).performClick()
        settle { text(view, R.id.sets_view) == "2" }
        // The sheet writes each change at once; Squats is stored at index 1.
        assertEquals(2, storedDay()[1].workout.repeats.sets)
        // Squats, 12-16 repeats, shows 16: minus steps from 16 and stores the shown count.
        view.findViewById<View>(R.id.dec_repeat_button).performClick()
        settle { text(view, R.id.repeats_view) == "14" }
        // The range is dropped from storage: from becomes the shown 14 and to becomes 0.
        assertEquals(14 to 0, storedDay()[1].workout.repeats.run { from to to })
        save(sheet, "day-details")

        view.findViewById<View>(R.id.play_button).performClick()
        val widget = view.findViewById<WorkoutVideoWidget>(R.id.tftVideoWidget)
        // Play swaps the widget's status to Video; its player is set to play and has a media item
        // loaded.
        settle { widget.widgetStatus is VideoWidgetStatus.Video }
        val player = (widget.widgetStatus as VideoWidgetStatus.Video).player
        assertTrue(player.playWhenReady)
        assertNotNull(player.currentMediaItem)
    }

    /**
     * Builds PreviewActivity from its newInstance intent for day 0 and the given program, taking
     * it to resumed with setup(). When loaded is true it waits until the list has more than the
     * header row; a list without an adapter yet counts as zero rows.
     */
    private fun preview(loaded: Boolean = true, program: Long = 1L): PreviewActivity {
        val activity = Robolectric.buildActivity(
            PreviewActivity::class.java, PreviewActivity.newInstance(app, 0, program)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        settle { !loaded || (list.adapter?.itemCount ?: 0) > 1 }
        return activity
    }

    /** The no-ad way past the gate, as a user without a subscription takes it. */
    private fun passGate(activity: PreviewActivity): PreviewActivity {
        // The ad fails to load here, and that failure closes the gate too; the activity is
        // returned once the gate is hidden.
        val gate = activity.findViewById<View>(R.id.advertising_view)
        activity.findViewById<View>(R.id.watch_button).performClick()
        settle { !gate.isShown }
        return activity
    }

    /**
     * Opens and closes a FemaleDatabaseModule on each call and blocks on the English day the tests
     * treat as program 1, day 0, in the order the data source returns it.
     */
    private fun storedDay(): List<WorkoutDto> =
        FemaleDatabaseModule(app).use { runBlocking { it.dataSource.getDayWorkoutsFor(1, 0, "en") } }

    /**
     * Takes the next intent the activity started off the shadow's queue; !! fails the test if
     * there is none.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity!!

    /**
     * Waits for a fragment of type F that has its view, then requires exactly one such fragment;
     * reified lets the is and filterIsInstance checks use F at runtime.
     */
    private inline fun <reified F : Fragment> sheet(activity: PreviewActivity): F {
        settle { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Scrolls first so a holder exists even for off-screen positions, then waits for layout to
     * bind it before returning.
     */
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun row(list: RecyclerView, position: Int) = holder(list, position).itemView

    /**
     * Collects the ItemTouchHelper decorations on the list and reads each helper's private
     * mCallback field by reflection, to reach the callback it was built with.
     */
    private fun touchCallbacks(list: RecyclerView) = (0 until list.itemDecorationCount)
        .map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()
        .map { helper ->
            ItemTouchHelper::class.java.getDeclaredField("mCallback")
                .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        }

    /**
     * Every event of one gesture shares the down time of its ACTION_DOWN; the event time is now,
     * with no modifier keys.
     */
    private fun touch(list: RecyclerView, down: Long, action: Int, x: Float, y: Float) {
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A long press on a row, then a drag down over [rows] rows, as a finger does. */
    private fun drag(list: RecyclerView, from: Int, rows: Int) {
        val view = row(list, from)
        val x = list.width / 2f
        val y = view.top + view.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(list, down, MotionEvent.ACTION_DOWN, x, y)
        // Holding for one simulated second passes Android's long-press timeout, which starts the
        // drag before any move.
        idle(1000)
        for (step in 1..10) {
            // Ten moves, each a tenth of the way; with rows = 1 and a 120 px row, step 4 lands 48
            // px below the start.
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + view.height * rows * step / 10f)
            idle(16)
        }
        // The release is at the full distance, so the row is dropped exactly rows rows lower.
        touch(list, down, MotionEvent.ACTION_UP, x, y + view.height * rows)
        settle()
    }

    /** Swipes a row left until its buttons show, then taps the first button. */
    private fun swipeAndTapButton(list: RecyclerView, position: Int) {
        val view = row(list, position)
        val y = view.top + view.height / 2f
        // Starts 20 px in from the right edge and moves left 8% of the width per step, 80% after
        // ten steps; on a 720 px list each step is 57.6 px.
        val x = list.width - 20f
        val down = SystemClock.uptimeMillis()
        touch(list, down, MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..10) {
            idle(16)
            touch(list, down, MotionEvent.ACTION_MOVE, x - list.width * 0.08f * step, y)
        }
        touch(list, down, MotionEvent.ACTION_UP, x - list.width * 0.8f, y)
        settle()
        // One offscreen draw pass lets ItemTouchHelper draw the swiped row in its open state
        // before the screenshot and the tap.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        save(list.rootView, "day-swipe")
        val tap = SystemClock.uptimeMillis()
        // The tap is 44 dp from the right edge; at xhdpi density 2 that is 88 px.
        val buttonX = list.width - 44 * app.resources.displayMetrics.density
        touch(list, tap, MotionEvent.ACTION_DOWN, buttonX, y)
        touch(list, tap, MotionEvent.ACTION_UP, buttonX, y)
    }

    /**
     * Alternates 20 ms of looper time with 20 ms of real sleep, so background threads can also
     * finish, for up to 150 rounds (3 s of looper time). It returns early once done holds and
     * otherwise just returns, so callers assert afterwards. The default predicate never holds, so
     * settle() with no argument always runs every round.
     */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(150) {
            idle(20)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    private fun save(fragment: Fragment, name: String) = save(fragment.requireView().rootView, name)

    /**
     * Draws the view tree into a bitmap at its laid-out size and writes it as a PNG under target;
     * that directory must already exist, or opening the stream throws.
     */
    private fun save(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
