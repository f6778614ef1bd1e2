/*
 * Shows each exercise in a list as a row with a cross-fading image preview and its name, and
 * passes a tapped exercise to the constructor's callback.
 */
package stretching.fitness.app.customized.insert

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.customized.databinding.ItemInsertPreviewBinding

class InsertItemDelegate(
    private val selectionListener: (item: ExerciseQueryDto) -> Unit
) {
    /**
     * Rows are inflated with attachToParent false, because the list attaches them itself.
     */
    fun getDelegate(): AdapterDelegate<List<ExerciseQueryDto>> =
        adapterDelegateViewBinding<ExerciseQueryDto, ExerciseQueryDto, ItemInsertPreviewBinding>(
            viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                ItemInsertPreviewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
        ) {
            bind {
                // Loading through the application context ties the request to the app's lifetime
                // rather than to a screen's.
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(item.imageUrl)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.previewView)

                binding.titleView.text = item.name

                // The listener is set again on every bind, so a reused row reports the exercise it
                // currently shows.
                binding.root.setOnClickListener {
                    selectionListener.invoke(item)
                }
            }
        }
}
