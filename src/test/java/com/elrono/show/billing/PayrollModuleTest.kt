/*
 * Checks PayrollModule against the purchase state that TestPurchases sets. With nothing bought,
 * every query still answers and both flows return errors. With the monthly subscription bought,
 * the flow succeeds, the receipt reaches the delegate, a preference is set and server registration
 * runs. An active product the module was not given makes purchaser info throw. Each module gets
 * one subscription and one one-time product.
 */
package com.elrono.show.billing

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.TestPurchases
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayrollModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val month = PayrollProductInterface.ofScalars("sub_month")
    private val lifetime = PayrollProductInterface.ofScalars("lifetime")
    private val receipts = mutableListOf<String>()
    /**
     * createSubscription counts this down, so a test can wait for server registration, which
     * finishes apart from the call that started it.
     */
    private val registered = CountDownLatch(1)
    private val delegate = object : PayrollHandlingDelegate {
        override suspend fun createSubscription(purchaseToken: String, gaid: String?) = registered.countDown()
        override fun handleSubscription(details: PayrollDetails, purchaseData: JSONObject, dataSignature: String) {
            receipts += purchaseData.getString("productId")
        }
        override fun handlePurchase(details: PayrollDetails, purchaseData: JSONObject, dataSignature: String) {}
        override fun handleEvent(price: Double, sku: String, source: String) {}
        override fun handleException(exception: PayrollException) {}
    }
    /**
     * Each call builds and configures a new module, which reads whatever purchase state is current
     * at that moment.
     */
    private fun module() = PayrollModule.of(app, "key", listOf(month), listOf(lifetime), delegate).apply { configure(null, false) }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()

    /**
     * Clears the purchase state so it does not carry into the next test.
     */
    @After
    fun unpaid() = TestPurchases.setPurchased(null)

    /** Runs [block] on the paused main looper (the module switches to Dispatchers.Main). */
    private fun <T> onMain(block: suspend () -> T): T {
        // Unconfined starts the block on this thread; once the module switches to
        // Dispatchers.Main, the rest waits until the paused looper is idled.
        val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
        shadowOf(Looper.getMainLooper()).idle()
        // A block still pending after the looper drains would hang in await, so it fails here
        // instead.
        assertTrue("never resumed", result.isCompleted)
        return runBlocking { result.await() }
    }

    @Test
    fun unpaidAnswerReachesTheCaller() {
        val module = module()
        assertEquals(listOf(month), onMain { module.getSubscriptionsDetails() }.map { it.product })
        assertEquals(lifetime, onMain { module.getProductDetails(lifetime) }.product)
        assertTrue(onMain { module.launchSubscriptionFlow(activity, month, "test") } is PayrollStatus.Error)
        assertTrue(onMain { module.launchPurchaseFlow(activity, lifetime) } is PayrollStatus.Error)
        assertTrue(onMain { module.getPurchaserInfo() }.subscriptions.isEmpty())
        assertFalse(module.isSubscribed().value)
    }

    @Test
    fun paidSubscriptionIsKeptRegisteredAndRefreshedOnConfigure() {
        TestPurchases.setPurchased("sub_month")
        val module = module()
        assertEquals(PayrollStatus.Success(month), onMain { module.launchSubscriptionFlow(activity, month, "test") })
        assertEquals(listOf("sub_month"), receipts)
        assertTrue(app.getSharedPreferences("sub", 0).getBoolean(":app:is:subscribed", false))
        // Registration completes on its own schedule, so the test tries up to 300 rounds of idling
        // the looper and waiting 10 ms, about three seconds in all.
        assertTrue((1..300).any { shadowOf(Looper.getMainLooper()).idle(); registered.await(10, MILLISECONDS) })
        // Purchaser info lists the monthly subscription and no one-time products.
        assertEquals(listOf(month) to 0, onMain { module.getPurchaserInfo() }.run { subscriptions.map { it.product } to products.size })
        TestPurchases.setPurchased(null)
        // A module built after the purchase is cleared reports not subscribed.
        assertFalse(module().isSubscribed().value)
    }

    @Test
    fun unknownActiveSkuFailsPurchaserInfoAndNoAdIdGivesNull() {
        TestPurchases.setPurchased("sub_year")
        val module = module()
        // sub_year is not among the module's products, and getPurchaserInfo throws
        // NoSuchElementException for it.
        assertThrows(NoSuchElementException::class.java) { onMain { module.getPurchaserInfo() } }
        // No advertising id can be read in this environment, and the test expects provide to give
        // null.
        assertNull(runBlocking { GAIDProvider(app, Dispatchers.Unconfined).provide() })
    }
}
