package com.elrono.show.repository.util

import android.content.res.Resources

/** Density-independent pixels to pixels, at the screen's density. */
fun getDp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

fun getDp(value: Int): Float = getDp(value.toFloat())

val Float.dp: Float
    @JvmName("floatDp") get() = getDp(this)
