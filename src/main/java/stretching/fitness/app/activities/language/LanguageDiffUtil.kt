/*
 * DiffUtil callback for language lists: rows count as the same item when their classes match, and
 * Language rows differ in content when their locale or selected flag changes.
 */
package stretching.fitness.app.activities.language

import androidx.recyclerview.widget.DiffUtil

class LanguageDiffUtil(
	private val oldList: List<LanguageView>,
	private val newList: List<LanguageView>
) : DiffUtil.Callback() {
	override fun getOldListSize(): Int = oldList.size

	override fun getNewListSize(): Int = newList.size

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldList[oldItemPosition]::class == newList[newItemPosition]::class
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val old = oldList[oldItemPosition]

		// Header has no state, so its contents always compare equal.
		return when(old) {
			is LanguageView.Header -> true
			is LanguageView.Language -> {
				newList[newItemPosition]
					.let { it is LanguageView.Language && it.selected == old.selected && it.locale == old.locale }
			}
		}
	}
}
