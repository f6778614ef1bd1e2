/*
 * Extension functions that set a view's margin layout params, either directly or from a
 * window-insets callback that adds the system bar insets to a base margin. Every function casts
 * layoutParams to ViewGroup.MarginLayoutParams, so it throws if the view's params are null or of
 * another type. Each one assigns the params back so the view is laid out again. The inset-based
 * variants recompute each margin from its base value on every callback, so repeated insets
 * dispatches do not pile up.
 */
package com.elrono.show.repository.util

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/*
Add system margin. Provide default margin value if there is any
 */

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Null arguments leave the matching margin as it already is.
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

    if (left != null) {
        params.leftMargin = left
    }

    if (top != null) {
        params.topMargin = top
    }

    if (right != null) {
        params.rightMargin = right
    }

    if (bottom != null) {
        params.bottomMargin = bottom
    }

    layoutParams = params
}

fun View.setSystemMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // A null side is left untouched and gets no inset; for example, top = 16 with a status bar top
    // inset of 63 gives topMargin 79.
    doOnApplyWindowInsets { _, windowInsets, _ ->
        val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val systemBars: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        if (left != null) {
            params.leftMargin = left + systemBars.left
        }

        if (top != null) {
            params.topMargin = top + systemBars.top
        }
        if (right != null) {
            params.rightMargin = right + systemBars.right
        }
        if (bottom != null) {
            params.bottomMargin = bottom + systemBars.bottom
        }

        layoutParams = params
        // Returns the receiver unchanged, so the insets object is the lambda's last value.
        windowInsets.makeDefault()
    }
}

/**
 * The single-side setters replace just that one margin and add no inset.
 */
fun View.setMarginBottom(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin
    layoutParams = params
}

fun View.setMarginLeft(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = margin
    layoutParams = params
}

fun View.setMarginRight(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = margin
    layoutParams = params
}

fun View.setMarginTop(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin
    layoutParams = params
}

fun View.addSystemTopMargin(defaultMargin: Int = 0) {
    doOnApplyWindowInsets { btnView, insetsCompat, _ ->
        val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = btnView.layoutParams as ViewGroup.MarginLayoutParams
        // With the default of 0 the margin equals the bare inset; the view passed to the callback
        // is the one changed.
        params.topMargin = defaultMargin + insets.top
        btnView.layoutParams = params
        insetsCompat.makeDefault()
    }
}

fun View.addSystemLeftMargin(defaultMargin: Int = 0) {
    doOnApplyWindowInsets { btnView, insetsCompat, _ ->
        val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = btnView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = defaultMargin + insets.left
        btnView.layoutParams = params
        insetsCompat.makeDefault()
    }
}

fun View.addSystemRightMargin(defaultMargin: Int = 0) {
    doOnApplyWindowInsets { btnView, insetsCompat, _ ->
        val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = btnView.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = defaultMargin + insets.right
        btnView.layoutParams = params
        insetsCompat.makeDefault()
    }
}

fun View.addSystemBottomMargin(defaultMargin: Int = 0) {
    doOnApplyWindowInsets { btnView, insetsCompat, _ ->
        val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = btnView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = defaultMargin + insets.bottom
        btnView.layoutParams = params
        insetsCompat.makeDefault()
    }
}

/**
 * Identity extension that hands back the same insets object without changes.
 */
fun WindowInsetsCompat.makeDefault(): WindowInsetsCompat = this
