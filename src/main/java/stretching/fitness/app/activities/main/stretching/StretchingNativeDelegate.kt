/*
 * Adapter delegate for StretchingPresentation.Ads rows. On bind it moves the row's prebuilt ad
 * view into a stub container, and it empties that container when the row is recycled.
 */
package stretching.fitness.app.activities.main.stretching

import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegate
import stretching.fitness.app.R

class StretchingNativeDelegate {

    val nativeDelegate: AdapterDelegate<List<StretchingPresentation>> get() = adapterDelegate<StretchingPresentation.Ads, StretchingPresentation>(
        R.layout.mopub_item_stub
    ) {
        bind {
            (itemView as ViewGroup).removeAllViews()
            val ads = item.ads
            // The ad view can only have one parent, so clear the previous one first
            if (item.ads.parent is ViewGroup) {
                (item.ads.parent as ViewGroup).removeAllViews()
            }
            (itemView as ViewGroup).addView(ads);
        }
        // Detaching the ad here lets it be attached to another row later.
        onViewRecycled {
            (itemView as ViewGroup).removeAllViews()

        }
        onViewDetachedFromWindow {

        }
        onViewAttachedToWindow {

        }
    }


}
