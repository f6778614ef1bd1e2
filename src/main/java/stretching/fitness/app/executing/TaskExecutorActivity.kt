/*
 * Runs one workout day on screen. It reads the program and day from the launching intent, passes
 * them to the view model, and swaps a single fragment in one container each time the view model's
 * exercise state emits a starter, timed, repeats or rest screen. Other view-model flows redraw the
 * sound menu icon, run the completion path (summary screen, then close), or show an error toast
 * and close. Lifecycle callbacks pause the workout and drop sounds unless the activity is only
 * being recreated for a configuration change, and store the orientation lock in the view model so
 * it survives recreation.
 */
package stretching.fitness.app.executing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import stretching.fitness.app.executing.count.RepeatsWorkoutExerciseFragment
import stretching.fitness.app.executing.databinding.ActivityTaskExecutorBinding
import stretching.fitness.app.executing.done.DoneTaskActivity
import stretching.fitness.app.executing.engine.volume.VolumeStatus
import stretching.fitness.app.executing.rest.RestExecutionFragment
import stretching.fitness.app.executing.starter.StarterWorkoutFragment
import stretching.fitness.app.executing.time.ExecuteWorkoutFragment
import stretching.fitness.app.util.addSystemBottomPadding
import stretching.fitness.app.util.isLandscape
import stretching.fitness.app.util.rotateToLandscape
import stretching.fitness.app.util.rotateToPortrait

/**
 * Hilt generates the Hilt_TaskExecutorActivity superclass, and the annotation argument names the
 * class that superclass extends.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class TaskExecutorActivity : Hilt_TaskExecutorActivity() {

    companion object {
        /**
         * Every execution fragment gets this one tag, so didCompleteExercise can find whichever
         * fragment is showing without knowing its type.
         */
        private const val PARAM_EXECUTION_TAG = "executorFragment"
        private const val ARG_PROGRAM = ":executor:training:index"
        private const val ARG_DAY = ":executor:day:index"

        /**
         * onCreate reads both extras back, and a missing extra becomes 0.
         */
        fun newInstance(context: Context, program: Int, day: Int): Intent {
            return Intent(context, TaskExecutorActivity::class.java)
                .putExtra(ARG_PROGRAM, program)
                .putExtra(ARG_DAY, day)
        }
    }

    /**
     * The rest branch of splitStream builds its fragment from these intent values, not from fields
     * of the emitted item.
     */
    private var dayIndex: Int = 0
    private var pgoram: Int = 0
    lateinit var binding: ActivityTaskExecutorBinding
    private val disposable = CompositeDisposable()
    /**
     * Lazy because it reads the view model's saved lock; first touched by connect() in onCreate,
     * after viewModel is usable.
     */
    private val playerOrientationBehavior by lazy {
        PlayerOrientationBehavior(this, viewModel.savedOrientationLock)
    }
    private val viewModel: TaskExecutionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is set before the content is created, so the display stays awake
        // for the whole workout.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        binding = ActivityTaskExecutorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // mutate() gives this icon its own state, so the tint does not spread to other uses of the
        // same drawable.
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_close_executing)
            ?.mutate()
        icon?.let {
            DrawableCompat.setTint(
                it, ContextCompat.getColor(this, R.color.color_toolbar_executing)
            )
        }
        supportActionBar?.setHomeAsUpIndicator(icon)

        pgoram = intent.getIntExtra(ARG_PROGRAM, 0)
        dayIndex = intent.getIntExtra(ARG_DAY, 0)
        viewModel.setData(pgoram, dayIndex)

        // The app bar's top margin equals the system bar top inset, e.g. a 24px status bar pushes
        // the toolbar down 24px; the insets are returned unchanged.
        binding.appBarLayout.doOnApplyWindowInsets { v, insets, _ ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBarInsets.top
            insets
        }

        binding.fragmentContainer.addSystemBottomPadding()
        playerOrientationBehavior.connect()
        title = ""

        // After recreation the current state is already shown, so skip its replay
        viewModel.exerciseState
            .drop(if (savedInstanceState == null) 0 else 1)
            .onEach {
                // When isMovedForward is false the backward slide animations are chosen.
                splitStream(!viewModel.isMovedForward, it)
            }
            .launchIn(lifecycleScope)

        viewModel.volumeState.onEach {
            // Rebuilds the menu so onCreateOptionsMenu picks the icon from volumeStateNow.
            invalidateOptionsMenu()
        }.launchIn(lifecycleScope)

        viewModel.completedState.onEach {
            didCompleteExercise()
        }.launchIn(lifecycleScope)


        // Any error ends the screen right after a long toast.
        viewModel.errorState.onEach {
            Toast.makeText(this, getString(R.string.label_error_was_occur), Toast.LENGTH_LONG)
                .show()
            finish()
        }.launchIn(lifecycleScope)
    }

    /**
     * Every branch replaces the container under the same tag. The starter screen appears without
     * animation, while the other screens slide in from the left when moving forward and from the
     * right when moving back. An item of any other type replaces nothing.
     */
    private fun splitStream(
        backwardAnimation: Boolean = false,
        item: ExecutingPresentation
    ) {
        if (item is ExecutingPresentation.StarterData) {
            val fragment = StarterWorkoutFragment.newStarter()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, PARAM_EXECUTION_TAG)
                .commit()
        } else if (item is ExecutingPresentation.ExecutorData) {
            val revin = if (backwardAnimation) R.anim.slide_in_right else R.anim.slide_in_left
            val revout = if (backwardAnimation) R.anim.slide_out_right else R.anim.slide_out_left
            val fragment = ExecuteWorkoutFragment.newExecutor(item.program, item.dayIndex)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(revin, revout)
                .replace(R.id.fragment_container, fragment, PARAM_EXECUTION_TAG)
                .commit()
        } else if (item is ExecutingPresentation.ExecutorRest) {
            val revin = if (backwardAnimation) R.anim.slide_in_right else R.anim.slide_in_left
            val revout = if (backwardAnimation) R.anim.slide_out_right else R.anim.slide_out_left
            // Only the next position comes from the item; program and day come from this
            // activity's fields.
            val fragment = RestExecutionFragment.newWorker(pgoram, dayIndex, item.nextPosition)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(revin, revout)
                .replace(R.id.fragment_container, fragment, PARAM_EXECUTION_TAG)
                .commit()
        } else if (item is ExecutingPresentation.RepeatsData) {
            val revin = if (backwardAnimation) R.anim.slide_in_right else R.anim.slide_in_left
            val revout = if (backwardAnimation) R.anim.slide_out_right else R.anim.slide_out_left
            val fragment = RepeatsWorkoutExerciseFragment.newExecutor(item.program, item.dayIndex)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(revin, revout)
                .replace(R.id.fragment_container, fragment, PARAM_EXECUTION_TAG)
                .commit()
        }
        // Called after every emission, including item types that matched no branch.
        viewModel.forceGo()
    }

    /**
     * Opens the summary screen, removes the current fragment and marks the state FINISHED, which
     * sends back and home to didClickFinish. The activity closes only after finishWorkout returns
     * inside lifecycleScope.
     */
    private fun didCompleteExercise() {
        val summaryIntent = Intent(this, DoneTaskActivity::class.java)
        startActivity(
            summaryIntent
        )
        supportFragmentManager.findFragmentByTag(
            PARAM_EXECUTION_TAG
        )?.let {
            val revin = R.anim.slide_in_left
            val revout = R.anim.slide_out_left
            val trans = supportFragmentManager.beginTransaction()
            trans.setCustomAnimations(revin, revout)
            trans.remove(it).commit()
        }
        viewModel.setState(WorkingState.FINISHED)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.label_complete)
        lifecycleScope.launch {
            viewModel.finishWorkout()
            finish()
        }
    }

    private fun didClickFinish() {
        finish()
    }


    override fun onBackPressed() {
        // Both branches close the screen with the same bottom transition, because the overridden
        // finish applies it as well.
        if (viewModel.stateNow != WorkingState.FINISHED) {
            super.onBackPressed()
            overridePendingTransition(
                R.anim.grow_fade_in_bottom,
                R.anim.shrink_fade_out_bottom
            )
        } else {
            didClickFinish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates only when the sound item is absent, so repeated calls do not add a second copy.
        if (menu?.findItem(R.id.menu_sound_control) == null) {
            menuInflater.inflate(R.menu.menu_task_execution, menu)
        }
        menu?.findItem(R.id.menu_sound_control)?.let {
            // Noise shows the volume-off icon and Sounds the volume-down icon; either way the icon
            // is mutated and tinted like the close icon.
            val icon = when (viewModel.volumeStateNow) {
                is VolumeStatus.Noise -> R.drawable.outline_volume_off_black_24
                is VolumeStatus.Sounds -> R.drawable.outline_volume_down_tint
            }.let {
                ActivityCompat.getDrawable(this, it)?.mutate()
            }
            icon?.setTint(
                ContextCompat.getColor(
                    this, R.color.color_toolbar_executing
                )
            )
            it.icon = icon
        } ?: return super.onCreateOptionsMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // Rotation recreates the activity without pausing the workout. A real leave pauses it and
        // drops sounds, and a leave while currentExercise is 0 also closes the screen.
        if (!isChangingConfigurations) {
            viewModel.setState(WorkingState.PAUSE)
            viewModel.removeSounds()
            if (viewModel.currentExercise == 0) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.removeSounds()
        }
        // The view model outlives recreation, so the lazy initializer of playerOrientationBehavior
        // reads this value back after a rotation.
        viewModel.savedOrientationLock = playerOrientationBehavior.isLocked
        disposable.clear()
        playerOrientationBehavior.close()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Both branches end in finish, directly or through didClickFinish.
            android.R.id.home -> {
                if (viewModel.stateNow != WorkingState.FINISHED) {
                    finish()
                } else {
                    didClickFinish()
                }
            }
            R.id.menu_sound_control -> {
                // The icon changes only when volumeState emits and invalidateOptionsMenu runs.
                viewModel.setNoise()
            }
            R.id.menu_orientation -> {
                if (isLandscape()) {
                    rotateToPortrait()
                } else {
                    rotateToLandscape()
                }
            }
        }
        // Returns the super result even for items handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Each way of closing (home, back, error, completion, onPause) goes through here, so all of
     * them use the bottom transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.grow_fade_in_bottom,
            R.anim.shrink_fade_out_bottom
        )
    }
}
