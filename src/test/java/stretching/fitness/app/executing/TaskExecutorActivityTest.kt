/*
 * Runs TaskExecutorActivity end to end through WorkoutHarness. It covers a whole day from the
 * starter to the done screen with the completed day stored, a corrupt database row that closes the
 * screen with an error toast, and headphone broadcasts where only unplugging pauses. It also
 * covers preloaded music that plays during exercises only, and the toolbar's sound, orientation
 * and close items. Each test starts the harness first and resets the Rx hooks afterwards, so
 * workout timers move only through h.advance. Steps are read as the fragment under the harness
 * tag, and state comes from the activity's TaskExecutionViewModel.
 */
package stretching.fitness.app.executing

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.media.AudioManager
import android.net.Uri
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiEntity
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import stretching.fitness.app.customized.preloading.PreloadingActivity
import stretching.fitness.app.executing.done.DoneTaskActivity
import stretching.fitness.app.executing.engine.volume.VolumeStatus
import stretching.fitness.app.executing.rest.RestExecutionFragment
import stretching.fitness.app.executing.starter.StarterWorkoutFragment
import stretching.fitness.app.executing.time.ExecuteWorkoutFragment
import stretching.fitness.app.personal.PersonalDbModule

/**
 * Native graphics and a fixed 360x740 dp xhdpi device keep layout and screenshots the same from
 * run to run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TaskExecutorActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and
     * TestScheduler.
     */
    private val h = WorkoutHarness()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * start() routes the computation scheduler to the harness's TestScheduler; stop() below resets
     * every RxJava plugin hook.
     */
    @Before fun start() = h.start()
    @After fun stop() = h.stop()

    @Test
    fun runsADayFromTheStarterToTheDoneScreenAndRecordsIt() {
        // Program 1, day 1: four workouts of one set each, rests between them.
        val activity = h.launch(1, 1).get()
        // Taken from the activity's ViewModelProvider, so this is the same instance the fragments
        // use.
        val vm = h.viewModel(activity)
        assertTrue(h.step(activity) is StarterWorkoutFragment)
        // 8 steps are the starter, four exercises and the three rests between them, which gives
        // indices 0 to 7.
        assertEquals(8, runBlocking { vm.getTotalExercises() })
        // Runs out the 5 s starter countdown.
        h.advance(5_000)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
        h.click(activity, R.id.next_button)
        assertTrue(h.step(activity) is RestExecutionFragment)
        // Going back from the rest at index 2 returns to the exercise at index 1 and leaves it
        // running.
        h.click(activity, R.id.button_previous)
        assertEquals(1 to WorkingState.ONGOING, vm.currentExercise to vm.stateNow)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
        // Six more steps move from index 1 to 7, the last exercise.
        repeat(6) { h.click(activity, R.id.next_button) }
        assertEquals(7, vm.currentExercise)
        // Next is disabled on the last step, so only its timer can end the day.
        assertFalse(activity.findViewById<android.view.View>(R.id.next_button).isEnabled)
        h.advance(65_000) // the last exercise: 16 repeats, 64 s

        // The timer's end starts the done screen.
        assertEquals(DoneTaskActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Lets the completion write and the finish post back to the main thread.
        h.settle()
        assertTrue(activity.isFinishing)
        // Reads the latest completion stored for program 1.
        val done = runBlocking { PersonalDbModule(app).personalDao.getLatestCompleted(1L) }!!
        assertEquals(1, done.day)
    }

    @Test
    fun aDatabaseErrorShowsItsToastAndCloses() {
        // A workout row whose repeats are not JSON makes reading program 1, day 2 fail.
        val file = app.getDatabasePath("female-database.mysql")
        if (!file.exists()) {
            file.parentFile!!.mkdirs()
            app.assets.open("female-database.mysql").use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE)
        // The value is passed as a bind argument, so every workout row of program 1, day 2 gets
        // the non-JSON text.
        db.execSQL("UPDATE workout_table SET w_repeats = ? WHERE w_program_id = 1 AND w_day = 2", arrayOf<Any>("not json"))
        // Closed before the launch so the app opens the edited file.
        db.close()
        val activity = h.launch(1, 2).get()

        // The failed read shows the error toast and then finishes the activity.
        assertEquals(app.getString(R.string.label_error_was_occur), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyUnpluggingHeadphonesPausesTheWorkout() {
        // Headphones were unplugged earlier: registering delivers that sticky broadcast.
        app.sendStickyBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        val activity = h.launch(1, 1).get()
        val vm = h.viewModel(activity)
        // The earlier unplug arrives on registration but does not finish the screen.
        assertFalse(activity.isFinishing)
        h.advance(5_000)
        // state 1 means plugged in, and the assertion below expects no change.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        h.settle()
        assertEquals(WorkingState.ONGOING, vm.stateNow)
        // state 0 after a plug-in is a real unplug, which pauses the workout.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        h.settle()
        assertEquals(WorkingState.PAUSE, vm.stateNow)
    }

    @Test
    fun afterPreloadingTheWorkoutPlaysThePreloadedMusicDuringExercisesOnly() {
        // Gives the files directory's filesystem non-zero block counts for the StatFs reads made
        // during preloading.
        ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)
        val preloading = Robolectric.buildActivity(
            PreloadingActivity::class.java, PreloadingActivity.newInstance(app, 1, 1L)
        ).setup().get()
        var tries = 0
        // Polls at most 300 single settles for preloading to start its next screen; peek leaves
        // that intent in place for nextStartedActivity below.
        while (shadowOf(preloading).peekNextStartedActivity() == null && ++tries < 300) h.settle(1)
        // The track is looked up in Xi's cache under the same key as the stub server's music URL,
        // so it exists only if preloading downloaded it.
        val music = Xi.of(app).cache.getFile(XiEntity.ofUrl("http://127.0.0.1:18080/media/music/1.mp3"))!!
        assertTrue(music.exists())
        // Starts the executor with the exact intent that preloading started, carrying whatever
        // extras it set.
        val activity = Robolectric.buildActivity(TaskExecutorActivity::class.java, shadowOf(preloading).nextStartedActivity)
            .setup().get()
        h.settle()
        val vm = h.viewModel(activity)
        // Reads private fields by reflection, so renaming executorMusicManager or player breaks
        // this test.
        val manager = TaskExecutionViewModel::class.java.getDeclaredField("executorMusicManager")
            .apply { isAccessible = true }.get(vm)
        val player = manager.javaClass.getDeclaredField("player").apply { isAccessible = true }
            .get(manager) as SimpleExoPlayer
        assertEquals(Uri.fromFile(music), player.currentMediaItem!!.playbackProperties!!.uri)
        // Music is loaded but not playing during the starter.
        assertFalse(player.playWhenReady)
        h.advance(5_000)
        assertTrue(h.step(activity) is ExecuteWorkoutFragment)
        // Playing starts once the first exercise is shown.
        assertTrue(player.playWhenReady)
        // Pausing the workout also stops the music.
        vm.swapState()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun theToolbarMutesUnmutesRotatesAndCloses() {
        // A new user: no stored volume; the first workout keeps the device's music volume.
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set before launch so the check below shows that launching left it at 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val activity = h.launch(1, 1).get()
        val vm = h.viewModel(activity)
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(vm.volumeStateNow is VolumeStatus.Sounds)
        // Each tap toggles between Sounds and Noise.
        shadowOf(activity).clickMenuItem(R.id.menu_sound_control)
        assertTrue(vm.volumeStateNow is VolumeStatus.Noise)
        shadowOf(activity).clickMenuItem(R.id.menu_sound_control)
        assertTrue(vm.volumeStateNow is VolumeStatus.Sounds)
        // The orientation item requests sensor landscape.
        shadowOf(activity).clickMenuItem(R.id.menu_orientation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        // The toolbar's home button closes the workout.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
