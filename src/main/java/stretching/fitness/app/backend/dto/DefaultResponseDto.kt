/*
 * Wraps the boolean success flag the backend returns; the class is open, so it can be extended.
 */
package stretching.fitness.app.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class DefaultResponseDto(
    val success: Boolean
)
