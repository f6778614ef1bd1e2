/*
 * Shows one exercise's name, highlighted instructions and a video widget in a bottom sheet, for an
 * id passed in the fragment arguments. newInstance stores the id. onCreateView inflates the
 * binding. onViewCreated gives the id to the view model and collects its item and video flows in
 * the view lifecycle scope. onDestroyView then drops the binding.
 */
package stretching.fitness.app.executing.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.executing.databinding.FragmentDetailsExecutingBinding
import stretching.fitness.app.tools.highlightDetails

/**
 * Hilt generates Hilt_ExecutingDetailsFragment as a subclass of BottomSheetDialogFragment, so this
 * class gets injection and still behaves as a bottom sheet.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class ExecutingDetailsFragment : Hilt_ExecutingDetailsFragment() {
    private var _binding: FragmentDetailsExecutingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentDetailsExecutingBinding
        get() = _binding!!

    private val itemId: Long by lazy {
        // Lazy so the arguments are read on first use in onViewCreated, not at construction; a
        // missing id becomes 0.
        requireArguments().getLong(PARAM_ID, 0)
    }

    private val viewModel: ExecutingDetailsViewModel by viewModels()

    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setItemId(itemId)
        // Null items are skipped, so the labels stay unchanged until a real item arrives.
        viewModel.itemState
            .filter { it != null }
            .map { it!! }
            .onEach { setItem(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.videoState
            .onEach {
                binding.videoWidget.setNewStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.playButton.setOnClickListener {
            // Disabled before the request so repeated taps cannot start another video load.
            binding.playButton.isEnabled = false
            viewModel.getVideoFlowable()
        }

    }

    private fun setItem(it: ExerciseQueryDto) {
        binding.gymnasticNameLabel.text = it.name
        binding.instructionLabel.text = it.highlightDetails(requireActivity())
    }

    override fun onDestroyView() {
        disposable.clear()
        // Flows launched in the view lifecycle scope stop with the view; nulling the binding
        // releases the inflated views.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsExecutingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    companion object {

        /**
         * Shared by newInstance and itemId, so both must use this key.
         */
        private const val PARAM_ID = ":param:positioning"

        fun newInstance(
            positioning: Long
        ): ExecutingDetailsFragment {
            return ExecutingDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong(PARAM_ID, positioning)
                }
            }
        }
    }
}
