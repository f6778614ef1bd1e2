/*
 * Moshi-parsed repeat range; repeatType reads the JSON key repeat_type, and sets and to default to
 * 0 when omitted.
 */
package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatsDto(
    val from: Int,
    @Json(name = "repeat_type") val repeatType: RepeatsType,
    val sets: Int = 0,
    val to: Int = 0
)
