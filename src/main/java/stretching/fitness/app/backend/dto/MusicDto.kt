/*
 * Holds one music track's id, URL and name; the JSON key music_url maps to musicUrl.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MusicDto(
    val id: Long,
    @Json(name = "music_url")
    val musicUrl: String,
    val name: String
)
