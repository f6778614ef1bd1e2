/*
 * Compares two snapshots of preview rows for DiffUtil. Rows count as the same item whenever their
 * concrete classes match, so two Workout rows at any positions are treated as the same row.
 */
package stretching.fitness.app.customized.preview

import androidx.recyclerview.widget.DiffUtil

class PreviewDiffUtil(
    private val oldList: List<PreviewItemPresentation>,
    private val newList: List<PreviewItemPresentation>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition]::class == newList[newItemPosition]::class

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A class mismatch makes the safe cast yield null and the elvis returns false at once. For
        // example, an old Header against a new Workout gives false, and AddWorkout rows always
        // match.
        return when (val old = oldList[oldItemPosition]) {
            is PreviewItemPresentation.Workout -> old == (newList[newItemPosition] as? PreviewItemPresentation.Workout) ?: return false
            is PreviewItemPresentation.Header -> old == (newList[newItemPosition] as? PreviewItemPresentation.Header) ?: return false
            is PreviewItemPresentation.AddWorkout -> true
            else -> false
        }
    }
}
