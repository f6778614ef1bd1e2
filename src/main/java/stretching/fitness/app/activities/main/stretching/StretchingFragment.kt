/*
 * Shows a vertical list of stretching content and opens other screens when rows are tapped.
 * onViewCreated sets up the RecyclerView and gives each row delegate a click handler that starts
 * an activity. It then collects the view model's data flow and swaps the adapter's items on every
 * emission. A window-insets listener passes the system bars' top inset into one shared decoration,
 * which pads the first row and spaces out later headers. That decoration reads the adapter's items
 * directly, so the adapter must stay a ListDelegationAdapter holding a list.
 */
package stretching.fitness.app.activities.main.stretching

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.WindowInsetsCompat
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.elrono.show.repository.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.R
import stretching.fitness.app.activities.main.MainActivityViewModel
import stretching.fitness.app.advices.AdvicesActivity
import stretching.fitness.app.customized.preview.PreviewActivity
import stretching.fitness.app.databinding.FragmentMainStretchingBinding
import stretching.fitness.app.program.ProgramActivity

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class StretchingFragment :
    Hilt_StretchingFragment(R.layout.fragment_main_stretching) {

    private val viewModel: StretchingViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    private val binding by viewBinding(FragmentMainStretchingBinding::bind)

    companion object {
        const val REQUEST_SUBSCRIBE_CODE = 1010
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With change animations off, rows refreshed by the full notifyDataSetChanged below are
        // redrawn in place and do not crossfade.
        binding.recyclerView.itemAnimator =
            DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
                // Turns off predictive item animations, so the layout manager skips the pre-layout
                // pass for appearing and disappearing rows.
                override fun supportsPredictiveItemAnimations() = false
            }

        val previewDelegate = StretchingPreviewDelegate {
            startActivity(
                PreviewActivity.newInstance(
                    requireActivity(),
                    0,
                    it.id
                )
            )
        }.delegate
        // One instance is kept so the insets callback can update its offset later. The offset
        // stays 0 until the first insets arrive.
        val topOffsetDecorator = TopMarginDecorator(0)
        binding.recyclerView.addItemDecoration(topOffsetDecorator)
        // Keep the first item below the system bars
        binding.recyclerView.doOnApplyWindowInsets { _, insets, _ ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            topOffsetDecorator.offset = statusBar.top
            // Existing rows keep their old offset until decorations are invalidated, so this
            // forces the new top inset to apply.
            binding.recyclerView.invalidateItemDecorations()
            insets
        }

        val advicesDelegate = StretchingAdvicesDelegate {
            startActivity(Intent(requireContext(), AdvicesActivity::class.java))
        }.delegate
        val programDelegate =
            StretchingProgramDelegate {
                startActivity(
                    ProgramActivity.newInstance(
                        requireContext(),
                        it.id,
                    )
                )
            }.delegate
        // The items are typed as a list of StretchingPresentation, and TopMarginDecorator's cast
        // and Header check depend on that.
        val adapter = ListDelegationAdapter<List<StretchingPresentation>>(
            previewDelegate,
            programDelegate,
            StretchingHeaderDelegate().delegate,
            advicesDelegate,
            StretchingNativeDelegate().nativeDelegate,
        )
        binding.recyclerView.adapter = adapter
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with a new view.
        viewModel.getData(requireContext())
            .onEach {
                // toList copies each emission into a new list for the adapter.
                // notifyDataSetChanged then rebinds every row without diffing.
                adapter.items = it.toList()
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled here. Any other code is passed only to super.
        if (requestCode == REQUEST_SUBSCRIBE_CODE) {
            startDay()
        }
    }

    private fun startDay() {

    }

    private fun startWorkout(day: Int) {

    }

    // Applies the top inset to the first item and a fixed spacing above every later header
    private class TopMarginDecorator(var offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view that is being removed can report NO_POSITION (-1), and then neither branch
            // below sets an offset.
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.top = offset
            }
            // This unchecked cast throws if the RecyclerView is given any adapter other than a
            // ListDelegationAdapter.
            val adapter = parent.adapter as ListDelegationAdapter<*>
            // For example, row 0 gets only the inset even if it is a Header. A Header at position
            // 3 gets the dimension spacing. Non-header rows keep whatever value outRect already
            // had.
            if (itemPosition > 0 && (adapter.items as List<*>)[itemPosition] is StretchingPresentation.Header) {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.small_header_not_first_offset)
            }
        }
    }
}
