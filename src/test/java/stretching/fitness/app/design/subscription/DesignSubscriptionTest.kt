/*
 * Tests the design subscription paywall, reached through a locked music track after the
 * music-blocked testing flag is switched on. They check the offer texts and price formatting, the
 * result of an unpaid and a paid purchase, and the terms link. TestPurchases decides whether the
 * next purchase succeeds and is reset after every test. One test calls the variant B view model
 * directly to check how prices with a comma decimal and a trailing currency are split and rebuilt.
 */
package stretching.fitness.app.design.subscription

import android.content.Intent
import android.widget.TextView
import com.revenuecat.purchases.TestPurchases
import java.io.File
import com.elrono.show.billing.PayrollDetails
import com.elrono.show.billing.PayrollProductInterface
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stretching.fitness.app.Launcher
import stretching.fitness.app.LauncherScreens
import stretching.fitness.app.StretchingApplication
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.testing.MusicBlockedEnum
import stretching.fitness.app.util.PayrollSubscriptions

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DesignSubscriptionTest {
    /**
     * Clearing the test purchase after each test keeps a purchase set in one test from carrying
     * into the next.
     */
    @After
    fun unpaid() = TestPurchases.setPurchased(null)

    private val app get() = RuntimeEnvironment.getApplication() as StretchingApplication

    /** The app's start, music with s_music_blocked on: a track tap opens the design paywall. */
    private fun openPaywall(): DesignSubscriptionActivity {
        val music = LauncherScreens.openMusic()
        // The flag is set after the music screen opens and before the tap, so the tap is the one
        // that meets the block.
        app.testingManager._musicBlocked.value = MusicBlockedEnum.YES
        LauncherScreens.settle { music.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        music.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return LauncherScreens.next(music) as DesignSubscriptionActivity
    }

    private fun DesignSubscriptionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theOffersShowTheirPricesAndAnUnpaidPurchaseLeavesTheUserUnsubscribed() {
        val paywall = openPaywall()
        // Prices fill in only after the offers load; the weekly offer is the one shown first.
        LauncherScreens.settle { paywall.text(R.id.period_price_view).isNotEmpty() }
        assertEquals("3 days free, then", paywall.text(R.id.period_description_view))
        assertEquals("$4.99 / week", paywall.text(R.id.period_price_view))

        // The monthly_view tab shows the quarterly offer's price, so the wait keys on "quarter".
        paywall.findViewById<TextView>(R.id.monthly_view).performClick()
        LauncherScreens.settle { paywall.text(R.id.period_price_view).contains("quarter") }
        assertEquals("$9.99/quarter ($0.8 / week)", paywall.text(R.id.period_price_view))
        paywall.findViewById<TextView>(R.id.annual_view).performClick()
        LauncherScreens.settle { paywall.text(R.id.period_price_view).contains("year") }
        assertEquals("Billed once a year", paywall.text(R.id.period_description_view))
        assertEquals("$39.99/year ($0.8 / week)", paywall.text(R.id.period_price_view))
        Launcher.savePng(paywall, File("target/design-paywall.png"))

        // With no purchase set in TestPurchases, the buy fails: a toast shows, the paywall stays
        // open and the user stays unsubscribed.
        paywall.findViewById<android.view.View>(R.id.subscription_button).performClick()
        LauncherScreens.settle { ShadowToast.getLatestToast() != null }
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
        assertFalse(app.payrollModule.isSubscribed().value)

        // The privacy text opens the terms page as an ACTION_VIEW intent.
        paywall.findViewById<TextView>(R.id.bottom_privacy_view).performClick()
        val terms = shadowOf(paywall).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://fitness-terms.example/termsofuse", terms.dataString)
    }

    @Test
    fun thePerWeekPriceKeepsTheStoresCurrencyAndDecimalMark() {
        // The view model is built directly with a hand-made PayrollDetails whose price has a comma
        // decimal and a trailing currency sign.
        val viewModel = VariantBSubscriptionViewModel(app.payrollModule, LocaleRepository(app))
        val details = object : PayrollDetails() {
            override val sku = "annual"
            override val product: PayrollProductInterface = PayrollSubscriptions.ANNUAL_SUBSCRIPTION
            override val price = "58,99 ₽"
            override val introductoryPrice = ""
            override val trialPeriod = ""
            override val originalJson = JSONObject()
        }
        // priceFrom splits "58,99 ₽" into the number 58.99 and the suffix " ₽", keeping its
        // leading space.
        assertEquals(58.99f to " ₽", viewModel.priceFrom(details))
        // replacePrice puts a new amount in front of the same suffix, keeping the comma as given.
        assertEquals("1,1 ₽", viewModel.replacePrice(details, "1,1"))
    }

    @Test
    fun aPaidPurchaseOfTheSelectedOfferClosesThePaywall() {
        val paywall = openPaywall()
        paywall.findViewById<TextView>(R.id.annual_view).performClick()
        // The selection settles first and annual is then marked as paid, so the purchase runs for
        // the offer that is selected.
        LauncherScreens.settle()
        TestPurchases.setPurchased("annual")

        paywall.findViewById<android.view.View>(R.id.subscription_button).performClick()
        // A successful purchase finishes the paywall and sets the subscribed state to true.
        LauncherScreens.settle { paywall.isFinishing }
        assertTrue(paywall.isFinishing)
        assertTrue(app.payrollModule.isSubscribed().value)
    }
}
