/*
 * Builds a flow of native ad views that is shown only to users who are not subscribed. The
 * constructor takes the advertising repository and the payroll module from the Hilt singleton
 * graph. getNativeFlow waits on the repository status, then loads one ad into a freshly inflated
 * layout. It emits that view, or null if the load fails. Whenever the subscription state reports
 * subscribed, it switches to emitting null instead.
 */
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
import stretching.fitness.app.ads.databinding.AdmobNativeDefaultBinding
import stretching.fitness.app.service.attachIcon

class DefaultNativeFlowProducer(
    private val context: Context,
    private val placement: String = "ca-app-pub-0000000000000000/0000000000"
) {
    private val advertisingRepository: AdvertisingRepository
    private val payrollModule: PayrollModule

    /**
     * The entry point lives in SingletonComponent, so it is resolved from the application context
     * rather than the context that was passed in.
     */
    init {
        val appContext = context.applicationContext
        val entryPoint = EntryPoints.get(appContext, NativeEntryPoint::class.java)
        advertisingRepository = entryPoint.getAdvertisingRepository()
        payrollModule = entryPoint.getPayrollModule()
    }

    fun getNativeFlow(): Flow<ViewGroup?> {
        val nativeFlow = callbackFlow {
            // The load waits for the repository status first, and any exception from that wait is
            // dropped, so the ad request goes out either way.
            try {
                advertisingRepository.getStatusState().await()
            } catch (e: Exception) {
            }
            // Only the most recently delivered ad is kept here, so that awaitClose can destroy it.
            var storedNativeAd: NativeAd? = null
            val builder = AdLoader.Builder(context, placement)
            builder.forNativeAd { ad: NativeAd ->
                storedNativeAd = ad
                val binding = AdmobNativeDefaultBinding.inflate(LayoutInflater.from(context))
                binding.root.headlineView = binding.titleView
                binding.root.bodyView = binding.bodyView
                binding.root.callToActionView = binding.callToActionView
                binding.root.iconView = binding.iconView
                binding.root.mediaView = binding.mainImageView
                binding.titleView.text = ad.headline ?: ""
                binding.bodyView.text = ad.body ?: ""
                binding.callToActionView.text = ad.callToAction ?: ""
                // Each inflated view gets a fresh random UUID as its tag, so two emitted views
                // never share a tag.
                binding.root.tag = UUID.randomUUID()
                ad.attachIcon(binding.iconView)
                ad.mediaContent?.let { mediaContent ->
                    binding.mainImageView.mediaContent = mediaContent
                }
                binding.root.nativeAd = ad
                // If the collector has gone or the send fails, no view will ever own this ad, so
                // it is destroyed straight away.
                if (isClosedForSend || trySendBlocking(binding.root).isFailure) {
                    ad.destroy()
                }
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // A failed load emits null so the collector can hide the ad slot, unless the
                    // flow has already been closed.
                    if (!isClosedForSend) {
                        trySendBlocking(null)
                    }
                }
            }).build().loadAd(AdRequest.Builder().build())
            // This keeps the producer open until the collector cancels, for example when
            // flatMapLatest switches to subscribed, and then releases the stored ad.
            awaitClose {
                storedNativeAd?.destroy()
            }
        }
        // Subscribers get no ad
        return payrollModule.isSubscribed().flow.flatMapLatest { subscribed ->
            if (subscribed) flowOf(null) else nativeFlow
        }
    }
}
