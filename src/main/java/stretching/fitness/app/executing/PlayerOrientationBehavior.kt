/*
 * Forces the activity into landscape or portrait from device-orientation readings once connect has
 * enabled the listener, and close disables it again. Because isLocked flips on each exact
 * quarter-turn reading, a rotation is requested only on every other matching reading.
 */
package stretching.fitness.app.executing

import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity
import java.io.Closeable
import stretching.fitness.app.util.rotateToLandscape
import stretching.fitness.app.util.rotateToPortrait

class PlayerOrientationBehavior(
    private val appCompatActivity: AppCompatActivity,
    isLocked: Boolean = false
) : OrientationEventListener(appCompatActivity), Closeable {

    var isLocked = isLocked

    override fun onOrientationChanged(rot: Int) {
        // Readings arrive in degrees, with -1 meaning unknown, so only exact 0, 90, 180 or 270 act
        // and every other angle is ignored.
        when (rot) {
            -1 -> {

            }
            90, 270 -> {
                if (!isLocked){
                    appCompatActivity.rotateToLandscape()
                    isLocked = true
                } else {
                    isLocked = false
                }
            }
            0, 180 -> {
                if (!isLocked){
                    appCompatActivity.rotateToPortrait()
                    isLocked = true
                } else {
                    isLocked = false
                }
            }
        }
    }

    override fun close() {
        disable()
    }

    fun connect() {
        enable()
    }
}
