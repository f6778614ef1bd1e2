/*
 * Reads and writes DefaultResponseDto as a JSON object with the single key success. fromJson skips
 * unknown keys, fails if success is null or absent, and always constructs the base class rather
 * than any subclass.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [DefaultResponseDto] using generated code.
 */
@Suppress("HasPlatformType", "EmptyFunctionBlock", "NestedLambdaShadowedImplicitParameter", "DEPRECATION",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class DefaultResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "success")

    /**
     * 40 is the exact length of GeneratedJsonAdapter(DefaultResponseDto).
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DefaultResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): DefaultResponseDto {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If success repeats, the last value wins; a null raises a JsonDataException
                // naming both the property and the JSON key.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultResponseDto(
                success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    /**
     * Always emits exactly one success key, with the boolean written by booleanAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: DefaultResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
