/*
 * Shows one repetition-count exercise during a workout run and passes the user's pause and
 * navigation taps to the activity-scoped TaskExecutionViewModel. The activity's flows drive the
 * screen. currentState toggles the control button and the video player. exerciseState, filtered to
 * RepeatsData, fills in the name, repeat count, set ordinal and next-exercise label through
 * acceptExercise, and wires the navigation buttons through attachExercises. Every collector is
 * added to compositeJob and runs in the view lifecycle scope, and the next, previous and completed
 * handlers clear compositeJob before asking the activity model to move.
 */
package stretching.fitness.app.executing.count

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
import com.elrono.show.repository.util.CompositeJob
import com.elrono.show.repository.util.CustomTypefaceSpan
import com.elrono.show.repository.util.compositeJob
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.plusAssign
import com.elrono.show.repository.util.setSpan
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import stretching.fitness.app.executing.ExecutingPresentation
import stretching.fitness.app.executing.R
import stretching.fitness.app.executing.TaskExecutionViewModel
import stretching.fitness.app.executing.WorkingState
import stretching.fitness.app.executing.databinding.FragmentRepeatsExerciseBinding
import stretching.fitness.app.executing.details.ExecutingDetailsFragment
import stretching.fitness.app.tools.toXiEntity
import stretching.fitness.app.util.isLandscape

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RepeatsWorkoutExerciseFragment : Hilt_RepeatsWorkoutExerciseFragment() {

	/**
	 * Set in onCreateView and nulled in onDestroyView, so reading binding outside that window
	 * throws.
	 */
	private var _binding: FragmentRepeatsExerciseBinding? = null

	private val binding
		get() = _binding!!

	/**
	 * Shared with the hosting activity, so run state and exercise position outlive this fragment
	 * when it is swapped for the next exercise's fragment.
	 */
	private val activityViewModel: TaskExecutionViewModel by activityViewModels()

	/**
	 * Filled from the arguments that newExecutor writes; stays 0 when the fragment has no
	 * arguments.
	 */
	private var trainingIndex: Int = 0
	private var dayIndex: Int = 0

	/**
	 * Collects every flow job started in onViewCreated, so the navigation handlers can clear them
	 * all with one call before the exercise changes.
	 */
	private val compositeJob: CompositeJob = compositeJob()
	private val viewModel: RepeatsWorkoutViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = arguments ?: return
		trainingIndex = args.getInt(ARG_PROGRAM)
		dayIndex = args.getInt(ARGUMENT_DAY)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		// In landscape only, each name view's top padding becomes the top system window inset,
		// while its left, right and bottom padding are kept.
		if (requireActivity().isLandscape()) {
			binding.gymnasticNameView.doOnApplyWindowInsets { _, windowInsetsCompat, _ ->
				binding.gymnasticNameView.setPadding(binding.gymnasticNameView.paddingLeft,
					windowInsetsCompat.systemWindowInsetTop,
					binding.gymnasticNameView.paddingRight,
					binding.gymnasticNameView.paddingBottom)
				binding.nextExerciseNameView.setPadding(
					binding.nextExerciseNameView.paddingLeft,
					windowInsetsCompat.systemWindowInsetTop,
					binding.nextExerciseNameView.paddingRight,
					binding.nextExerciseNameView.paddingBottom)
				// The listener hands back the same insets it received.
				windowInsetsCompat
			}
		}
		binding.buttonControl.setOnClickListener {
			setChangeState()
		}
		// Hides the button while the exercise runs and shows it only on pause; other states leave
		// its visibility unchanged.
		compositeJob += activityViewModel.currentState.onEach {
			when (it) {
				WorkingState.ONGOING -> {
					binding.buttonControl.visibility = View.GONE
				}
				WorkingState.PAUSE -> {
					binding.buttonControl.visibility = View.VISIBLE
				}
				else -> {
				}
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)


		// Forwards each player status from the local view model to the video widget.
		compositeJob += viewModel.videoState
			.onEach {
				binding.videoWidget.setNewStatus(it)
			}.launchIn(viewLifecycleOwner.lifecycleScope)

		// Keeps the player in step with the run: it resumes on ONGOING, pauses on PAUSE, and the
		// widget is terminated once FINISHED.
		compositeJob += activityViewModel.currentState
			.onEach {
				when (it) {
					WorkingState.ONGOING -> {
						viewModel.resumePlayer()
					}
					WorkingState.PAUSE -> {
						viewModel.pausePlayer()
					}
					WorkingState.FINISHED -> {
						binding.videoWidget.terminate()
					}
					else -> Unit
				}
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
		// The button is activated exactly while paused; other states leave the flag as it is.
		compositeJob += activityViewModel.currentState
			.onEach {
				when (it) {
					WorkingState.ONGOING -> binding.buttonControl.isActivated = false
					WorkingState.PAUSE -> binding.buttonControl.isActivated = true
					else -> {

					}
				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)

		binding.completedButton.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				exerciseFinishedCompletely()
			}
		}

		// Only RepeatsData emissions get through, so the cast in mapLatest always succeeds after
		// the filter.
		compositeJob += activityViewModel.exerciseState
			.filter { it is ExecutingPresentation.RepeatsData }
			.mapLatest {
				it as ExecutingPresentation.RepeatsData
			}
			.onEach {
				// savedInstanceState is passed on so the spoken announcement is skipped when the
				// view is re-created.
				acceptExercise(it, savedInstanceState)
				// The whole repeat count gets the highlight colour and the Kanit font through the
				// project's setSpan extension, which takes the text to mark rather than indices.
				val spannableString = SpannableString(it.repeats.toString())
				spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),
					R.color.text_fraction_highlight)), it.repeats.toString())
				spannableString.setSpan(
					CustomTypefaceSpan("Kanit-Regular",
						ResourcesCompat.getFont(requireContext(), R.font.kanit_regular)),
					it.repeats.toString())
				binding.repeatsView.text = spannableString
				binding.repeatsStaticLabel.text =
					activityViewModel.getString(R.string.label_repeats)


				val total = activityViewModel.getTotalExercises()
				val current = activityViewModel.currentExercise
				// A zero from either call is shown as 1. For example, current 0 with total 5
				// becomes attachExercises(1, 5), and that call disables the previous button.
				attachExercises(if (current == 0) current + 1 else current,
					if (total == 0) total + 1 else total)

			}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	/**
	 * Runs on every RepeatsData emission and replaces the listeners each time. The enabled flags
	 * are only ever set to false here. Example: current 4, total 5 matches total - 1 and disables
	 * next.
	 */
	private fun attachExercises(current: Int, total: Int) {

		binding.nextButton.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				nextExerciseClicked()
			}
		}
		// Only the first matching branch runs, so when current is both the last step (total - 1,
		// the index being 0-based) and 1, just nextButton is disabled.
		when (current) {
			total - 1 -> {
				binding.nextButton.isEnabled = false
			}
			1 -> {
				binding.buttonPrevious.isEnabled = false
			}
		}
		binding.buttonPrevious.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				previousExerciseClicked()
			}
		}
	}


	/**
	 * The resulting currentState change updates button visibility, activation and the player
	 * through the collectors; this click does not touch them directly.
	 */
	private fun setChangeState() {
		activityViewModel.swapState()
	}

	private fun acceptExercise(
		item: ExecutingPresentation.RepeatsData,
		savedInstanceState: Bundle?,
	) {
		val dto = item.dto
		// Requests the video source from the local view model; its statuses then arrive through
		// videoState.
		viewModel.getVideoFlowable(item.dto.toXiEntity(), item.dto.imageUrl)
		val formattedRepeats = item.repeatFormatted
		if (savedInstanceState == null) {
			activityViewModel.spell(R.string.speech_now_is, "${dto.name} $formattedRepeats")
		}
		binding.gymnasticNameView.text = item.dto.name
		// The next label depends on what follows. A rest entry or another RepeatsData shows the
		// rest label, a timed exercise shows its name, null shows the completion label, and
		// StarterData leaves the text as it is.
		viewLifecycleOwner.lifecycleScope.launch {
			val next = activityViewModel.getNextExercise()
			when (next) {
				ExecutingPresentation.StarterData -> {
				}
				is ExecutingPresentation.ExecutorRest -> {
					binding.nextExerciseNameView.text = activityViewModel.getString(R.string.label_rest)
				}
				is ExecutingPresentation.ExecutorData -> {
					binding.nextExerciseNameView.text = next.dto.name
				}
				null -> binding.nextExerciseNameView.text = activityViewModel.getString(R.string.label_completion)
				is ExecutingPresentation.RepeatsData -> binding.nextExerciseNameView.text = activityViewModel.getString(R.string.label_rest)
			}
		}

		// Opening the instructions also forces a pause. Each dialog gets a fresh random tag, so
		// every show uses a distinct fragment tag.
		binding.buttonReadInstructions.setOnClickListener {
			ExecutingDetailsFragment.newInstance(dto.entity.id.toLong()).show(childFragmentManager, UUID.randomUUID().toString())
			activityViewModel.forcePause()
		}

		val quantity = getString(R.string.gymnastic_get_next)
		val spannable = SpannableString(
			"$formattedRepeats\n$quantity : ${getString(R.string.exercise_rest)}"
		)
		// The label's position is found by searching the text. For example, "12\nNext : Rest" puts
		// "Next" at 3, so both spans cover 3 to 7. With -1 the text stays unstyled.
		val indexOf: Int = spannable.indexOf(quantity)
		if (indexOf != -1) {
			spannable.setSpan(
				ForegroundColorSpan(ContextCompat.getColor(requireContext(),
					R.color.black_night_white)),
				indexOf, indexOf + quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			val fontSpan =
				CustomTypefaceSpan("Roboto",
					ResourcesCompat.getFont(requireContext(), R.font.roboto_bold))
			spannable.setSpan(fontSpan, indexOf, indexOf + quantity.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		// ICU MessageFormat, which has the ordinal format type, is only available from API 24.
		// Below that the java.text attempt is wrapped, and on any exception setView shows the
		// plain set number.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// set is zero-based, so set 0 is formatted as the first ordinal in the activity
			// model's locale, such as "1st" in English.
			val messageFormat: android.icu.text.MessageFormat =
				android.icu.text.MessageFormat("{0,ordinal}", activityViewModel.locale)
			binding.setView.text = messageFormat.format(arrayOf(item.set + 1))
		} else {
			try {
				val messageFormat = java.text.MessageFormat("{0,ordinal}", activityViewModel.locale)
				binding.setView.text = messageFormat.format(arrayOf(item.set + 1))
			} catch (e: Exception) {
				binding.setView.text = (item.set + 1).toString()
			}
		}
	}

	/**
	 * At index 0 nothing happens; otherwise queued sounds are removed before the model steps back.
	 */
	suspend fun previousExerciseClicked() {
		if (activityViewModel.currentExercise <= 0) return
		// Cleared after the bounds check, so the collectors keep running when there is no
		// previous exercise.
		compositeJob.clear()
		activityViewModel.removeSounds()
		activityViewModel.goPrevious()
	}

	/**
	 * Unlike nextExerciseClicked, this handler does not remove pending sounds before advancing.
	 */
	suspend fun exerciseFinishedCompletely() {
		compositeJob.clear()
		activityViewModel.goNext()
	}

	suspend fun nextExerciseClicked() {
		compositeJob.clear()
		activityViewModel.removeSounds()
		activityViewModel.goNext()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentRepeatsExerciseBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		// The binding is dropped before super, so the fragment no longer holds views once its view
		// is destroyed.
		_binding = null
		super.onDestroyView()
	}

	companion object {
		private const val ARG_PROGRAM = ":arg:workout"
		private const val ARGUMENT_DAY = ":arg:day"
		/**
		 * The indices are stored in the arguments Bundle, so they come back after re-creation and
		 * are read in onCreate.
		 */
		fun newExecutor(program: Int, dayIndex: Int): RepeatsWorkoutExerciseFragment {
			val fragment = RepeatsWorkoutExerciseFragment()
			val args = Bundle()
			args.putInt(ARG_PROGRAM, program)
			args.putInt(ARGUMENT_DAY, dayIndex)
			fragment.arguments = args
			return fragment
		}
	}
}
