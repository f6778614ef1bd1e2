/*
 * Renders one row of the language list: it shows the locale's own name and flag and marks the
 * selected row with a check icon. It also mirrors the row for right-to-left locales and reports a
 * tap as a selection change through the action interface.
 */
package stretching.fitness.app.activities.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import stretching.fitness.app.R
import stretching.fitness.app.util.GlideApp

class LanguageViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val flagImageView: ImageView = itemView.findViewById(R.id.flagImageView)
    private val selectionImageView: ImageView = itemView.findViewById(R.id.selectionImageView)
    private val titleLabel: TextView = itemView.findViewById(R.id.titleLabel)

    fun bind(
            language: LanguageView.Language,
            actionInterface: LanguageActionInterface
    ) {
        titleLabel.text = language.locale.selfName
        GlideApp.with(flagImageView)
                .asBitmap()
                .load(language.locale.drawableRes)
                .into(flagImageView)
        if (language.selected) {
            selectionImageView.setImageResource(R.drawable.ic_done)
        } else {
            // Resource id 0 clears the image, so a recycled row that showed a check mark for an
            // earlier selection loses it.
            selectionImageView.setImageResource(0)
        }
        // This is set on every bind because a holder can be reused for a locale with the other
        // text direction.
        itemView.layoutDirection = if (language.locale.isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        itemView.setOnClickListener {
            actionInterface.didReceive(LanguageActionView.SelectionChanged(locale = language.locale))
        }
    }

}
