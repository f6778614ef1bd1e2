/*
 * Maps WorkoutRemoteDto to and from a JSON object with keys id, repeats, exercise_id, program_id,
 * sequence and day. fromJson streams the object and routes each recognized key by its index to a
 * nullable local. It then constructs the DTO after endObject, and because every field is required,
 * a missing key raises missingProperty and an explicit null raises unexpectedNull. Parsing of the
 * nested repeats object goes to the RepeatsDto adapter obtained from Moshi. toJson writes the six
 * keys in the same order.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto

class WorkoutRemoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutRemoteDto>() {
    /**
     * Branch numbers 0 to 5 in fromJson are positions in this list; for example, exercise_id is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "repeats", "exercise_id",
            "program_id", "sequence", "day")
    /**
     * One Long adapter is reused for id, exercise_id, program_id, sequence and day.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val repeatsDtoAdapter: JsonAdapter<RepeatsDto> = moshi.adapter(RepeatsDto::class.java,
            emptySet(), "repeats")
    /**
     * 38 = 21 for the prefix + 16 for WorkoutRemoteDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WorkoutRemoteDto").append(')')
    }
    override fun fromJson(reader: JsonReader): WorkoutRemoteDto {
        var id: Long? = null
        var repeats: RepeatsDto? = null
        var exerciseId: Long? = null
        var programId: Long? = null
        var sequence: Long? = null
        var day: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // Null repeats throws immediately rather than waiting for the missing-property
                // check after the loop.
                1 -> repeats = repeatsDtoAdapter.fromJson(reader) ?: throw unexpectedNull("repeats",
                        "repeats", reader)
                2 -> exerciseId = longAdapter.fromJson(reader) ?: throw unexpectedNull("exerciseId", "exercise_id", reader)
                3 -> programId = longAdapter.fromJson(reader) ?: throw unexpectedNull("programId", "program_id", reader)
                4 -> sequence = longAdapter.fromJson(reader) ?: throw unexpectedNull("sequence",
                        "sequence", reader)
                5 -> day = longAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day", reader)
            }
        }
        reader.endObject()
        // This point is reached only after the whole object is consumed; a key absent from the
        // input is reported here, naming both the property and its JSON key.
        return WorkoutRemoteDto(
            id = id ?: throw missingProperty("id", "id", reader),
            repeats = repeats ?: throw missingProperty("repeats", "repeats", reader),
            exerciseId = exerciseId ?: throw missingProperty("exerciseId", "exercise_id", reader),
            programId = programId ?: throw missingProperty("programId", "program_id", reader),
            sequence = sequence ?: throw missingProperty("sequence", "sequence", reader),
            day = day ?: throw missingProperty("day", "day", reader)
        )
    }
    /**
     * Throws on a null argument; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: WorkoutRemoteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("repeats")
        repeatsDtoAdapter.toJson(writer, value_.repeats)
        writer.name("exercise_id")
        longAdapter.toJson(writer, value_.exerciseId)
        writer.name("program_id")
        longAdapter.toJson(writer, value_.programId)
        writer.name("sequence")
        longAdapter.toJson(writer, value_.sequence)
        writer.name("day")
        longAdapter.toJson(writer, value_.day)
        writer.endObject()
    }
}
