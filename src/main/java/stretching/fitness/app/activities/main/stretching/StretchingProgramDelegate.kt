/*
 * Supplies the list-adapter delegate for StretchingPresentation.Stretching entries. It inflates
 * ItemStretchingPreviewBinding, accepts only Stretching items, and on bind loads the program image
 * with a cross-fade, shows the name and description, and passes the program to stretchingListener.
 * Unlike StretchingPreviewDelegate, it uses a different item type and layout, shows a description
 * line, and takes taps on two views.
 */
package stretching.fitness.app.activities.main.stretching

import android.view.LayoutInflater
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import stretching.fitness.app.databinding.ItemStretchingPreviewBinding
import stretching.fitness.app.util.GlideApp

class StretchingProgramDelegate(
    private val stretchingListener: (ProgramBundleEntity) -> Unit
) {

    /**
     * Because this is a getter, every access creates a separate delegate instance.
     */
    val delegate: AdapterDelegate<List<StretchingPresentation>> get() =
        DslViewBindingListAdapterDelegate<StretchingPresentation.Stretching, StretchingPresentation, ItemStretchingPreviewBinding>(
            { layoutInflater, parent -> ItemStretchingPreviewBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> item is StretchingPresentation.Stretching },
            {
                bind {
                    GlideApp
                        .with(binding.imageView)
                        .asDrawable()
                        .load(item.program.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView)

                    binding.titleView.text = item.program.name
                    binding.countView.text = item.program.description

                    // The whole row and the open button call the same listener with the same
                    // program, so either tap leads to the same action. Rebinding replaces both
                    // listeners, which keeps recycled rows tied to their current item.
                    binding.root.setOnClickListener { stretchingListener(item.program) }
                    binding.openButton.setOnClickListener { stretchingListener(item.program) }
                }
            },
            { parent -> LayoutInflater.from(parent.context) }
        )
}
