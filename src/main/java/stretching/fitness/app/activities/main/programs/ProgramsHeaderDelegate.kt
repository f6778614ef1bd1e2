/*
 * Builds the adapter delegate that draws ProgramsPresentation.Header rows by inflating a header
 * binding and setting its title text.
 */
package stretching.fitness.app.activities.main.programs

import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import stretching.fitness.app.databinding.ItemProgramHeaderBinding

class ProgramsHeaderDelegate {
    /**
     * Because this is a getter, each read builds a new delegate.
     */
    val delegate: AdapterDelegate<List<ProgramsPresentation>>
        get() = adapterDelegateViewBinding<ProgramsPresentation.Header, ProgramsPresentation, ItemProgramHeaderBinding>(
            { layoutInflater, parent ->
                ItemProgramHeaderBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            // item.title is resolved as a string resource id.
            bind {
                binding.headerTitleView.text =
                    getString(item.title)
            }
        }
}
