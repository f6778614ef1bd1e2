/*
 * Shows a vertical list of programs, headers and native entries whose contents come from the view
 * model's flow. Three delegates in one adapter draw the rows, and tapping a program opens its own
 * screen by id. TopMarginDecorator is created before the insets listener because that listener
 * writes the status-bar height into it. The decorator then reads the adapter's current items to
 * tell headers apart. Each emission from the flow replaces the whole item list and redraws every
 * row.
 */
package stretching.fitness.app.activities.main.programs

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.elrono.show.repository.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.R
import stretching.fitness.app.databinding.FragmentMainProgramsBinding
import stretching.fitness.app.program.ProgramActivity

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ProgramsFragment : Hilt_ProgramsFragment(R.layout.fragment_main_programs) {

    private val viewModel by viewModels<ProgramsViewModel>()
    private val binding by viewBinding(FragmentMainProgramsBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With change animations off, rows refreshed by notifyDataSetChanged are rebound in place
        // rather than cross-faded.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }


        // This one instance is shared with the insets callback below, which changes its offset
        // later.
        val topMarginDecorator = TopMarginDecorator()
        binding.recyclerView.addItemDecoration(topMarginDecorator)


        binding.recyclerView.doOnApplyWindowInsets { _, insets, _ ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Offsets are cached per child, so the decorations must be invalidated for a new top
            // inset to take effect.
            topMarginDecorator.offset = sys.top
            binding.recyclerView.invalidateItemDecorations()

            // The insets are passed on unchanged, so other views still receive them.
            insets
        }

        val adapter = ListDelegationAdapter(
            ProgramsItemDelegate (
                openListener = { program ->

                    startActivity(
                        ProgramActivity.newInstance(requireContext(), program.id)
                    )

                }
            ).delegate,
            ProgramsHeaderDelegate ().delegate,
            ProgramsNativeDelegate().nativeDelegate
        )

        binding.recyclerView.adapter = adapter

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again when the view is recreated.
        viewModel.getData(requireContext())
            .onEach {
                adapter.items = it.toList()
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    // Offsets the first item by [offset] and adds a gap above every header that is not first.
    private class TopMarginDecorator (
        var offset: Int = 0
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view that is being removed can report NO_POSITION (-1), which matches neither
            // branch below and so gets no offset.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = offset
            }

            val adp = parent.adapter as ListDelegationAdapter<*>

            // A header at position 0 gets only the inset offset, while any later header gets the
            // fixed gap instead.
            if (position > 0 && adp.items!![position] is stretching.fitness.app.activities.main.programs.ProgramsPresentation.Header){
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.small_header_not_first_offset)
            }
        }
    }
}
