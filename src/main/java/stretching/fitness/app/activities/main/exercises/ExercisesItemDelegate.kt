/*
 * Builds the recycler adapter delegate that draws each ExerciseView row of the exercises list from
 * a view-binding layout. It loads the bundle's image with Glide, shows its name, and reports
 * clicks to the given listener. Both the open button and the whole row send the same
 * ContentClicked action with the bundle, so the listener cannot tell which one was tapped.
 */
package stretching.fitness.app.activities.main.exercises

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import stretching.fitness.app.databinding.ItemStretchingExercisesItemBinding
import stretching.fitness.app.util.GlideApp

class ExercisesItemDelegate(
    private val delegate: ExercisesActionListener
) {
    /**
     * Declared with get(), so every read builds a new delegate.
     */
    val itemDelegate: AdapterDelegate<List<ExercisesPresentationView>> get() =
        adapterDelegateViewBinding<ExercisesPresentationView.ExerciseView, ExercisesPresentationView, ItemStretchingExercisesItemBinding>(
            { layoutInflater, parent ->
                ItemStretchingExercisesItemBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                // Turns off Glide's default transform and cross-fades over 215 ms; binding into
                // the same recycled view replaces its earlier request.
                GlideApp.with(binding.imageView)
                    .asDrawable()
                    .load(item.item.imageUrl)
                    .apply(RequestOptions().dontTransform())
                    .transition(DrawableTransitionOptions.withCrossFade(215))
                    .into(binding.imageView)

                binding.nameLabel.text = item.item.name
                // The listeners are set again on every bind, so they always capture the item
                // currently shown in this row.
                binding.openButton.setOnClickListener {
                    delegate.didClick(
                        ExercisesAction.ContentClicked(item.item)
                    )
                }

                itemView.setOnClickListener {
                    delegate.didClick(
                        ExercisesAction.ContentClicked(item.item)
                    )
                }
            }
        }
}
