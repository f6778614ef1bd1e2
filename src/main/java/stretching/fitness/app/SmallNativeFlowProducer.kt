package stretching.fitness.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrono.show.billing.PayrollModule
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.EntryPoints
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import stretching.fitness.app.ads.databinding.AdmobNativeSmallBinding
import stretching.fitness.app.service.attachIcon

class SmallNativeFlowProducer(
    private val context: Context,
    private val placement: String = "YOUR_AD_UNIT_ID"
) {
    private val advertisingRepository: AdvertisingRepository
    private val payrollModule: PayrollModule

    init {
        val hiltEntryPoint = EntryPoints.get(context.applicationContext, NativeEntryPoint::class.java)
        advertisingRepository = hiltEntryPoint.getAdvertisingRepository()
        payrollModule = hiltEntryPoint.getPayrollModule()
    }

    /**
     * Each collection of the ad flow loads a new ad. Dropping that collection destroys the ad it
     * loaded.
     */
    fun getNativeFlow(): Flow<ViewGroup?> {
        val nativeFlow = callbackFlow<ViewGroup?> {
            try {
                // Waits for the advertising status before the ad is requested. If the wait fails,
                // the ad is still requested.
                advertisingRepository.statusState.await()
            } catch (e: Exception) {
                // load the ad even if the status could not be awaited
            }

            // Kept outside the callback so awaitClose can destroy the ad. It stays null if no ad
            // loaded.
            var nativeAd: NativeAd? = null
            AdLoader.Builder(context, placement)
                .forNativeAd { ad ->
                    nativeAd = ad
                    val binder = AdmobNativeSmallBinding.inflate(LayoutInflater.from(context))

                    binder.root.headlineView = binder.titleView
                    binder.root.bodyView = binder.bodyView
                    binder.root.callToActionView = binder.callToActionView
                    // Asset views are registered before setNativeAd, so the ad knows which views
                    // hold its assets.
                    binder.root.iconView = binder.iconView

                    binder.titleView.text = ad.headline ?: ""
                    binder.bodyView.text = ad.body ?: ""
                    binder.callToActionView.text = ad.callToAction ?: ""
                    // Each inflated ad view gets its own random tag, so two views never share one.
                    binder.root.tag = UUID.randomUUID()

                    val mediaView = binder.iconView

                    ad.attachIcon(mediaView)

                    binder.root.setNativeAd(ad)
                    // The load callback can fire after the collector is gone, so nothing is sent
                    // once the channel is closed.
                    if (!isClosedForSend) {
                        trySendBlocking(binder.root)
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)

                        if (!isClosedForSend) {
                            // A failed load emits null and keeps the flow open.
                            trySendBlocking(null)
                        }
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())

            awaitClose {
                nativeAd?.destroy()
            }
        }

        // subscribers get no ad
        return payrollModule.isSubscribed().flow.flatMapLatest {
            // A false value starts a new ad load. A true value cancels the running ad flow, which
            // destroys its ad.
            if (it) flowOf(null) else nativeFlow
        }
    }
}
