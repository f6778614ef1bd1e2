/*
 * Turns semicolon-separated descriptions into numbered lines whose number prefixes get a bold font
 * span and, when a color is given, a color span. The WorkoutDto and ExerciseQueryDto overloads
 * pass their description to the String version.
 */
package stretching.fitness.app.tools

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.elrono.show.repository.util.CustomTypefaceSizeSpan
import com.elrono.show.repository.util.ranges
import com.elrono.show.repository.util.setSpan
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import stretching.fitness.app.base.R

/**
 * Multiline mode lets it match the number and dot at the start of each line.
 */
private val HIGHLIGHT_REGEX = Regex("(?m)^(\\d+\\.)")

fun WorkoutDto.highlightDetails(context: Context, color: Int? = null) =
    description.highlightDetails(context, color)

fun String.highlightDetails(context: Context, color: Int? = null): CharSequence {
    // For example, "Bend;Hold" gives "1. Bend\n2. Hold".
    val details = split(";").mapIndexed { index, item -> "${index + 1}. $item" }.joinToString("\n")
    val spannedDetails = SpannableString(details)
    val boldTypeface = ResourcesCompat.getFont(context, R.font.caros_soft_medium)
    // Each matched prefix, such as "2.", receives the bold span and, if a color was passed, the
    // same range in that color.
    details.ranges(HIGHLIGHT_REGEX).forEach {
        spannedDetails.setSpan(
            CustomTypefaceSizeSpan("Caros Bold", boldTypeface, R.dimen.highlight_index),
            it
        )
        if (color != null) {
            spannedDetails.setSpan(
                ForegroundColorSpan(color),
                it
            )
        }
    }
    return spannedDetails
}

fun ExerciseQueryDto.highlightDetails(context: Context, color: Int? = null) =
    description.highlightDetails(context, color)
