/*
 * Row models for the language list; each subtype fixes its view type id, layout resource and view
 * holder class, which the adapter instantiates reflectively through a (View) constructor.
 */
package stretching.fitness.app.activities.language

import androidx.recyclerview.widget.RecyclerView
import stretching.fitness.app.R
import stretching.fitness.app.tools.locale.StretchingLocales

sealed class LanguageView(
	val adapterId: Int,
	val viewIdentifier: Int,
	val viewHolderProducer: Class<out RecyclerView.ViewHolder>
) {
	data class Language(val locale: StretchingLocales, val selected: Boolean) : LanguageView(
		adapterId = 1,
		viewIdentifier = R.layout.item_language,
		viewHolderProducer = LanguageViewHolder::class.java
	)

	object Header : LanguageView(
		adapterId = 2,
		viewIdentifier = R.layout.item_language_header,
		viewHolderProducer = LanguageHeaderViewHolder::class.java
	)
}
