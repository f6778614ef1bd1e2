/*
 * Runs the rest screen shown between exercises. It reads indices from the fragment arguments,
 * shows the next exercise's name, set ordinal, repeats and preview, and runs a countdown held by
 * RestExecutionViewModel. The activity-scoped TaskExecutionViewModel's currentState flow is
 * collected four separate times: to recolor the progress ring, pause or resume the player, toggle
 * the control button, and start or cancel the countdown. timeSubject feeds both the seconds label
 * and the ring. Finishing, skipping or pressing next each cancel the countdown before calling
 * goNext, and several collectors are registered in compositeJob so navigation and onDestroyView
 * can stop them.
 */
package stretching.fitness.app.executing.rest

import android.icu.text.MessageFormat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.compositeJob
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import stretching.fitness.app.executing.ExecutingPresentation
import stretching.fitness.app.executing.R
import stretching.fitness.app.executing.TaskExecutionViewModel
import stretching.fitness.app.executing.WorkingState
import stretching.fitness.app.executing.databinding.FragmentRestExecutionBinding
import stretching.fitness.app.executing.details.ExecutingDetailsFragment
import stretching.fitness.app.tools.toXiEntity
import stretching.fitness.app.util.isLandscape
import stretching.fitness.app.views.VideoWidgetStatus

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
internal class RestExecutionFragment : Hilt_RestExecutionFragment() {

    companion object {
        private const val ARG_PROGRAM = ":arg:workout"
        private const val ARGUMENT_LEVEL = ":arg:level"
        private const val ARGUMENT_DAY = ":arg:day"
        private const val ARGUMENT_EXERCISE = ":arg:exercise"
        /**
         * Passed to setData every time a rest item is bound, before the countdown starts.
         */
        private const val REST_TIME = 15

        /**
         * Only the workout, day and exercise indices are stored here, so onCreate reads
         * ARGUMENT_LEVEL through getInt's default of 0.
         */
        fun newWorker(workoutIndex: Int, dayIndex: Int, nextExercise: Int): RestExecutionFragment {
            val bundle = Bundle().apply {
                putInt(ARG_PROGRAM, workoutIndex)
                putInt(ARGUMENT_DAY, dayIndex)
                putInt(ARGUMENT_EXERCISE, nextExercise)
            }
            return RestExecutionFragment().apply { arguments = bundle }
        }
    }

    private var trainingIndex = 0
    private var levelIndex = 0
    private var dayIndex = 0
    private var nextExercise = 0
    internal val activityViewModel: TaskExecutionViewModel by activityViewModels()
    private var _binding: FragmentRestExecutionBinding? = null
    private val compositeJob = compositeJob()
    internal val viewModel: RestExecutionViewModel by viewModels()
    /**
     * Only valid between onCreateView and onDestroyView, because the non-null assertion throws
     * once _binding is reset to null.
     */
    private val binding: FragmentRestExecutionBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all four indices keep their initial value of 0.
        val arguments = arguments ?: return
        trainingIndex = arguments.getInt(ARG_PROGRAM)
        levelIndex = arguments.getInt(ARGUMENT_LEVEL)
        dayIndex = arguments.getInt(ARGUMENT_DAY)
        nextExercise = arguments.getInt(ARGUMENT_EXERCISE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonControl.setOnClickListener {
            activityViewModel.swapState()
        }
        // The ring uses a scale of 10_000, with the secondary track always full, so progress can
        // be set in hundredths of a percent.
        binding.progressIndicator.mPrimaryBorderWidth = getDp(4)
        val defaultProgressColor = ContextCompat.getColor(requireContext(), R.color.progress_highlight)
        val defaultShadowProgressColor = ContextCompat.getColor(requireContext(), R.color.progress_shadow)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.color_control_normal_executing)
        binding.progressIndicator.mSecondaryBorderWidth = binding.progressIndicator.mPrimaryBorderWidth
        binding.shadowIndicator.shadowBlurColor = defaultProgressColor
        binding.progressIndicator.mSecondaryBorderColor = defaultShadowProgressColor
        binding.progressIndicator.mPrimaryBorderColor = defaultProgressColor
        binding.progressIndicator.max = 10_000
        binding.progressIndicator.progress = 0
        binding.progressIndicator.secondaryProgress = 10_000
        // In landscape, the top system inset becomes the top padding of both name views, and their
        // other paddings are kept.
        if (requireActivity().isLandscape()) {
            binding.gymnasticNameView.doOnApplyWindowInsets { _, insets, _ ->
                binding.gymnasticNameView.setPadding(
                    binding.gymnasticNameView.paddingLeft,
                    insets.systemWindowInsetTop,
                    binding.gymnasticNameView.paddingRight,
                    binding.gymnasticNameView.paddingBottom
                )
                binding.nextExerciseNameView.setPadding(
                    binding.nextExerciseNameView.paddingLeft,
                    insets.systemWindowInsetTop,
                    binding.nextExerciseNameView.paddingRight,
                    binding.nextExerciseNameView.paddingBottom
                )
                insets
            }
        }

        // The ring and its shadow glow in the highlight color while ONGOING and switch to the
        // control color on PAUSE. Any other state leaves the last color in place.
        activityViewModel.currentState
            .onEach {
                when (it) {
                    WorkingState.ONGOING -> {
                        binding.shadowIndicator.setAnimated(defaultProgressColor)
                        binding.progressIndicator.setAnimated(defaultProgressColor)
                    }
                    WorkingState.PAUSE -> {
                        binding.shadowIndicator.setAnimated(defaultColor)
                        binding.progressIndicator.setAnimated(defaultColor)
                    }
                    else -> {

                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)

        // This collector is not added to compositeJob, so compositeJob.clear() does not stop it;
        // it ends only with the view lifecycle scope.
        activityViewModel.currentState
            .onEach {
                when (it) {
                    WorkingState.ONGOING -> viewModel.resumePlayer()
                    WorkingState.PAUSE -> viewModel.pausePlayer()
                    WorkingState.FINISHED -> binding.videoWidget.terminate()
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The control button is activated and clickable only while paused, and tapping it calls
        // swapState.
        activityViewModel.currentState
            .onEach {
                when (it) {
                    WorkingState.ONGOING -> {
                        binding.buttonControl.isActivated = false
                        binding.buttonControl.isClickable = false
                    }
                    WorkingState.PAUSE -> {
                        binding.buttonControl.isActivated = true
                        binding.buttonControl.isClickable = true
                    }
                    else -> {

                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)

        // Entering ONGOING restarts the countdown through start, and PAUSE or FINISHED cancel it.
        // Like the player collector, this one lives outside compositeJob.
        activityViewModel.currentState
            .onEach {
                when (it) {
                    WorkingState.ONGOING -> rescheduleDefaultTimer()
                    WorkingState.PAUSE -> viewModel.cancel()
                    WorkingState.FINISHED -> viewModel.cancel()
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.videoState.onEach { videoWidgetStatus ->
            binding.videoWidget.setNewStatus(videoWidgetStatus)
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)
        // Milliseconds are floored to whole seconds, so distinctUntilChanged yields one emission
        // per second. For example, 4999 and 4000 both map to 4. A ding is requested for 5 down to
        // 1 but not 0, and negative values never reach the label.
        viewModel.timeSubject
            .map { it / 1000 }
            .distinctUntilChanged()
            .onEach { timeInSeconds ->
                if (timeInSeconds in 1..5) {
                    activityViewModel.shouldDing()
                }
                if (timeInSeconds >= 0)
                    binding.timeLabel.text = timeInSeconds.toString()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)
        viewModel.timeSubject
            .onEach { value ->
                val max = viewModel.initialMaxTime
                // Progress is the elapsed fraction of initialMaxTime, read fresh on every
                // emission. With max 15000 and value 6000 it gives (9000 / 15000) × 10_000 = 6000.
                binding.progressIndicator.progress = ((max.toFloat() - value) / max.toFloat() * 10_000).toInt()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)

        // Completion cancels the timer before advancing, the same order used by skip and next.
        viewModel.completionState
            .onEach {
                viewModel.cancel()
                activityViewModel.goNext()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Only ExecutorRest items pass the filter, so the cast cannot fail. Every such emission
        // rebinds the screen and restarts the countdown.
        activityViewModel.exerciseState
            .filter { it is ExecutingPresentation.ExecutorRest }
            .mapLatest { it as ExecutingPresentation.ExecutorRest }
            .onEach {
                bindExercise(it, savedInstanceState)
                val totalExercises = activityViewModel.getTotalExercises()
                val exercise = activityViewModel.currentExercise
                // A zero exercise index or total is raised to 1, so attachExercises always gets a
                // position of at least 1. For example, (0, 0) becomes (1, 1), which disables next.
                attachExercises(if (exercise == 0) exercise + 1 else exercise, if (totalExercises == 0) totalExercises + 1 else totalExercises)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also(compositeJob::add)
    }

    /**
     * Sets the countdown length and requests the video, then shows the static image until
     * videoState emits. Spoken announcements happen only when savedInstanceState is null, so a
     * recreated view does not repeat them.
     */
    private fun bindExercise(rest: ExecutingPresentation.ExecutorRest, savedInstanceState: Bundle?) {
        viewModel.setData(REST_TIME)
        viewModel.getVideoFlowable(
            rest.dto.toXiEntity(),
            rest.dto.imageUrl
        )
        val repeatLabel: String = rest.repeatFormatted
        if (savedInstanceState == null) {
            activityViewModel.spell(
                R.string.speech_have_rest,
                ""
            )
        }
        binding.videoWidget.setNewStatus(VideoWidgetStatus.Image(rest.dto.imageUrl))
        binding.gymnasticNameView.text = activityViewModel.getString(R.string.exercise_rest)
        binding.haveRestStaticLabel.text = activityViewModel.getString(R.string.exercise_rest)
        binding.nextExerciseNameView.text = rest.dto.name

        if (savedInstanceState == null) {
            activityViewModel.spell(R.string.speech_next_gymnastic,
                rest.dto.name + "\n" + repeatLabel
            )
        }

        // Cancels the countdown before goNext so the old timer cannot also fire completionState.
        binding.skipButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancel()
                activityViewModel.goNext()
            }
        }

        // Each tap shows a new details dialog under a random tag and force-pauses the workout,
        // which in turn stops the countdown through the PAUSE collector.
        binding.buttonReadInstructions.setOnClickListener {
            ExecutingDetailsFragment.newInstance(rest.dto.entity.id.toLong())
                .show(
                    childFragmentManager,
                    UUID.randomUUID().toString()
                )
            activityViewModel.forcePause()
        }
        // Formats the zero-based set as a locale ordinal, so set 0 shows as 1st in English. On API
        // 24 and above this uses ICU. Older devices use java.text, and any exception there leaves
        // setView unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val format = MessageFormat("{0,ordinal}", activityViewModel.locale)
            binding.setView.text = format.format(
                arrayOf<Any>(rest.set + 1)
            )
        } else {
            try {
                val format = java.text.MessageFormat("{0,ordinal}", activityViewModel.locale)
                binding.setView.text = format.format(
                    arrayOf<Any>(rest.set + 1)
                )
            } catch (e: Exception) {
            }
        }

        // Both branches show rest.repeats; only the caption changes between repeats and seconds.
        if (!rest.isTiming) {
            binding.repeatsView.text = rest.repeats.toString()
            binding.repeatsStaticLabel.text = activityViewModel.getString(R.string.label_repeats)
        } else {
            binding.repeatsStaticLabel.text = activityViewModel.getString(R.string.label_seconds_full)
            binding.repeatsView.text = rest.repeats.toString()
        }

        // The countdown is started here whatever the current state is.
        rescheduleDefaultTimer()
    }

    private fun attachExercises(exercise: Int, totalExercises: Int) {
        binding.nextButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                nextExerciseClicked()
            }
        }

        // Because this is an else-if, when exercise and total are both 1 only next is disabled.
        // Nothing in this code re-enables either button.
        if (exercise == totalExercises) {
            binding.nextButton.isEnabled = false
        } else if (exercise == 1) {
            binding.buttonPrevious.isEnabled = false
        }

        binding.buttonPrevious.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                previousExerciseClicked()
            }
        }
    }

    /**
     * Stops the compositeJob collectors and the timer before any early return, so at the first
     * exercise the screen stays with its countdown cancelled.
     */
    internal suspend fun previousExerciseClicked() {
        compositeJob.clear()
        viewModel.cancel()
        if (activityViewModel.currentExercise <= 0) return
        activityViewModel.removeSounds()
        activityViewModel.goPrevious()
    }

    /**
     * Stops the collectors, the timer and queued sounds before moving to the next item.
     */
    internal suspend fun nextExerciseClicked() {
        compositeJob.clear()
        viewModel.cancel()
        activityViewModel.removeSounds()
        activityViewModel.goNext()
    }

    private fun rescheduleDefaultTimer() {
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestExecutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the collectors before nulling _binding so those in compositeJob stop before the
     * binding is gone.
     */
    override fun onDestroyView() {
        compositeJob.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Stopping the fragment cancels the countdown, and it runs again only when start is called.
     */
    override fun onStop() {
        viewModel.cancel()
        super.onStop()
    }
}
