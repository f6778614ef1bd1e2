/*
 * Tells DiffUtil how an old and a new list of ExercisesPresentationView items differ. Two items
 * count as the same when they are of the same subclass. Their contents are then compared by one
 * key per kind: header count, exercise id or ad view tag.
 */
package stretching.fitness.app.activities.main.exercises

import androidx.recyclerview.widget.DiffUtil

class ExercisesDiffUtil(
    private val oldList: List<ExercisesPresentationView>,
    private val newList: List<ExercisesPresentationView>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the runtime class is compared. For example, any exercise row counts as the same as
        // any other exercise row.
        return oldList[oldItemPosition]::class == newList[newItemPosition]::class
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // If the new item is of another subclass, as? returns null and the result is false. Old
        // HeaderView count 5 against new count 6 gives false, so the row is rebound.
        return when (val type = oldList[oldItemPosition]) {
            is ExercisesPresentationView.HeaderView -> {
                (newList[newItemPosition] as? ExercisesPresentationView.HeaderView)
                    ?.let { it.count == type.count } ?: false
            }
            is ExercisesPresentationView.ExerciseView -> {
                (newList[newItemPosition] as? ExercisesPresentationView.ExerciseView)
                    ?.let { it.item.id == type.item.id }  ?: false
            }
            is ExercisesPresentationView.NativeAd -> {
                (newList[newItemPosition] as? ExercisesPresentationView.NativeAd)
                    ?.let { it.view.tag == type.view.tag }  ?: false
            }
        }
    }

}
