/*
 * Runs one exercise step of a workout: it shows the exercise name, a countdown ring, a repeats or
 * seconds counter, the set number and previous and next buttons. The shared activity view model
 * supplies the current exercise and the working state, and the fragment's own view model drives
 * the timer and the video. Each collector runs in the view lifecycle scope, and most are also
 * added to compositeJob so they can be cleared together before moving to another exercise. Moving
 * on happens through the next button, the previous button, or the completion flow of the view
 * model.
 */
package stretching.fitness.app.executing.time

import android.icu.text.MessageFormat
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.CustomTypefaceSpan
import com.elrono.show.repository.util.compositeJob
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.plusAssign
import com.elrono.show.repository.util.setSpan
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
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
import stretching.fitness.app.executing.databinding.FragmentExecuteBinding
import stretching.fitness.app.executing.details.ExecutingDetailsFragment
import stretching.fitness.app.tools.toXiEntity
import stretching.fitness.app.util.isLandscape

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ExecuteWorkoutFragment : Hilt_ExecuteWorkoutFragment() {

    companion object {
        private const val ARG_PROGRAM = ":arg:workout"
        private const val ARGUMENT_DAY = ":arg:day"

        /**
         * Builds the fragment and passes the program and day index through its arguments, so they
         * are restored when the fragment is recreated.
         */
        fun newExecutor(
            program: Int,
            dayIndex: Int
        ): ExecuteWorkoutFragment {
            return ExecuteWorkoutFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROGRAM, program)
                    putInt(ARGUMENT_DAY, dayIndex)
                }
            }
        }
    }

    private var _binding: FragmentExecuteBinding? = null
    private var dayIndex = 0
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window because
     * _binding is then null.
     */
    internal val binding get() = _binding!!
    internal val activityViewModel: TaskExecutionViewModel by activityViewModels()
    private var trainingIndex = 0
    /**
     * Holds the jobs of the view's collectors so that the navigation methods can cancel them
     * together with clear().
     */
    private val compositeJob = compositeJob()
    private val viewModel: ExecuteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both indices keep their default of 0.
        val args = arguments ?: return
        trainingIndex = args.getInt(ARG_PROGRAM)
        dayIndex = args.getInt(ARGUMENT_DAY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressIndicator.mPrimaryBorderWidth = resources.getDimensionPixelSize(R.dimen.progress_indicator_width).toFloat()
        val colorHighLight = ContextCompat.getColor(requireContext(), R.color.progress_highlight)
        val colorShadow = ContextCompat.getColor(requireContext(), R.color.progress_shadow)
        val colorBrown = ContextCompat.getColor(requireContext(), R.color.color_control_normal_executing)
        // Both borders share the primary width, and the secondary border uses the shadow color.
        binding.progressIndicator.mSecondaryBorderWidth = binding.progressIndicator.mPrimaryBorderWidth
        binding.shadowIndicator.shadowBlurColor = colorHighLight
        binding.progressIndicator.mSecondaryBorderColor = colorShadow
        binding.progressIndicator.mPrimaryBorderColor = colorHighLight
        // The ring uses a 0..10000 scale so that fractions of the timer map onto whole numbers;
        // secondaryProgress stays fixed at the maximum.
        binding.progressIndicator.max = 10000
        binding.progressIndicator.progress = 0
        binding.progressIndicator.secondaryProgress = 10000
        if (requireActivity().isLandscape()) {
            // In landscape, the top system inset becomes the top padding of both name views, and
            // the other paddings are kept. The insets are returned unchanged.
            binding.gymnasticNameView.doOnApplyWindowInsets { _, insets, _ ->
                val topOffset = insets.systemWindowInsetTop
                binding.gymnasticNameView.setPadding(
                    binding.gymnasticNameView.paddingLeft,
                    topOffset,
                    binding.gymnasticNameView.paddingRight,
                    binding.gymnasticNameView.paddingBottom,
                )
                binding.nextExerciseNameView.setPadding(
                    binding.nextExerciseNameView.paddingLeft,
                    topOffset,
                    binding.nextExerciseNameView.paddingRight,
                    binding.nextExerciseNameView.paddingBottom,
                )
                insets
            }
        }
        binding.buttonControl.setOnClickListener {
            setChangeState()
        }
        // The first of three separate collectors of currentState. This one only recolors the two
        // indicators: ONGOING uses the highlight color and PAUSE uses the brown control color.
        activityViewModel.currentState.onEach {
            when (it) {
                WorkingState.ONGOING -> {
                    binding.shadowIndicator.setAnimated(colorHighLight)
                    binding.progressIndicator.setAnimated(colorHighLight)
                }
                WorkingState.PAUSE -> {
                    binding.shadowIndicator.setAnimated(colorBrown)
                    binding.progressIndicator.setAnimated(colorBrown)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        viewModel.videoState.onEach { state ->
            binding.videoWidget.setNewStatus(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        // ONGOING resumes the player before starting the timer. PAUSE pauses the player and
        // cancels the timer. FINISHED cancels the timer and terminates the video widget. Any other
        // state is ignored.
        activityViewModel.currentState.onEach { state ->
            when (state) {
                WorkingState.ONGOING -> {
                    viewModel.resumePlayer()
                    viewModel.start()
                }
                WorkingState.PAUSE -> {
                    viewModel.pausePlayer()
                    viewModel.cancel()
                }
                WorkingState.FINISHED -> {
                    viewModel.cancel()
                    binding.videoWidget.terminate()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        // The button is activated while paused and deactivated while ongoing, so its look follows
        // the state.
        activityViewModel.currentState.onEach {
            when (it) {
                WorkingState.ONGOING -> {
                    binding.buttonControl.isActivated = false
                }
                WorkingState.PAUSE -> {
                    binding.buttonControl.isActivated = true
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        // curr is the timer's value in milliseconds. With maxTimeValue 30000 and curr 12000,
        // progress is (30000 - 12000) / 30000 * 10000 = 6000. toSeconds truncates, so 12999 shows
        // 12, and negative values leave the label unchanged.
        viewModel.timingState.onEach { curr ->
            val seconds = TimeUnit.MILLISECONDS.toSeconds(curr)
            binding.progressIndicator.progress = ((viewModel.maxTimeValue.toFloat() - curr) / viewModel.maxTimeValue * 10000).toInt()
            if (seconds >= 0)
                setTimeLabelText(seconds.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        // Whole seconds with distinctUntilChanged emit each second only once, so 5999 and 5000
        // both give 5 and ring a single ding. The ding sounds for 5, 4, 3, 2 and 1.
        viewModel.timingState.map { it / 1000 }.distinctUntilChanged().onEach { secondsLeft ->
            if (secondsLeft in 1..5) {
                activityViewModel.shouldDing()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            compositeJob += it
        }
        // This job is not added to compositeJob, so clear() does not cancel it. It ends with the
        // view lifecycle.
        viewModel.completionState.onEach {
            exerciseFinishedCompletely()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Only ExecutorData values get through, and each one rebuilds the screen. It also
        // registers a new timingState collector in compositeJob.
        activityViewModel.exerciseState.filter {
            it is ExecutingPresentation.ExecutorData
        }.mapLatest {
            it as ExecutingPresentation.ExecutorData
        }.onEach {
            acceptExercise(it, savedInstanceState)
            val textColor = ContextCompat.getColor(requireContext(), R.color.text_fraction_highlight)
            val font = ResourcesCompat.getFont(requireContext(), R.font.kanit_regular)
            compositeJob += viewModel.timingState.onEach { currentMillis ->
                if (!it.isTiming) {
                    val currentSeconds = currentMillis / 1000
                    // For repetition exercises, the counter is derived from the elapsed fraction
                    // of it.time. With 10 repeats and time 30: at 15 seconds, 10 - 5 + 1 = 6; at
                    // 30 seconds, 10 - 10 + 1 = 1; at 0 seconds, 11 is capped to 10.
                    val progress = (currentSeconds.toFloat() / it.time)
                    val realPosition = (it.repeats - (it.repeats * progress).roundToInt() + 1).coerceAtMost(it.repeats)
                    val buildingLabel = "$realPosition/${it.repeats}"
                    val builder = SpannableString(buildingLabel)
                    // Both spans are applied through the helper, which is given the total-repeats
                    // text, for example "10" in "6/10".
                    builder.setSpan(
                        ForegroundColorSpan(textColor),
                        it.repeats.toString()
                    )
                    builder.setSpan(
                        CustomTypefaceSpan("Kanit-Regular", font),
                        it.repeats.toString()
                    )
                    binding.repeatsView.text = builder
                    binding.repeatsStaticLabel.text = activityViewModel.getString(R.string.label_repeats)
                } else {
                    // currentMillis is the remaining time. With currentMillis 12000 this shows 12.
                    val leftSeconds = currentMillis / 1000
                    binding.repeatsView.text = leftSeconds.toString()
                    binding.repeatsStaticLabel.text = activityViewModel.getString(R.string.label_seconds_full)
                }
            }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
            // A value of 0 is replaced by 1 for both arguments. With current 0 and total 5, this
            // calls attachExercises(1, 5), which disables the previous button.
            val maxExercises = activityViewModel.getTotalExercises()
            val currentExercise = activityViewModel.currentExercise
            attachExercises(currentExercise.takeIf { cr -> cr != 0 } ?: (currentExercise + 1), maxExercises.takeIf { ex -> ex != 0 } ?: (maxExercises + 1))
        }.launchIn(viewLifecycleOwner.lifecycleScope).also { compositeJob += it }
    }

    /**
     * Refreshes the button listeners and enabled states each time an exercise arrives. The clicks
     * launch the suspend navigation methods in the view lifecycle scope.
     */
    private fun attachExercises(currentExercise: Int, exercises: Int) {
        binding.nextButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                nextExerciseClicked()
            }
        }
        // Only one branch runs. The index is 0-based (0 is the starter), so the last step is
        // exercises - 1. When the only exercise is both first and last, next is disabled and
        // previous stays enabled.
        binding.nextButton.isEnabled = true
        binding.buttonPrevious.isEnabled = true
        // With exercises 5, only currentExercise 4 disables next.
        if (currentExercise == exercises - 1) {
            binding.nextButton.isEnabled = false
        } else if (currentExercise == 1) {
            binding.buttonPrevious.isEnabled = false
        }
        binding.buttonPrevious.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                previousExerciseClicked()
            }
        }
    }

    private fun setChangeState() {
        activityViewModel.swapState()
    }

    /**
     * Applies one exercise to the screen. It sets the timer length, requests the video, announces
     * the exercise and fills in the labels and the set number.
     */
    private fun acceptExercise(params: ExecutingPresentation.ExecutorData, savedInstanceState: Bundle?) {
        val gymnastic = params.dto
        viewModel.setTime(params.time)
        viewModel.getVideoFlowable(gymnastic.toXiEntity(), gymnastic.imageUrl)
        val formatted = params.repeatFormatted
        // The announcement is skipped when the view is restored from saved state, so recreating
        // the view does not speak again.
        if (savedInstanceState == null) {
            activityViewModel.spell(R.string.speech_now_is, gymnastic.name + " " + formatted)
        }
        binding.gymnasticNameView.text = params.dto.name
        // The next exercise is looked up in a coroutine. A rest shows the rest label, data shows
        // its name, and null shows the completion label. StarterData leaves the text unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            val nextGymnastic = activityViewModel.getNextExercise()
            if (nextGymnastic is ExecutingPresentation.ExecutorRest) {
                binding.nextExerciseNameView.text = activityViewModel.getString(R.string.label_rest)
            } else if (nextGymnastic is ExecutingPresentation.ExecutorData) {
                binding.nextExerciseNameView.text = nextGymnastic.dto.name
            } else if (nextGymnastic == ExecutingPresentation.StarterData) {
                // skip
            } else if (nextGymnastic == null) {
                binding.nextExerciseNameView.text = activityViewModel.getString(R.string.label_completion)
            }
        }
        // Opening the instructions also forces a pause. Each dialog gets a fresh random tag.
        binding.buttonReadInstructions.setOnClickListener {
            ExecutingDetailsFragment.newInstance(gymnastic.entity.id.toLong())
                .show(childFragmentManager, UUID.randomUUID().toString())
            activityViewModel.forcePause()
        }
        val nextExercise = getString(R.string.gymnastic_get_next)
        // Holds the formatted repeats, a line break, then the next label followed by the rest
        // text.
        val builder = SpannableString(
            "$formatted\n$nextExercise : ${getString(R.string.exercise_rest)}"
        )
        // Styling is applied only if the label is found. Both spans cover exactly the label's
        // characters, and EXCLUSIVE_EXCLUSIVE keeps them from growing at their edges.
        val indexOfNextExercise = builder.indexOf(nextExercise)
        if (indexOfNextExercise != -1) {
            val textColor = ContextCompat.getColor(requireContext(), R.color.black_night_white)
            builder.setSpan(
                ForegroundColorSpan(textColor),
                indexOfNextExercise, indexOfNextExercise + nextExercise.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val font = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            builder.setSpan(
                CustomTypefaceSpan("Roboto", font),
                indexOfNextExercise, indexOfNextExercise + nextExercise.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The set index is 0-based, so set 0 is formatted as ordinal 1, for example "1st" in an
        // English locale. From API N the ICU MessageFormat is used. Below that,
        // java.text.MessageFormat is tried, and any exception falls back to the plain number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val messageFormat = MessageFormat("{0,ordinal}", activityViewModel.locale)
            binding.setView.text = messageFormat.format(arrayOf(params.set + 1))
        } else try {
            val messageFormat = java.text.MessageFormat("{0,ordinal}", activityViewModel.locale)
            binding.setView.text = messageFormat.format(arrayOf(params.set + 1))
        } catch (err: Exception) {
            binding.setView.text = (params.set + 1).toString()
        }
    }

    /**
     * Steps run in this order: stop all grouped collectors, stop the timer and clear pending
     * sounds, and only then navigate. Stale emissions therefore cannot update the view or trigger
     * a ding while the previous exercise loads.
     */
    internal suspend fun previousExerciseClicked() {
        // At the first exercise nothing happens: no navigation, the collectors and the timer
        // keep running, and the sounds are kept.
        if (activityViewModel.currentExercise <= 0)
            return
        compositeJob.clear()
        viewModel.cancel()
        activityViewModel.removeSounds()
        invalidateTimer()
        activityViewModel.goPrevious()
    }

    /**
     * Runs when the timer completes. Unlike the next button, it does not call removeSounds before
     * goNext.
     */
    private suspend fun exerciseFinishedCompletely() {
        compositeJob.clear()
        viewModel.cancel()
        activityViewModel.goNext()
    }

    private fun invalidateTimer() {
        viewModel.cancel()
    }

    /**
     * Same order as previousExerciseClicked, but there is no lower-bound check, so it always
     * navigates forward.
     */
    internal suspend fun nextExerciseClicked() {
        compositeJob.clear()
        invalidateTimer()
        activityViewModel.removeSounds()
        activityViewModel.goNext()
    }

    private fun setTimeLabelText(text: String) {
        binding.timeLabel.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExecuteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped when the view is destroyed, while the fragment itself may live
        // on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }
}
