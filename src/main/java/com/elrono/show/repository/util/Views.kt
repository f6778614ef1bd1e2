/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager system service. Any
 * exception is caught and ignored, so a failure leaves the keyboard as it was.
 */
package com.elrono.show.repository.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.closeKeyboard() {

    try {
        // Hiding runs only when the manager reports itself active, and it targets the window the
        // view is attached to.
        context.getSystemService(Context.INPUT_METHOD_SERVICE)?.takeIf { it is InputMethodManager && it.isActive }
                ?.apply { (this as InputMethodManager).hideSoftInputFromWindow(windowToken, 0) }
    }catch (e:Exception){}
}

fun View.openKeyboard(){

    try {
        context.getSystemService(Context.INPUT_METHOD_SERVICE)?.takeIf { it is InputMethodManager }
                ?.apply { (this as InputMethodManager).showSoftInput(this@openKeyboard,InputMethodManager.SHOW_IMPLICIT) }
    }catch (e:Exception){}
}
