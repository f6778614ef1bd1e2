/*
 * Declares a single callback for when a full-screen ad is dismissed.
 */
package stretching.fitness.app.interstitial

abstract class InterstitialCallback {
    abstract fun onAdDismissedFullScreenContent()
}
