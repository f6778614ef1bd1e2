/*
 * Wraps a Google Mobile Ads interstitial for one activity. load requests an ad and keeps it once
 * loaded, and isReady reports whether one is held. show displays the held ad and drops the
 * reference, so each loaded ad is shown at most once. load must be called again after show before
 * another ad can be ready. Dismissal is forwarded to the delegate given to setDelegate.
 */
package stretching.fitness.app.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial for the activity and shows it on request; the delegate hears when the
 * user closes it.
 */
class InterstitialController(
    private val activity: Activity,
    private val placement: String = "ca-app-pub-0000000000000000/0000000001"
) {
    private var delegate: InterstitialCallback? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * True once an ad has loaded and until it is shown.
     */
    val isReady: Boolean
        @JvmName("ready") get() = interstitialAd != null

    fun isReady(): Boolean = isReady

    fun setDelegate(delegate: InterstitialCallback) {
        this.delegate = delegate
    }

    fun load() {
        InterstitialAd.load(activity, placement, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // delegate is read when the ad is dismissed, not when it loads. A delegate set
                // after load still hears the dismissal, and with none set nothing happens.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        delegate?.onAdDismissedFullScreenContent()
                    }
                }
                this@InterstitialController.interstitialAd = interstitialAd
            }

            // A failed load also discards any ad kept from an earlier load, so isReady becomes
            // false.
            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    fun show() {
        interstitialAd?.show(activity)
        // Cleared right after show, even when nothing was loaded. A second show does nothing until
        // a later load succeeds.
        interstitialAd = null
    }
}
