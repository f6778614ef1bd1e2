/*
 * Holds the language list's header row, whose label always shows the select-language string
 * resource whatever Header is passed in.
 */
package stretching.fitness.app.activities.language

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import stretching.fitness.app.R

class LanguageHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val headerLabel = itemView.findViewById<TextView>(R.id.headerLabel)

	fun bind(header: LanguageView.Header) {
		headerLabel.text = itemView.context.getString(R.string.label_select_language)
	}
}
