/*
 * Links an exercise to a program with repeats, sequence and day; exercise_id and program_id are
 * snake_case JSON keys.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto

@JsonClass(generateAdapter = true)
class WorkoutRemoteDto(
    val id: Long,
    val repeats: RepeatsDto,
    @Json(name = "exercise_id")
    val exerciseId : Long,
    @Json(name = "program_id")
    val programId: Long,
    val sequence: Long,
    val day: Long
)
