/*
 * Builds the list-adapter delegate for the preview header row. On each bind it reads the Header
 * item's count and isInEditMode, derives the label, button text, icon and restart visibility from
 * them, and sends the two button taps to the constructor callbacks.
 */
package stretching.fitness.app.customized.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.ItemPreviewHeaderBinding

class PreviewHeaderDelegate(
    private val resetListener: () -> Unit,
    private val editModelListener: () -> Unit
) {
    fun getDelegate(): AdapterDelegate<List<PreviewItemPresentation>> {
        return DslViewBindingListAdapterDelegate<PreviewItemPresentation.Header, PreviewItemPresentation, ItemPreviewHeaderBinding>(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                ItemPreviewHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            },
            { item, _, _ -> item is PreviewItemPresentation.Header },
            {
                bind {
                    // Puts the exercises label before the count in parentheses, so a count of 5
                    // gives the label followed by " (5)".
                    binding.exercisesLabel.text =
                        String.format("%s (%d)", getString(R.string.label_exercises), item.count)
                    binding.changeButton.setOnClickListener {
                        editModelListener()
                    }

                    // The restart button shows only in edit mode, so resetListener can fire only
                    // while editing.
                    binding.restartButton.isVisible = item.isInEditMode
                    // Text and icon come from the same flag, so in edit mode the button shows the
                    // preview label and icon, and otherwise the edit ones.
                    binding.changeButton.text =
                        if (item.isInEditMode) getString(R.string.button_preview) else getString(
                            R.string.button_edit
                        )
                    binding.changeButton.setIconResource(
                        if (item.isInEditMode) R.drawable.ic_preview else R.drawable.ic_edit
                    )

                    binding.restartButton.setOnClickListener {
                        resetListener()
                    }
                }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }

        )
    }
}
