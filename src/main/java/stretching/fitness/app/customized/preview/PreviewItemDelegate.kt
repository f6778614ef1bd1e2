/*
 * Builds the list-adapter delegate that draws workout rows in a preview list. It inflates the row
 * layout, then on each bind fills the title, repeats text, image, set and repeat counters, and
 * shows the edit controls only while the item is in edit mode. Every button passes the row's
 * WorkoutDto to one of the constructor callbacks, with a +1 or -1 delta for the counters. The
 * owning code then changes the data and supplies new items, since the delegate keeps no state of
 * its own.
 */
package stretching.fitness.app.customized.preview

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import java.util.Locale
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.ItemPreviewBinding

/**
 * The two change listeners receive the workout plus a delta of -1 or +1; replace and open receive
 * only the workout.
 */
class PreviewItemDelegate(
    private val changeSetsListener: (WorkoutDto, Int) -> Unit,
    private val changeRepeatListener: (WorkoutDto, Int) -> Unit,
    private val replaceListener: (WorkoutDto) -> Unit,
    private val openListener: (WorkoutDto) -> Unit
) {

    fun getItemDelegate(): AdapterDelegate<List<PreviewItemPresentation>> {
        // Only Workout items are matched here, so Header and AddWorkout rows must be drawn by
        // other delegates.
        return adapterDelegateViewBinding<PreviewItemPresentation.Workout, PreviewItemPresentation, ItemPreviewBinding>(
            { layoutInflater, parent ->
                ItemPreviewBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                with(item.entity) {
                    binding.titleView.text = name
                    binding.bodyView.text = item.repeats
                    // The application context ties the image request to the app's lifetime rather
                    // than to the hosting screen.
                    Glide.with(context.applicationContext)
                        .asBitmap()
                        .load(entity.previewUrl)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(binding.previewView)
                    // The reorder handle, both counters and the replace button share one flag, so
                    // they always appear or hide together.
                    binding.reorderView.isVisible = item.isInEditMode
                    binding.repeatsLayout.isVisible = item.isInEditMode
                    binding.setsLayout.isVisible = item.isInEditMode
                    binding.replaceView.isVisible = item.isInEditMode
                    // This lowercases whatever text the label already holds; running it again on a
                    // recycled view changes nothing further.
                    binding.setsLabelView.text =
                        binding.setsLabelView.text.toString().lowercase(Locale.ROOT)
                    // Sets of zero or less are shown as 1, so sets = 0 displays "1".
                    binding.setsView.text =
                        String.format("%d", maxOf(item.entity.workout.repeats.sets, 1))
                    // The larger end of the range is shown, so from = 8 and to = 12 displays "12".
                    binding.repeatsView.text = String.format(
                        "%d",
                        maxOf(
                            item.entity.workout.repeats.from,
                            item.entity.workout.repeats.to
                        )
                    )
                    // HOLDING and TIME counts are labelled as seconds, and every other repeat type
                    // is labelled as repeats.
                    when (item.entity.workout.repeats.repeatType) {
                        RepeatsType.HOLDING, RepeatsType.TIME -> binding.shortTypeView.text =
                            getString(R.string.label_short_sec).lowercase(Locale.ROOT)
                        else -> binding.shortTypeView.text =
                            getString(R.string.label_short_repeats).lowercase(Locale.ROOT)
                    }

                    // Listeners are set again on every bind so they capture the current item, not
                    // the one a recycled view held before.
                    binding.decSetsButton.setOnClickListener {
                        changeSetsListener(item.entity, -1)
                    }
                    binding.incSetsButton.setOnClickListener {
                        changeSetsListener(item.entity, 1)
                    }
                    binding.addRepeatButton.setOnClickListener {
                        changeRepeatListener(item.entity, 1)
                    }
                    binding.decRepeatButton.setOnClickListener {
                        changeRepeatListener(item.entity, -1)
                    }
                    binding.replaceView.setOnClickListener {
                        replaceListener(item.entity)
                    }
                    binding.root.setOnClickListener {
                        openListener(item.entity)
                    }
                }
            }
        }
    }
}
