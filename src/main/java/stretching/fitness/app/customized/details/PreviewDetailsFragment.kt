/*
 * A bottom sheet that shows one workout's details and lets the user change its sets and repeats.
 * The fragment passes the workout id from its arguments to the view model, then collects two flows
 * tied to the view lifecycle. Workout data redraws the labels and rebinds the buttons, and video
 * status goes to the video widget. Tapping play fades the button out and asks the view model for
 * the video. Running animators are kept so onDestroyView can cancel them before the binding is
 * cleared.
 */
package stretching.fitness.app.customized.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.FragmentPreviewDetailsBinding
import stretching.fitness.app.tools.highlightDetails
import stretching.fitness.app.views.VideoWidgetStatus

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PreviewDetailsFragment : Hilt_PreviewDetailsFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPreviewDetailsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: PreviewDetailsViewModel by viewModels()
    /**
     * Fade animators started by the play button, kept so onDestroyView can cancel them.
     */
    private val anims: MutableList<ViewPropertyAnimator> = mutableListOf()

    companion object {
        private const val ARG_PROGRAM = ":arg:program"
        private const val ARG_DAY = ":arg:day"
        private const val ARG_WORKOUT_ID = ":arg:old:id"

        // The values go into the arguments Bundle so they are still there when the system
        // recreates the fragment.
        fun newInstance(workoutId: Int, day: Int, program: Long): BottomSheetDialogFragment {
            val f = PreviewDetailsFragment()

            f.arguments = Bundle().apply {
                putLong(ARG_PROGRAM, program)
                putInt(ARG_DAY, day)
                putInt(ARG_WORKOUT_ID, workoutId)
            }

            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, each time with the id read back from the arguments.
        viewModel.initialize(requireArguments().getInt(ARG_WORKOUT_ID))
        // The try/catch logs failures from setItem instead of letting them end collection. The
        // launch in the view lifecycle scope stops collection when the view is destroyed.
        viewModel.dataState.onEach {
            try {
                setItem(it)
            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.videoState.onEach {
            try {
                binding.tftVideoWidget.setNewStatus(it)
            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.playButton.setOnClickListener {
            binding.playButton.animate()
                .setDuration(300)
                .alpha(0.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // GONE rather than just transparent, so the faded button no longer takes
                        // layout space or clicks.
                        binding.playButton.visibility = View.GONE
                    }
                })
                .also { anims.add(it) }
                .start()

            // Downloads the video and plays it
            viewModel.getVideoFlowable()
        }
    }

    /**
     * Called for each emitted workout. The button listeners are replaced every time, so each click
     * acts on the latest dto.
     */
    private fun setItem(dto: WorkoutDto) {
        binding.gymnasticNameLabel.text = dto.name

        binding.instructionLabel.text = dto.highlightDetails(requireContext())

        // Lowercases the label's current text, so running this again on later emissions leaves it
        // unchanged.
        binding.setsLabelView.text = binding.setsLabelView.text.toString().lowercase()
        // Shows at least 1: a stored value of 0 is displayed as 1.
        binding.setsView.text =
            String.format("%d", (dto.workout.repeats.sets).coerceAtLeast(1))

        // Shows the larger of from and to. For example, from 8 and to 12 displays 12.
        binding.repeatsView.text =
            String.format("%d", dto.workout.repeats.from.coerceAtLeast(dto.workout.repeats.to))


        // TIME and HOLDING both use the seconds unit, and every other type uses the repeats unit.
        when (dto.workout.repeats.repeatType) {
            RepeatsType.TIME -> {
                binding.shortTypeView.text =
                    getString(R.string.label_short_sec).lowercase()
            }
            RepeatsType.HOLDING -> {
                binding.shortTypeView.text =
                    getString(R.string.label_short_sec).lowercase()
            }
            else -> {
                binding.shortTypeView.text =
                    getString(R.string.label_short_repeats).lowercase()
            }
        }

        // Each change is launched in the view lifecycle scope, so pending work is cancelled along
        // with the view.
        binding.decSetsButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addSets(dto, -1)
            }
        }
        binding.incSetsButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addSets(dto, 1)
            }
        }

        binding.addRepeatButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addRepeat(dto, 1)
            }
        }
        binding.decRepeatButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addRepeat(dto, -1)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, so any listener callback raised by the cancel can still
        // read binding.
        anims.forEach { it.cancel() }

        super.onDestroyView()
        _binding = null
    }
}
