/*
 * Builds a list-adapter delegate that renders each ExerciseQueryDto into an
 * ItemReplacePreviewBinding row. The image at imageUrl is loaded as a bitmap with a cross-fade
 * into previewView, the name goes to titleView, and a tap on the row passes the bound item to
 * selectionListener.
 */
package stretching.fitness.app.customized.replace

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import stretching.fitness.app.customized.databinding.ItemReplacePreviewBinding

class ReplaceWorkoutItemDelegate(
    private val selectionListener: (item: ExerciseQueryDto) -> Unit
) {
    val delegate: AdapterDelegate<List<ExerciseQueryDto>> =
        adapterDelegateViewBinding<ExerciseQueryDto, ExerciseQueryDto, ItemReplacePreviewBinding>(
            viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                ItemReplacePreviewBinding.inflate(inflater, parent, false)
            }
        ) {
            bind {
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(item.imageUrl)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.previewView)

                binding.titleView.text = item.name

                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    selectionListener.invoke(item)
                }
            }
        }
}
