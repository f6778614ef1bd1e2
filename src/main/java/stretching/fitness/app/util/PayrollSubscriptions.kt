/*
 * Each constant pairs a product identifier string with a price-text string resource, and
 * PayrollProductInterface reads both back through productId and priceFormatId, which forward to
 * value and priceFormat.
 */
package stretching.fitness.app.util

import androidx.annotation.StringRes
import com.elrono.show.billing.PayrollProductInterface
import stretching.fitness.app.base.R

enum class PayrollSubscriptions(val value: String, @StringRes val priceFormat: Int) :
    PayrollProductInterface {
    WEEKLY_SUBSCRIPTION("weekly", R.string.suffix_then_per_week),
    QUATER_SUBSCRIPTION("monthly", R.string.suffix_monthly),
    ANNUAL_SUBSCRIPTION("annual", R.string.suffix_early),
    ANNUAL_FREE_TRIAL("annual_free_trial", R.string.suffix_then_per_year),
    ANNUAL_DISCOUNT_TRIAL("annual_discount", R.string.suffix_then_per_year);

    override val productId get() = value
    override val priceFormatId get() = priceFormat

}
