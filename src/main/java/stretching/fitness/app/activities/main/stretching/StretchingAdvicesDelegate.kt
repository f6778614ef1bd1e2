/*
 * Supplies the list-adapter piece that shows the Advices entry of the stretching list and sends
 * its clicks to the given callback.
 */
package stretching.fitness.app.activities.main.stretching

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import stretching.fitness.app.databinding.ItemStretchingAdvicesBinding

class StretchingAdvicesDelegate(
    private val openListener: () -> Unit
) {

    /**
     * Each read of this getter builds a new delegate instance.
     */
    val delegate: AdapterDelegate<List<StretchingPresentation>> get() {
        // The second lambda claims only Advices items, ignoring position and the full list. The
        // last lambda takes the inflater from the parent's context. Inflation passes false so the
        // list attaches the view itself.
        return DslViewBindingListAdapterDelegate<StretchingPresentation.Advices, StretchingPresentation, ItemStretchingAdvicesBinding>(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemStretchingAdvicesBinding.inflate(inflater,
                parent,
                false) },
            { item: StretchingPresentation, _: List<StretchingPresentation>, _: Int -> item is StretchingPresentation.Advices },
            {
                // Both the whole card and its button open the advices
                bind {
                    // Setting a listener on each bind replaces the earlier one, so recycled views
                    // never stack callbacks.
                    binding.root.setOnClickListener { openListener() }
                    binding.openButton.setOnClickListener { openListener() }
                }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )
    }
}
