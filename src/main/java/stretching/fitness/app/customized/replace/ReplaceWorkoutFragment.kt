/*
 * Shows a bottom sheet listing workouts that can replace a given workout on one day of a program.
 * The arguments stored by newInstance are read back in onViewCreated and passed to the view
 * model's initialize before its flows are collected. Two flows drive the view: dataState fills the
 * list and currentState sets the preview image and title. Tapping an item runs replaceWorkout in
 * the view lifecycle scope and then closes the sheet.
 */
package stretching.fitness.app.customized.replace

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.FragmentReplaceWorkoutBinding

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReplaceWorkoutFragment : Hilt_ReplaceWorkoutFragment() {

    companion object {

        /**
         * The keys are private, so only newInstance can fill these arguments.
         */
        private const val ARG_OLD_WORKOUT_ID = ":arg:old:id"
        private const val ARG_DAY = ":arg:day"
        private const val ARG_PROGRAM = ":arg:program"

        /**
         * program is stored as a Long and the others as Ints, so each key must be read with the
         * matching getter, or Bundle returns the default 0.
         */
        fun newInstance(workoutId: Int, day: Int, program: Long): BottomSheetDialogFragment {
            return ReplaceWorkoutFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROGRAM, program)
                    putInt(ARG_DAY, day)
                    putInt(ARG_OLD_WORKOUT_ID, workoutId)
                }
            }
        }
    }

    private val viewModel: ReplaceWorkoutViewModel by viewModels()

    private var _binding: FragmentReplaceWorkoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentReplaceWorkoutBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReplaceWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException for an instance built without newInstance;
        // initialize runs again on every new view.
        viewModel.initialize(
            requireArguments().getInt(ARG_OLD_WORKOUT_ID),
            requireArguments().getInt(ARG_DAY),
            requireArguments().getLong(ARG_PROGRAM)
        )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Leaves room above the first item for the preview
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only adapter position 0 gets the extra top offset; every other item keeps a zero
                // top.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.top_margin_preview)
                }
            }
        })
        // Turns off the cross-fade that DefaultItemAnimator plays on item change notifications.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        binding.recyclerView.layoutManager = layoutManager
        val adapter = ListDelegationAdapter(ReplaceWorkoutItemDelegate { workoutDto ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.replaceWorkout(workoutDto)
                // This is false if the view scope was cancelled while replaceWorkout suspended,
                // and then dismiss is skipped.
                if (isActive)
                    dismiss()
            }
        }.delegate)
        binding.recyclerView.adapter = adapter

        viewModel.dataState
            .onEach { workouts ->
                adapter.setItems(workouts.toList())
                // The whole list is rebound on each emission, with no diffing.
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission starts a new Glide load into the same view, and Glide drops the earlier
        // request for that target.
        viewModel.currentState
            .onEach { currentWorkout ->
                Glide
                    .with(requireContext())
                    .asBitmap()
                    .load(currentWorkout.imageUrl)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.previewView)

                binding.titleView.text = currentWorkout.name
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Flows launched in the view lifecycle scope stop with the view, so none of them reach the
        // binding after it is cleared.
        _binding = null
    }
}
