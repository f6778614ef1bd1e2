/*
 * Adapter delegate that handles only ProgramPresentation.Header items, inflating the header layout
 * and writing each item's label into its title view.
 */
package stretching.fitness.app.program

import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import stretching.fitness.app.program.databinding.ItemProgramSelectionHeaderBinding

class ProgramHeaderDelegate {
    /**
     * The getter builds a new delegate on every read, so keep one reference when registering it.
     */
    val delegate: AdapterDelegate<List<ProgramPresentation>> get() {
        // The false flag inflates the view without adding it to parent.
        return adapterDelegateViewBinding<ProgramPresentation.Header, ProgramPresentation, ItemProgramSelectionHeaderBinding>(
            { layoutInflater, parent ->
                ItemProgramSelectionHeaderBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            // Runs on every bind, so a recycled view shows the new item's label.
            bind {
                binding.headerTitleView.setText(item.label)
            }
        }
    }

}
