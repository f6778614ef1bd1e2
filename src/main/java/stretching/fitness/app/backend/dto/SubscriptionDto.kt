/*
 * Carries a required purchase token plus four optional identifiers, any of which may be null.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    val purchaseToken: String,
    val deviceId: String?,
    val userId: String?,
    val appsFlyerId: String?,
    val advertisingId: String?
)
