/*
 * Builds a RecyclerView adapter delegate for TypesPresentation.Item rows. It inflates
 * ItemTypesExerciseBinding and accepts only Item entries. On each bind it loads the exercise
 * preview with Glide, sets the name label and sends taps to openListener.
 */
package stretching.fitness.app.activities.type

import android.view.LayoutInflater
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslViewBindingListAdapterDelegate
import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle
import stretching.fitness.app.databinding.ItemTypesExerciseBinding
import stretching.fitness.app.util.GlideApp

@Suppress("FunctionName")
class TypesItemDelegate(private val openListener: (ExerciseBundle) -> Unit) {

    /**
     * The getter builds a new delegate on every read, so each access yields a separate instance.
     */
    val delegate: AdapterDelegate<List<TypesPresentation>> get() =
        DslViewBindingListAdapterDelegate<TypesPresentation.Item, TypesPresentation, ItemTypesExerciseBinding>(
        { layoutInflater, parent -> ItemTypesExerciseBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is TypesPresentation.Item },
        {
            bind {
                binding.let {
                    // Glide loads the image without a transformation and cross-fades it in over
                    // 215 milliseconds.
                    GlideApp.with(it.imageView)
                        .asDrawable()
                        .load(item.exercise.previewUrl)
                        .apply(RequestOptions().dontTransform())
                        .transition(DrawableTransitionOptions.withCrossFade(215))
                        .into(it.imageView)

                    binding.nameLabel.text = item.exercise.name

                    // The row and its open button both call openListener with the same exercise.
                    // Rebinding replaces both listeners, so a recycled view reports its current
                    // item.
                    binding.root.setOnClickListener {
                        openListener(item.exercise)
                    }

                    binding.openButton.setOnClickListener {
                        openListener(item.exercise)
                    }
                }

            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}
