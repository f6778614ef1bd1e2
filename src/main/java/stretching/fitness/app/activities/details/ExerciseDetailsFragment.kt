/*
 * Shows one exercise. The id argument goes to the view model, and a coroutine in the view
 * lifecycle scope loads the exercise, fills the labels and wires the share button. Separately, the
 * videoStatus stream drives the video widget, and the play button asks the view model to load. The
 * binding exists only between onCreateView and onDestroyView; the Rx subscriptions are cleared at
 * that point, and the view-scoped coroutines are cancelled with the view.
 */
package stretching.fitness.app.activities.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import stretching.fitness.app.R
import stretching.fitness.app.databinding.FragmentExerciseDetailsBinding
import stretching.fitness.app.tools.highlightDetails
import stretching.fitness.app.views.VideoWidgetStatus

@AndroidEntryPoint(Fragment::class)
class ExerciseDetailsFragment :
    Hilt_ExerciseDetailsFragment(R.layout.fragment_exercise_details) {
    companion object {
        private const val PARAM_ENTITY_ID = ":param:entity:id"

        /**
         * The value is stored under the entity id key despite the parameter name; the activity
         * passes its entity id here.
         */
        fun newInstance(position: Int): ExerciseDetailsFragment {
            val fragment = ExerciseDetailsFragment()
            fragment.arguments = Bundle().apply {
                putInt(PARAM_ENTITY_ID, position)
            }
            return fragment
        }
    }

    /**
     * Null outside the view lifecycle; reading binding then throws.
     */
    private var _binding: FragmentExerciseDetailsBinding? = null
    internal val viewModel: ExerciseDetailsViewModel by viewModels()
    private val binding: FragmentExerciseDetailsBinding get() = _binding!!
    /**
     * Cleared rather than disposed in onDestroyView. A disposed container would immediately
     * dispose anything added later, but a cleared one can take the new subscription when the view
     * is recreated.
     */
    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the load below starts.
        viewModel.setEntity(requireArguments().getInt(PARAM_ENTITY_ID, 0))
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val result = viewModel.getExercise()
                // Stops before touching views if the view scope was cancelled while getExercise
                // was suspended.
                if (!isActive) return@launch
                // Publishes the preview image only when the stream has no value yet, so a status
                // kept by the view model, for example after rotation, is not reset.
                if (!viewModel.videoStatus.hasValue())
                    viewModel.videoStatus.onNext(VideoWidgetStatus.Image(result.entity.previewUrl))
                with(binding) {
                    descriptionHeaderLabel.text =
                        viewModel.getString(R.string.label_description_header)
                    titleLabel.text = result.translation.name
                    bodyLabel.text = result.translation.description.highlightDetails(
                        requireContext()
                    )
                    // The share click is wired only after a successful load; before that, tapping
                    // the button does nothing.
                    buttonShare.setOnClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {

                            try {
                                val url = viewModel.createShareUrl()
                                if (!isActive) return@launch
                                val shareIntent: Intent =
                                    Intent(Intent.ACTION_SEND).apply {
                                        putExtra(Intent.EXTRA_TEXT, url)
                                        type = "text/plain"
                                    }

                                startActivity(
                                    Intent.createChooser(
                                        shareIntent, null
                                    )
                                )
                            } catch (e: Exception) {
                                // Anchored to the activity's content view rather than this
                                // fragment's binding.
                                Snackbar.make(
                                    requireActivity()
                                        .findViewById(
                                            android.R.id.content
                                        ),
                                    viewModel.getString(R.string.internal_error),
                                    Snackbar.LENGTH_SHORT,
                                )
                                    .show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This catch also receives cancellation; returning early avoids reading binding
                // after onDestroyView has set it to null.
                if (!isActive) return@launch
                Snackbar.make(
                    binding.root,
                    viewModel.getString(R.string.internal_error),
                    Snackbar.LENGTH_SHORT,
                )
                    .show()
            }
        }

        // Status changes are delivered on the main thread because the widget is a view. The error
        // callback is empty, so an error ends the subscription and the widget stops updating for
        // this view.
        disposable += viewModel.videoStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.videoWidget.setNewStatus(it)
            }, {

            })

        binding.buttonShare.text = viewModel.getString(R.string.button_share)

        // The button stays hidden until the view is created again.
        binding.playButton.setOnClickListener {
            viewModel.loadIfNot()
            binding.playButton.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is dropped, so no later status reaches a
        // null binding.
        disposable.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentExerciseDetailsBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }
}
