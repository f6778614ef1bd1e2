/*
 * Activity helpers that read the screen orientation or lock it, plus a view helper that keeps
 * bottom content clear of the system bars.
 */
package stretching.fitness.app.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.elrono.show.repository.util.doOnApplyWindowInsets

/**
 * Reads the configuration now in force, so a rotation that was requested but not yet applied is
 * not reported.
 */
fun Activity.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Activity.rotateToLandscape() {
    // Sensor landscape follows the device between both landscape sides instead of fixing one of
    // them.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.rotateToPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

/**
 * Bottom padding = the view's own bottom padding plus the bottom system bar inset.
 */
fun View.addSystemBottomPadding() {
    doOnApplyWindowInsets { view, insets, padding ->
        view.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        insets
    }
}
