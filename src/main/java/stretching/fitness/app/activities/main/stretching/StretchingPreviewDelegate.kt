/*
 * Builds a list-adapter delegate that renders StretchingPresentation.Item entries as program
 * preview cards. The type check accepts only Item instances, and the bind block loads the program
 * image with a cross-fade through GlideApp, fills in the title and a plural exercise count, and
 * sends the bound program to openListener when the card is tapped.
 */
package stretching.fitness.app.activities.main.stretching

import android.view.LayoutInflater
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import stretching.fitness.app.R
import stretching.fitness.app.databinding.ItemProgramPreviewBinding
import stretching.fitness.app.util.GlideApp

class StretchingPreviewDelegate(
    private val openListener: (ProgramBundleEntity) -> Unit
) {

    /**
     * This is a getter, not a stored property, so each read builds a new delegate object.
     */
    val delegate: AdapterDelegate<List<StretchingPresentation>> get() =
        DslViewBindingListAdapterDelegate<StretchingPresentation.Item, StretchingPresentation, ItemProgramPreviewBinding>(
            { layoutInflater, parent -> ItemProgramPreviewBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> item is StretchingPresentation.Item },
            {
                bind {
                    GlideApp
                        .with(binding.imageView)
                        .asDrawable()
                        .load(item.program.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView)

                    binding.titleView.text = item.program.name
                    // getQuantityString picks the plural form that matches exercisesCount, and
                    // String.format then puts that same count into it, so one number sets both the
                    // wording and the digits shown.
                    binding.countView.text = String.format(
                        context.resources.getQuantityString(R.plurals.exercise_count, item.program.exercisesCount),
                        item.program.exercisesCount
                    )

                    // Each bind replaces the previous click listener, so a recycled card always
                    // reports the program it currently shows.
                    binding.cardView.setOnClickListener { openListener(item.program) }
                }
            },
            { parent -> LayoutInflater.from(parent.context) }
        )
}
