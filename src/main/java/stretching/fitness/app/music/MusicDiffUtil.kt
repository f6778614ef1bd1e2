/*
 * Supplies the change rules that DiffUtil uses when the music list is replaced. It compares an old
 * and a new list of MusicPresentation entries position by position.
 */
package stretching.fitness.app.music

import androidx.recyclerview.widget.DiffUtil

class MusicDiffUtil(
    private val oldList: List<MusicPresentation>,
    private val newList: List<MusicPresentation>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match whenever both are the same subclass. Since Item is the only subclass, any
        // two positions count as the same item, and areContentsTheSame decides whether a row is
        // rebound.
        return oldList[oldItemPosition]::class.java == newList[newItemPosition]::class.java
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val item = oldList[oldItemPosition]
        return when (item) {
            is MusicPresentation.Item -> {
                (newList[newItemPosition] as? MusicPresentation.Item)?.equals(item) ?: false
            }
        }
    }
}
