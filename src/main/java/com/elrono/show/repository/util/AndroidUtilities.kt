/*
 * Small UI helpers that scale a color's alpha, start a postponed activity transition on the first
 * draw, and post delayed work to the application handler.
 */
package com.elrono.show.repository.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.elrono.show.repository.util.base.BaseApplication
import kotlin.math.roundToInt

fun adjustAlpha(color: Int, factor: Float): Int {
    // Only alpha is scaled and rounded; for example, alpha 200 with factor 0.5 gives 100, while
    // red, green and blue stay as they are.
    val alpha = (Color.alpha(color) * factor).roundToInt()
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return android.graphics.Color.argb(alpha, red, green, blue)
}

fun AppCompatActivity.scheduleStartPostponedTransition(sharedElement: View) {
    sharedElement.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing itself first means the transition starts once, on the first pre-draw;
            // returning true lets that frame draw.
            sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityCompat.startPostponedEnterTransition(this@scheduleStartPostponedTransition)
            }
            return true
        }
    })
}

fun runDelayedOnUiThread(runnable: () -> Unit, delay: Long) {
    BaseApplication.applicationHandler.postDelayed({ runnable() }, delay)
}

fun runDelayedOnUiThread(runnable: Runnable, delay: Long) {
    BaseApplication.applicationHandler.postDelayed(runnable, delay)
}
