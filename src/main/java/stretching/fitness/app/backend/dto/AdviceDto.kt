/*
 * One advice item from the backend; the JSON key image_url maps to imageUrl, and every field is
 * required.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdviceDto(
    val id: Long,
    @Json(name = "image_url") val imageUrl: String,
    val title: String,
    val description: String
)
