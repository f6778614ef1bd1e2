/*
 * Adapter delegate that renders StretchingPresentation.Header rows. It inflates the program header
 * layout and shows the header's title.
 */
package stretching.fitness.app.activities.main.stretching

import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import stretching.fitness.app.databinding.ItemProgramHeaderBinding

class StretchingHeaderDelegate {
    val delegate: AdapterDelegate<List<StretchingPresentation>> get() {
        return adapterDelegateViewBinding<StretchingPresentation.Header, StretchingPresentation, ItemProgramHeaderBinding>(
            { layoutInflater, parent ->
                ItemProgramHeaderBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                // The title is a string resource id, so it is turned into text here on every bind.
                binding.headerTitleView.text = getString(item.title)
            }
        }
    }

}
