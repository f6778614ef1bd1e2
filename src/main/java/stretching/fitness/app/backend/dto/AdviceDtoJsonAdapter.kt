/*
 * Converts AdviceDto to and from JSON, reading keys in any order into nullable locals and building
 * the object only after the closing brace. A null value for a known key fails at once with
 * unexpectedNull, while a key that never appeared fails with missingProperty after the object is
 * read. Unknown keys are skipped, and toJson always writes all four keys in a fixed order.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AdviceDto] using generated code.
 */
@Suppress("HasPlatformType", "EmptyFunctionBlock", "NestedLambdaShadowedImplicitParameter", "DEPRECATION",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class AdviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdviceDto>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "title",
            "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves all three text fields; the last argument only names the property
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl")

    /**
     * Capacity 31 is the exact length of the result, GeneratedJsonAdapter(AdviceDto).
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("AdviceDto").append(')') }

    override fun fromJson(reader: JsonReader): AdviceDto {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so an extra key such as likes is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image_url", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdviceDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
