/*
 * Wraps the RevenueCat Purchases shared instance so the app can look up store details, read what
 * the user owns and run purchase and subscription flows for two fixed product lists. Each suspend
 * function turns a callback-based Purchases call into a coroutine through suspendCoroutine,
 * resuming the continuation from inside the callback. configure has to run first, since the other
 * calls go through Purchases.sharedInstance. A subscribed flag is kept in shared preferences;
 * configure refreshes it and a successful subscription flow sets it. Successful purchases are also
 * handed to the delegate.
 */
package com.elrono.show.billing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getNonSubscriptionSkusWith
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.getSubscriptionSkusWith
import com.revenuecat.purchases.purchaseProductWith
import java.util.Calendar
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * identifier is passed to Purchases.configure as the API key. The two lists map skus returned by
 * the store back to the app's product entries: subscriptions are resolved against allSubscriptions
 * and one-time products against allProducts.
 */
internal class PayrollModuleImpl(
    private val context: Context,
    private val identifier: String,
    private val allSubscriptions: List<PayrollProductInterface>,
    private val allProducts: List<PayrollProductInterface>,
    private val delegate: PayrollHandlingDelegate
) : PayrollModule() {

    /**
     * Built with the Main dispatcher; its only use is in the background launch after a successful
     * subscription.
     */
    private val gaidProvider = GAIDProvider(context, Dispatchers.Main)
    /**
     * Stored under one key in the private "sub" preferences file and reads false until configure
     * or a subscription flow writes it.
     */
    private val isSubscribed: KValuePreference<Boolean> = KValuePreference(context.getSharedPreferences("sub", Context.MODE_PRIVATE), ":app:is:subscribed", false)

    override fun isSubscribed(): KValuePreference<Boolean> = isSubscribed

    /**
     * Goes straight to Purchases.sharedInstance, so it only works after configure.
     */
    override fun setAppsFlyerUid(appsFlyerUID: String) {
        Purchases.sharedInstance.setAppsflyerID(appsFlyerUID)
    }

    /**
     * Asks the store for the one sku and keeps only the entry whose sku matches. An SDK error
     * comes back as an IllegalStateException that carries the SDK message.
     */
    override suspend fun getSubscriptionDetails(sub: PayrollProductInterface): PayrollDetails {
        return suspendCoroutine { con ->
            val sku = sub.productId
            Purchases.sharedInstance.getSubscriptionSkusWith(listOf(sku), onError = {
                con.resumeWithException(IllegalStateException(it.message))
            }) {
                // For example, if productId is "a" and the store returns only "b", the caller gets
                // NoSuchElementException("Can't find the offer a") and resume is skipped.
                val el = it.firstOrNull { it.sku == sku } ?: kotlin.run {
                    con.resumeWithException(NoSuchElementException("Can't find the offer $sku")); return@getSubscriptionSkusWith
                }
                con.resume(PayrollDetailsGms(sku, sub, el.price, el))
            }
        }
    }

    /**
     * Each active subscription sku is paired with its expiration date, or with now when the date
     * is missing. A sku that is absent from allSubscriptions makes first throw, and the catch
     * passes that exception to the caller.
     */
    override suspend fun getPurchaserInfo(): PayrollInfo = suspendCoroutine { con ->
        Purchases.sharedInstance.getPurchaserInfoWith(onSuccess = { ppi ->
            try {
                val subs = ppi.activeSubscriptions.map { sku -> allSubscriptions.first { it.productId == sku }.let { t -> ProductInfo(t, Calendar.getInstance().apply { time = ppi.getExpirationDateForSku(sku) ?: Date() }) } }
                // Purchased skus include the subscriptions; only those in allProducts are listed. A
                // missing purchase date falls back to now.
                val purchased = ppi.allPurchasedSkus.mapNotNull { sku -> allProducts.firstOrNull { it.productId == sku }?.let { t -> ProductInfo(t, Calendar.getInstance().apply { time = ppi.getPurchaseDateForSku(sku) ?: Date() }) } }
                con.resume(PayrollInfo(subs, purchased))
            }catch (e: Exception) {
                con.resumeWithException(e)
            }
        })
    }

    /**
     * A null userId configures the SDK without an app user id. The isSubscribed refresh runs
     * asynchronously: it becomes true when any subscription is active, so the flag can still be
     * stale right after configure returns.
     */
    override fun configure(userId: String?, debug: Boolean) {
        Purchases.debugLogsEnabled = debug
        if(userId == null) {
            Purchases.configure(context, identifier)
        } else {
            Purchases.configure(context, identifier, userId)
        }
        Purchases.sharedInstance.getPurchaserInfoWith(onSuccess = { ppi -> isSubscribed().value = ppi.activeSubscriptions.isNotEmpty() })
        Purchases.sharedInstance.collectDeviceIdentifiers()
    }

    /**
     * Runs on Main because the store flow needs the activity. If the coroutine was cancelled while
     * the details were being fetched, the result is an Error status and no flow is launched. A
     * failure to fetch details is thrown to the caller rather than returned as an Error status.
     */
    override suspend fun launchSubscriptionFlow(activity: AppCompatActivity, subscription: PayrollProductInterface, userMessage: String): PayrollStatus = withContext(Dispatchers.Main) {
        val val_ = getSubscriptionDetails(subscription)
        if(!isActive)
            PayrollStatus.Error(CancellationException("cancelled"))
        else
            launchSubscriptionFlowImpl(activity, val_, userMessage)
    }

    override suspend fun launchPurchaseFlow(activity: AppCompatActivity, purchase: PayrollProductInterface): PayrollStatus = withContext(Dispatchers.Main) {
        val val_ = getProductDetails(purchase)
        if(!isActive)
            PayrollStatus.Error(CancellationException("cancelled"))
        else
            launchPurchaseFlowImpl(activity, val_)
    }

    /**
     * Only PayrollDetailsGms carries the store bundle that purchaseProductWith needs, so any other
     * details resolve at once to an Error status. Store errors, user cancellation included, also
     * resolve to an Error status instead of throwing.
     */
    private suspend fun launchPurchaseFlowImpl(activity: AppCompatActivity, det: PayrollDetails): PayrollStatus = suspendCoroutine { con ->
        if (det !is PayrollDetailsGms) {
            con.resume(PayrollStatus.Error(IllegalStateException("Invalid Purchase details was received")))
        } else
            Purchases.sharedInstance.purchaseProductWith(
                activity, det.bundle,
                onError = { it, _ ->
                    con.resume(PayrollStatus.Error(IllegalStateException(it.message)))
                }
            ) { it, _ ->
                val subSku = it.sku
                // A purchase of another sku resumes the caller with an error. The delegate runs
                // before resume, and its failures never change the result.
                if (subSku != det.sku) {
                    con.resume(PayrollStatus.Error(IllegalStateException("Purchased $subSku instead of ${det.sku}")))
                } else {
                    try {
                        delegate.handlePurchase(det, JSONObject(it.originalJson), it.signature)
                    }catch (e: Exception) {//simply ignore exceptions

                    }
                    con.resume(PayrollStatus.Success(det.product))
                }
            }
    }

    /**
     * Follows the same shape as the purchase flow, with an extra event sent to the delegate.
     * Unlike the purchase flow, a failure in handleSubscription is reported through
     * delegate.handleException instead of being dropped.
     */
    private suspend fun launchSubscriptionFlowImpl(activity: AppCompatActivity, det: PayrollDetails, userMessage: String): PayrollStatus = suspendCoroutine { con ->
        if (det !is PayrollDetailsGms) {
            con.resume(PayrollStatus.Error(IllegalStateException("Invalid Purchase details was received")))
        } else
            Purchases.sharedInstance.purchaseProductWith(
                activity, det.bundle,
                onError = { it, _ ->
                    con.resume(PayrollStatus.Error(IllegalStateException(it.message)))
                }
            ) { it, _ ->
                val subSku = it.sku
                if (subSku != det.sku) {
                    con.resume(PayrollStatus.Error(IllegalStateException("Purchased $subSku instead of ${det.sku}")))
                } else {
                    delegate.handleEvent(1.5, det.sku, userMessage)

                    try {
                        delegate.handleSubscription(det, JSONObject(it.originalJson), it.signature)
                    } catch (e: Exception) {
                        delegate.handleException(PayrollException("Can\'t create subscription send to delegate", e))
                    }

                    // Launched in GlobalScope so the call neither delays the Success result nor
                    // gets cancelled along with the caller; its errors are discarded.
                    GlobalScope.launch {
                        try {
                            delegate.createSubscription(it.purchaseToken, gaidProvider.provide())
                        }catch (e: Exception) {
                            //simply ignore exceptions in this step
                        }
                    }
                    // Set before resuming, so the caller already sees true when the flow returns
                    // Success.
                    isSubscribed().value = true
                    con.resume(PayrollStatus.Success(det.product))
                }
            }
    }

    /**
     * Asks for every product id in one request. An empty store answer yields an empty list here,
     * while the subscription counterpart treats empty as an error.
     */
    override suspend fun getPurchasesDetails(): List<PayrollDetails> = suspendCoroutine { con ->
        Purchases.sharedInstance.getNonSubscriptionSkusWith(allProducts.map { it.productId }, { con.resumeWithException(IllegalStateException(it.message)) }) {
            val val_ = it.map {
                val sk = it.sku
                PayrollDetailsGms(sku = sk, product = allProducts.first { it.productId == sk }, price = it.price, bundle = it)
            }
            con.resume(val_.toList())
        }
    }

    override suspend fun getSubscriptionsDetails(): List<PayrollDetails> = suspendCoroutine { con ->
        Purchases.sharedInstance.getSubscriptionSkusWith(allSubscriptions.map { it.productId }, { con.resumeWithException(IllegalStateException(it.message)) }) {
            // When no sku comes back at all, the caller gets a NoSuchElementException instead of
            // an empty list.
            if(it.isEmpty()) {
                con.resumeWithException(NoSuchElementException(("Can't find the offering")))
                return@getSubscriptionSkusWith
            }
            val val_ = it.map {
                val sk = it.sku
                PayrollDetailsGms(sku = sk, product = allSubscriptions.first { it.productId == sk }, price = it.price, bundle = it)
            }
            con.resume(val_.toList())
        }
    }

    /**
     * Works the same way as getSubscriptionDetails, but asks for non-subscription skus and reports
     * a missing sku as "Can't find the product".
     */
    override suspend fun getProductDetails(sub: PayrollProductInterface): PayrollDetails = suspendCoroutine { con ->
        val sku = sub.productId
        Purchases.sharedInstance.getNonSubscriptionSkusWith(listOf(sku), onError = {
            con.resumeWithException(IllegalStateException(it.message))
        }) {
            val el = it.firstOrNull { it.sku == sku } ?: kotlin.run {
                con.resumeWithException(NoSuchElementException("Can't find the product $sku")); return@getNonSubscriptionSkusWith
            }
            con.resume(PayrollDetailsGms(sku, sub, el.price, el))
        }
    }
}
