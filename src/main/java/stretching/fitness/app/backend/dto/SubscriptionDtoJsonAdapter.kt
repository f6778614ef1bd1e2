/*
 * Reads and writes SubscriptionDto as a JSON object whose keys match the property names. Only
 * purchaseToken is required: fromJson throws if it is absent or null. The four identifier fields
 * stay null when their key is absent or holds JSON null. Values are gathered into locals during
 * the streaming loop, and the object is built after endObject; toJson emits all five keys in
 * declaration order.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDto>() {
    /**
     * Indices 0 to 4 in fromJson follow this order; reordering the list without changing the
     * branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseToken", "deviceId",
            "userId", "appsFlyerId", "advertisingId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "purchaseToken")
    /**
     * A separate nullable adapter lets deviceId, userId, appsFlyerId and advertisingId accept JSON
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceId")
    /**
     * 37 = 21 characters of the prefix + 15 for SubscriptionDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
    }
    override fun fromJson(reader: JsonReader): SubscriptionDto {
        var purchaseToken: String? = null
        var deviceId: String? = null
        var userId: String? = null
        var appsFlyerId: String? = null
        var advertisingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("purchaseToken",
                        "purchaseToken", reader)
                // There is no null check here: an explicit null leaves the field null, the same as
                // a missing key.
                1 -> deviceId = nullableStringAdapter.fromJson(reader)
                2 -> userId = nullableStringAdapter.fromJson(reader)
                3 -> appsFlyerId = nullableStringAdapter.fromJson(reader)
                4 -> advertisingId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubscriptionDto(
            purchaseToken = purchaseToken ?: throw missingProperty("purchaseToken",
                    "purchaseToken", reader),
            deviceId = deviceId,
            userId = userId,
            appsFlyerId = appsFlyerId,
            advertisingId = advertisingId
        )
    }
    /**
     * Null values are refused; callers must wrap this adapter with nullSafe() to serialize a
     * nullable SubscriptionDto.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("appsFlyerId")
        nullableStringAdapter.toJson(writer, value_.appsFlyerId)
        writer.name("advertisingId")
        nullableStringAdapter.toJson(writer, value_.advertisingId)
        writer.endObject()
    }
}
