/*
 * An exercise from the backend; preview_url, video_url and short_name map to camelCase properties,
 * and all six fields are required.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExerciseRemoteDto(
    val id: Long,
    @Json(name = "preview_url") val previewUrl: String,
    @Json(name = "video_url") val videoUrl: String,
    @Json(name = "short_name") val shortName: String,
    val name: String,
    val description: String
)
