/*
 * Bottom sheet that lists items which can be added to a program day. It reads the day and program
 * from its arguments, initializes the view model with them, and shows the view model's data state
 * in a vertical list. Tapping an item asks the view model to add it to the day, then closes the
 * sheet. Arguments must be set through newInstance, because onViewCreated reads them with
 * requireArguments.
 */
package stretching.fitness.app.customized.insert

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
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.FragmentInsertWorkoutBinding

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class InsertFragment : Hilt_InsertFragment() {

    private val viewModel: InsertViewModel by viewModels()

    /**
     * The binding exists only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private var _binding: FragmentInsertWorkoutBinding? = null
    private val binding: FragmentInsertWorkoutBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsertWorkoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view hierarchy while the
        // fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize(
            day = requireArguments().getInt(ARG_DAY),
            program = requireArguments().getLong(ARG_PROGRAM)
        )

        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only adapter position 0 gets the extra top space, and every other row keeps
                    // the default offsets.
                    val position = parent.getChildAdapterPosition(view)
                    if (position == 0) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.top_margin_preview)
                    }
                }
            }
        )

        binding.recyclerView.itemAnimator =
            DefaultItemAnimator()
                .apply { supportsChangeAnimations = false } // to prevent item flashing on re-binding
        binding.recyclerView.layoutManager = layoutManager

        val adapter = ListDelegationAdapter(
            InsertItemDelegate { dt ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.addToDay(dt)
                    if (isActive) dismiss()
                }
            }.getDelegate()
        )

        binding.recyclerView.adapter = adapter
        viewModel.dataState
            .onEach {
                // Each emission replaces the whole item list and redraws every row rather than
                // diffing.
                adapter.setItems(it.toList())
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val ARG_PROGRAM = ":arg:program"
        private const val ARG_DAY = ":arg:day"

        /**
         * The program is stored as a Long and the day as an Int, matching the getLong and getInt
         * reads in onViewCreated.
         */
        fun newInstance(day: Int, program: Long): BottomSheetDialogFragment {
            val fragment = InsertFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_PROGRAM, program)
                putInt(ARG_DAY, day)
            }
            return fragment
        }
    }
}
