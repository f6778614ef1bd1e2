/*
 * User record mapped to JSON by Moshi, with snake_case names mapped onto camelCase properties;
 * only amplitudeUserId and token may be null or absent.
 */
package com.elrono.show.tdw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto (
    val uid: String,
    @Json(name = "app_token")
    val appToken: String,
    val version: String,
    @Json(name = "version_code")
    val versionCode: Int,
    @Json(name = "is_android")
    val isAndroid: Boolean,
    @Json(name = "amplitude_user_id")
    val amplitudeUserId: String?,
    @Json(name = "token")
    val token: String?,
    val activated: Boolean
)
