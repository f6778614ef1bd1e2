/*
 * EditText helpers for focus streams, a right-side compound drawable and taps on that drawable.
 */
package com.elrono.show.repository.util

import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

fun EditText.createFocusObservable(): Observable<Boolean> {
    // Seeded with the current focus so new subscribers get it at once; this replaces any earlier
    // focus listener.
    val subject = BehaviorSubject.createDefault(hasFocus())
    setOnFocusChangeListener { _, hasFocus ->
        subject.onNext(hasFocus)
    }
    return subject
}

fun EditText.addRightDrawable(drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // setCompoundDrawables draws using the drawable's own bounds, so they are set to its intrinsic
    // size; the left, top and bottom drawables are cleared.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(null, null, drawable, null)
}

fun EditText.addRightDrawable(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(null, null, drawable, null)
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun EditText.onRightDrawableClickListener(clickListener: (EditText) -> Unit) {
    setOnTouchListener { view, event ->
        if (view is EditText) {
            // Touches in the right padding strip are consumed, and the listener fires only on
            // ACTION_UP; for example, width 500 and totalPaddingRight 60 catch x ≥ 440.
            if (event.x >= (view.width - view.totalPaddingRight)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    clickListener(this)
                }

                return@setOnTouchListener true
            }
        }
        false
    }
}
