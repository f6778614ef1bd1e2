/*
 * Builds a list adapter delegate that shows each advice as a numbered row and passes the tapped
 * advice to the listener given at construction.
 */
package stretching.fitness.app.advices

import android.view.LayoutInflater
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import stretching.fitness.app.advices.databinding.ItemAdviceBinding
import stretching.fitness.app.backend.dto.AdviceDto

class AdvicesItemDelegate(
    private val openListener: (AdviceDto) -> Unit
) {

    /**
     * Because this is a getter, each read builds a new delegate instead of reusing one.
     */
    val delegate: AdapterDelegate<List<AdviceDto>>
        get() = DslViewBindingListAdapterDelegate<AdviceDto, AdviceDto, ItemAdviceBinding>(
            { inflater, parent ->
                ItemAdviceBinding.inflate(inflater, parent, false)
            },
            { item, _, _ -> item is AdviceDto },
            {
                bind { payloads ->
                    binding.indexView.text = "%d.".format(bindingAdapterPosition + 1)
                    binding.nameView.text = item.title
                    binding.root.setOnClickListener {
                        openListener.invoke(item)
                    }
                }
            }
        ) { parent -> LayoutInflater.from(parent.context) }
}
