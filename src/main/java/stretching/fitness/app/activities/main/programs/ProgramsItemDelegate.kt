/*
 * Builds a list-adapter delegate that draws the Program rows of a List<ProgramsPresentation> with
 * the ItemProgramsBinding layout. Each bind loads the program image with a cross-fade and fills
 * the title and description. A tap on the row passes that row's entity to openListener from the
 * constructor.
 */
package stretching.fitness.app.activities.main.programs

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import stretching.fitness.app.databinding.ItemProgramsBinding
import stretching.fitness.app.util.GlideApp

class ProgramsItemDelegate(private val openListener : (ProgramBundleEntity) -> Unit) {

    /**
     * This is a custom getter, so every read builds a new delegate; read it once when registering
     * it with the adapter.
     */
    val delegate: AdapterDelegate<List<ProgramsPresentation>> get() {

        return adapterDelegateViewBinding<ProgramsPresentation.Program, ProgramsPresentation, ItemProgramsBinding>(
            { layoutInflater, viewGroup ->
                ItemProgramsBinding.inflate(layoutInflater, viewGroup, false)
            }
        ) {
            bind {

                GlideApp.with(binding.imageView)
                    .asDrawable()
                    .load(item.program.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)

                binding.titleView.setText(item.program.name)

                binding.bodyView.setText(item.program.description)

                // The listener is set again on each bind, so a recycled row reports the item it
                // shows now.
                binding.root.setOnClickListener {

                    openListener(item.program)

                }

            }
        }

    }

}
