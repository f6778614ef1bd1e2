/*
 * Moshi-parsed reply pairing a numeric id with a user's uid.
 */
package com.elrono.show.tdw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val id: Long,
    val uid: String
)
