/*
 * Shows a vertical list of exercise entries and opens a detail screen for the one the user clicks.
 * When the view is created, the fragment builds a delegation adapter from an item delegate and a
 * native delegate. It keeps the first row below the system bars with a top-offset decoration that
 * the window-insets callback updates. It collects the view model's data within the view lifecycle
 * and diffs each non-empty list against the current items. Clicks come back through didClick,
 * which starts TypesActivity with the chosen type's id.
 */
package stretching.fitness.app.activities.main.exercises

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.WindowInsetsCompat
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.viewBinding
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.R
import stretching.fitness.app.activities.type.TypesActivity
import stretching.fitness.app.databinding.FragmentExercisesBinding

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ExercisesFragment :
    Hilt_ExercisesFragment(R.layout.fragment_exercises),
    ExercisesActionListener {

    private val binding: FragmentExercisesBinding by viewBinding {
        FragmentExercisesBinding.bind(it)
    }

    private val viewModel: ExercisesViewModel by viewModels()

    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment passes itself as the listener, so item clicks arrive in didClick.
        val itemDelegate = ExercisesItemDelegate(delegate = this)
        val nativeDelegate = ExercisesNativeDelegate()
        val listDelegationAdapter = ListDelegationAdapter(
            itemDelegate.itemDelegate,
            nativeDelegate.nativeDelegate
        )

        binding.recyclerView.apply {
            itemAnimator =
                DefaultItemAnimator().apply { supportsChangeAnimations = false }
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }.also { it.adapter = listDelegationAdapter }

        // Pushes the first item below the system bars
        val topClearItemOffset = TopMarginDecorator(offset = 0)
        binding.recyclerView.addItemDecoration(topClearItemOffset)
        // Insets can arrive after the first layout, so the offset is updated here and the insets
        // are returned as received.
        binding.recyclerView.doOnApplyWindowInsets { _, insets, _ ->
            topClearItemOffset.offset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Decorations are invalidated so getItemOffsets runs again with the new offset.
            binding.recyclerView.invalidateItemDecorations()
            insets
        }

        // Empty lists are dropped, so the progress indicator stays visible until the first
        // non-empty list arrives.
        viewModel.getData(requireContext()).filter {
                data -> data.isNotEmpty()
        }.onEach {
            binding.progressCircularView.visibility = View.GONE
            // Before the first emission there are no items, so the diff starts from an empty list
            // and every entry becomes an insertion.
            val old = listDelegationAdapter.items ?: listOf()
            DiffUtil.calculateDiff(ExercisesDiffUtil(old, it), true).apply {
                // The new items are set before dispatching, so the adapter reads the new data when
                // it is notified.
                listDelegationAdapter.items = it.toList()
                this.dispatchUpdatesTo(listDelegationAdapter)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    override fun didClick(action: ExercisesAction) {
        when (action) {
            is ExercisesAction.ContentClicked -> {
                startActivity(
                    Intent(
                        TypesActivity.newInstance(
                            requireActivity(),
                            action.type.id.toLong()
                        )
                    )
                )
            }
        }
    }

    /**
     * The offset is mutable so the insets callback can change it after the decoration is added.
     */
    private class TopMarginDecorator(var offset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only adapter position 0 gets the offset; a view being removed reports -1 and gets
            // none.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = offset
            }
        }
    }
}
