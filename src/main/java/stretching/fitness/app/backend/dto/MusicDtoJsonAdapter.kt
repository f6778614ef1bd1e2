/*
 * Converts MusicDto to and from a JSON object with keys id, music_url and name. fromJson reads
 * each known key into a nullable local while streaming and builds MusicDto only after endObject. A
 * missing key fails with missingProperty, and an explicit null fails at once with unexpectedNull.
 * toJson writes all three keys in fixed order and rejects a null value.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MusicDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MusicDto>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0, 1 and 2 depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "music_url", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "musicUrl")
    /**
     * The capacity of 30 is the exact length of GeneratedJsonAdapter(MusicDto): 21 for the prefix,
     * 8 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MusicDto").append(')')
    }
    override fun fromJson(reader: JsonReader): MusicDto {
        var id: Long? = null
        var musicUrl: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key makes selectName return -1, and both the key and its value
                    // are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> musicUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("musicUrl",
                        "music_url", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
            }
        }
        reader.endObject()
        return MusicDto(
            id = id ?: throw missingProperty("id", "id", reader),
            musicUrl = musicUrl ?: throw missingProperty("musicUrl", "music_url", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: MusicDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("music_url")
        stringAdapter.toJson(writer, value_.musicUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
