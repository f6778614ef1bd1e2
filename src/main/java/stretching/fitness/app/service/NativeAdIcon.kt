package stretching.fitness.app.service

import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows the ad's icon, or hides the view when the ad has none.
 */
fun NativeAd.attachIcon(imageView: ImageView) {
    val drawable = icon?.drawable
    imageView.setImageDrawable(drawable)
    imageView.visibility = if (drawable == null) View.GONE else View.VISIBLE
}
