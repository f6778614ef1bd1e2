/*
 * Finds the first regex match as an Android Range and attaches spans over it; when nothing
 * matches, every setter leaves the text unchanged.
 */
package stretching.fitness.app.util

import android.text.SpannableString
import android.text.Spanned
import android.util.Range
import java.util.regex.Pattern

/**
 * The range holds the match start and its exclusive end, so "ab" in "xabc" gives lower 1 and upper
 * 3, the same end convention that setSpan uses.
 */
fun String.range(of: Pattern): Range<Int>? {
    val matcher = of.matcher(this)
    if (matcher.find())
        return Range(matcher.start(), matcher.end())
    return null
}

fun String.range(of: Regex): Range<Int>? {
    return range(of.toPattern())
}

fun SpannableString.range(of: Pattern): Range<Int>? {
    return toString().range(of)
}

fun SpannableString.range(of: Regex): Range<Int>? {
    return toString().range(of)
}

/**
 * onText is compiled as a regex, so characters such as "." or "+" act as operators rather than
 * literal text.
 */
fun SpannableString.setSpans(spans: List<Any>, onText: String) {
    setSpans(spans, range(Regex(onText)))
}

fun SpannableString.setSpan(span: Any, onText: String) {
    setSpan(span, range(Regex(onText)))
}

fun SpannableString.setSpan(span: Any, range: Range<Int>?) {
    range?.apply {
        setSpan(span, lower, upper, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableString.setSpans(spans: List<Any>, range: Range<Int>?){
    spans.forEach { this.setSpan(it, range) }
}
