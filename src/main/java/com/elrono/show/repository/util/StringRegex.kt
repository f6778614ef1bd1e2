/*
 * Finds where a pattern matches inside a string and attaches Android spans to that region of a
 * SpannableString. A null range means no match and leaves the text untouched.
 */
package com.elrono.show.repository.util

import android.text.Spannable
import android.text.SpannableString
import android.util.Range
import java.util.regex.Pattern
import kotlin.text.Regex

/**
 * Only the first match is used; upper is end(), one past the last matched character, e.g. "ab" in
 * "xaby" gives [1, 3].
 */
fun String.range(of: Pattern): Range<Int>? =
        of.matcher(this)
                .takeIf { it.find() }
                ?.run { Range.create(start(), end()) }

fun String.ranges(of: Regex): List<Range<Int>> = mutableListOf<Range<Int>>().also { list ->
    of.findAll(this).map { Range.create(it.range.first, it.range.last) }
            .forEach { list.add(it) }
}

fun String.range(of: Regex): Range<Int>? = range(of.toPattern())

fun SpannableString.range(of: Pattern): Range<Int>? = toString().range(of)
fun SpannableString.range(of: Regex): Range<Int>? = toString().range(of)

fun SpannableString.setSpans(spans: List<Any>, range: Range<Int>?) = spans.forEach { setSpan(it, range) }

/**
 * onText is compiled as a regular expression, so characters such as "." or "(" act as pattern
 * syntax, and only its first occurrence gets the spans.
 */
fun SpannableString.setSpans(spans: List<Any>, onText: String) {
    setSpans(spans, range(onText.toRegex()))
}

fun SpannableString.setSpan(span: Any, onText: String) {
    setSpan(span, range(onText.toRegex()))
}

fun SpannableString.setSpan(span: Any, range: Range<Int>?) {
    range
            ?.apply {
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start is covered by
                // it, but text inserted at its end is not.
                this@setSpan.setSpan(span, lower, upper, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
}
