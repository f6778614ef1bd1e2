/*
 * Converts between the strings Room stores and the app's enum and DTO types. ProgramType is mapped
 * through its value property and ExerciseType through its type property. RepeatsDto is written to
 * and read from JSON by a Moshi adapter. In that JSON, enum names that are not recognised decode
 * to a fallback constant. A null input gives null on every path except the ExerciseType write,
 * which takes a non-null value.
 */
package ru.lannera.trainer.fit.db.captug

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

import ru.lannera.trainer.fit.db.captug.entities.ExerciseType
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType

class FemaleConverters {
    /**
     * Each enum adapter decodes an unknown JSON name to the fallback constant given, so reading
     * does not fail.
     */
    private val moshi = Moshi.Builder()
        .add(
            RepeatsType::class.java, EnumJsonAdapter.create(RepeatsType::class.java)
            .withUnknownFallback(RepeatsType.REPEATS)
        )
        .add(
            ProgramType::class.java, EnumJsonAdapter.create(ProgramType::class.java)
            .withUnknownFallback(ProgramType.BEGGINER)
        )
        .add(
            ExerciseType::class.java, EnumJsonAdapter.create(ExerciseType::class.java)
            .withUnknownFallback(ExerciseType.BUTTOCKS)
        )
        .build()

    private val repeatsAdapter: JsonAdapter<RepeatsDto> = moshi.adapter<RepeatsDto>(RepeatsDto::class.java)

    @TypeConverter
    fun stringToProgramType(fromString: String?): ProgramType? {
        // This is a linear scan over the constants, and a string that matches no value returns
        // null rather than throwing.
        ProgramType.entries.forEach {
            if (it.value == fromString) return it
        }

        return null
    }

    @TypeConverter
    fun programTypeToString(fromType: ProgramType?): String? {
        return fromType?.value
    }

    @TypeConverter
    fun stringToRepeatsDto(fromString: String?): RepeatsDto? {
        return fromString?.let { repeatsAdapter.fromJson(it) }
    }

    @TypeConverter
    fun repeatsDtoToString(fromType: RepeatsDto?): String? {
        return fromType?.let { repeatsAdapter.toJson(it) }
    }

    @TypeConverter
    fun stringToExerciseType(string: String?): ExerciseType? {
        return string?.let {
            // A null column returns null without searching, but first throws
            // NoSuchElementException when no constant's type equals the string.
            ExerciseType.entries.first { type -> type.type == string }
        }
    }

    @TypeConverter
    fun exerciseTypeToString(exerciseType: ExerciseType): String {
        return exerciseType.type
    }
}
