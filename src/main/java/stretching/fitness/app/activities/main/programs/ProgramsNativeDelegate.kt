/*
 * Draws the Ads rows by putting each entry's ready-made ad ViewGroup inside the stub layout's
 * root. On bind, the container is emptied and the ad is removed from any earlier parent before it
 * is added. On recycle, the container is emptied again.
 */
package stretching.fitness.app.activities.main.programs

import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegate
import stretching.fitness.app.R

class ProgramsNativeDelegate {

    val nativeDelegate: AdapterDelegate<List<ProgramsPresentation>> get() {

        return adapterDelegate<ProgramsPresentation.Ads, ProgramsPresentation>(R.layout.mopub_item_stub) {
            bind {
                val adContainer = itemView as ViewGroup
                (itemView as ViewGroup).removeAllViews()

                val ad = item.ads

                // The ad view can only have one parent, so detach it from the previous container first
                if (item.ads.parent is ViewGroup) (item.ads.parent as ViewGroup).removeAllViews()

                adContainer.addView(ad)
            }
            // Emptying the container frees the ad view so another row can take it.
            onViewRecycled {
                (itemView as ViewGroup).removeAllViews()
            }
            onViewDetachedFromWindow {

            }
            onViewAttachedToWindow {

            }

        }
    }

}
