/*
 * Converts RepeatsDto to and from a JSON object with the keys from, repeat_type, sets and to,
 * using Moshi's Int and RepeatsType adapters for the values. Reading walks the object's names and
 * keeps a bitmask of which defaulted fields appeared. It then builds the result through the
 * class's synthetic defaults constructor, which is found by reflection and cached. Writing always
 * emits all four keys in the same order.
 */
package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RepeatsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepeatsDto>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so cases 0 to 3 in
     * fromJson must follow it; -1 means a name that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "repeat_type",
        "sets",
        "to"
    )

    /**
     * One Int adapter serves from, sets and to; the name argument only labels errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "from"
    )
    private val repeatsTypeAdapter: JsonAdapter<RepeatsType> = moshi.adapter<RepeatsType>(
        RepeatsType::class.java,
        emptySet(),
        "repeatType"
    )

    /**
     * Looked up on the first fromJson call; concurrent first calls may each look it up and store
     * it.
     */
    @Volatile
    private var constructorRef: Constructor<RepeatsDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RepeatsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RepeatsDto {
        var from: Int? = null
        var repeatType: RepeatsType? = null
        // The zeros are placeholders only: while a field's mask bit stays set, the constructor
        // uses the RepeatsDto default instead.
        var sets: Int? = 0
        var to: Int? = 0

        // A set bit n means parameter n takes its default. Reading sets clears bit 2 and reading
        // to clears bit 3, so input with to but no sets leaves 0xFFFFFFF7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key throws instead of being stored.
                0 -> from = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("from", "from", reader)
                1 -> {
                    repeatType = repeatsTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("repeatType", "repeat_type", reader)
                }
                2 -> {
                    sets = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sets", "sets", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    to = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("to", "to", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = RepeatsDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                RepeatsType::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // from and repeat_type have no defaults, so a missing key throws here.
        return constructorRef!!.newInstance(
            from ?: throw Util.missingProperty("from", "from", reader),
            repeatType ?: throw Util.missingProperty("repeatType", "repeat_type", reader),
            sets,
            to,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: RepeatsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("repeat_type")
        repeatsTypeAdapter.toJson(writer, value.repeatType)
        writer.name("sets")
        intAdapter.toJson(writer, value.sets)
        writer.name("to")
        intAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
