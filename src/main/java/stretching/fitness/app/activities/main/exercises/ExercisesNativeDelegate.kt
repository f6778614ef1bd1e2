/*
 * Shows ready-made ad views from NativeAd entries inside a stub item layout. On bind it empties
 * the row and detaches the ad view from its old parent before adding it. On recycle it empties the
 * row so the ad view is released.
 */
package stretching.fitness.app.activities.main.exercises

import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegate
import stretching.fitness.app.R

class ExercisesNativeDelegate {
    val nativeDelegate: AdapterDelegate<List<ExercisesPresentationView>> get() =
        adapterDelegate<ExercisesPresentationView.NativeAd, ExercisesPresentationView>(R.layout.mopub_item_stub) {
            bind {
                // The cast assumes the stub layout's root is a ViewGroup; any other root throws.
                val container = itemView as ViewGroup
                (itemView as ViewGroup).removeAllViews()
                val adView = item.view
                // the ad view can only have one parent, so detach it from the previous one
                if (item.view.parent is ViewGroup) (item.view.parent as ViewGroup).removeAllViews()
                container.addView(adView)
            }
            // Releasing the ad here lets another row adopt it cleanly.
            onViewRecycled {
                (itemView as ViewGroup).removeAllViews()
            }
            onViewDetachedFromWindow {
            }
            onViewAttachedToWindow {
            }
        }
}
