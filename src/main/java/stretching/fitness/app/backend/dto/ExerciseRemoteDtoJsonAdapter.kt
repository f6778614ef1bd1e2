/*
 * Converts ExerciseRemoteDto to and from JSON, matching six keys through one prebuilt options
 * table. fromJson fills one nullable local per field as keys arrive in any order, skipping unknown
 * keys, and builds the object once the closing brace is consumed. A null for a known key throws
 * immediately, while an absent key throws only when the constructor arguments are checked.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ExerciseRemoteDto] using generated code.
 */
@Suppress("HasPlatformType", "EmptyFunctionBlock", "NestedLambdaShadowedImplicitParameter", "DEPRECATION",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ExerciseRemoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseRemoteDto>() {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson; inserting a key shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "preview_url",
            "video_url", "short_name", "name", "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by all five String properties; the name previewUrl only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "previewUrl")

    /**
     * 39 equals the length of GeneratedJsonAdapter(ExerciseRemoteDto).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ExerciseRemoteDto").append(')') }

    override fun fromJson(reader: JsonReader): ExerciseRemoteDto {
        var id: Long? = null
        var previewUrl: String? = null
        var videoUrl: String? = null
        var shortName: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so {"id":1,"id":2} yields id 2.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewUrl",
                        "preview_url", reader)
                2 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                        "video_url", reader)
                3 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                        "short_name", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so the reader already sits past the
        // object when a missing-property error is raised.
        reader.endObject()
        // Each missing key is reported by its Kotlin name and its JSON name; for example, an
        // absent short_name gives missingProperty("shortName", "short_name"), which is raised as a
        // JsonDataException before any object exists.
        return ExerciseRemoteDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "preview_url",
                        reader),
                videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader),
                shortName = shortName ?: throw Util.missingProperty("shortName", "short_name",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader)
        )
    }

    /**
     * Writes keys in declaration order using their snake_case names, so the output reads back
     * through fromJson unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ExerciseRemoteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("preview_url")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.name("video_url")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
