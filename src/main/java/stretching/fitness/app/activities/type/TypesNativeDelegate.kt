/*
 * Shows TypesPresentation.NativeAd entries by inflating a stub layout and placing the entry's ad
 * ViewGroup inside it as its only child. Recycling empties the stub again.
 */
package stretching.fitness.app.activities.type

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslListAdapterDelegate
import stretching.fitness.app.R

class TypesNativeDelegate {

    val nativeDelegate: AdapterDelegate<List<TypesPresentation>> get() =
        DslListAdapterDelegate<TypesPresentation.NativeAd, TypesPresentation>(
        R.layout.mopub_item_stub,
        { item, _, _ ->
            item is TypesPresentation.NativeAd
        }, {

            bind {
                // The holder is cleared first so a reused stub never shows an earlier ad next to
                // the new one.
                val nativeAdHolder = itemView as ViewGroup
                (itemView as ViewGroup).removeAllViews()
                val nativeAdView = item.ads
                // the ad view can only have one parent, so detach it from the previous one
                if (item.ads.parent is ViewGroup) {
                    (item.ads.parent as ViewGroup).removeAllViews()
                }
                nativeAdHolder.addView(nativeAdView)
            }

            // Emptying the stub on recycle releases the ad view, so a later bind can attach it to
            // another holder without hitting the single-parent rule.
            onViewRecycled {
                val viewGroup = (itemView as ViewGroup)
                viewGroup.removeAllViews()
            }

            onViewDetachedFromWindow {
            }

            onViewAttachedToWindow {
            }

        }, { parent, layout ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )
}
