/*
 * Builds the list-adapter delegate for the preview list's add row, which forwards button taps to
 * the callback passed in. It matches only AddWorkout items, inflates the row without attaching it
 * to the parent, and takes its inflater from the parent's context.
 */
package stretching.fitness.app.customized.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import stretching.fitness.app.customized.databinding.ItemAddExerciseBinding

class PreviewAddWorkoutDelegate(private val addListener: () -> Unit) {
    fun getDelegate(): AdapterDelegate<List<PreviewItemPresentation>> {
        return DslViewBindingListAdapterDelegate<PreviewItemPresentation.AddWorkout, PreviewItemPresentation, ItemAddExerciseBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup -> ItemAddExerciseBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> item is PreviewItemPresentation.AddWorkout },
            {
                bind {
                    // The row carries no data, so every AddWorkout row triggers the same callback
                    // with no argument.
                    binding.addButton.setOnClickListener {
                        addListener()
                    }
                }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }

        )
    }
}
