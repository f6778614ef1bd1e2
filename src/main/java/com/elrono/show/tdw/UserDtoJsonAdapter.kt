/*
 * Converts UserDto to and from JSON through Moshi without reflection. fromJson accepts object
 * entries in any order and matches each name against a fixed options table. Values are held in
 * nullable locals until the object closes, then every non-null field is required before the DTO is
 * built. toJson writes all eight fields in a fixed order, with the two nullable strings written as
 * JSON null when unset.
 */
package com.elrono.show.tdw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {

  /**
   * Option indexes follow this list order, and the when branches in fromJson depend on it:
   * version_code selects 3, and an unlisted name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "app_token",
      "version", "version_code", "is_android", "amplitude_user_id", "token", "activated")

  /**
   * One adapter per property type is shared by every field of that type; the trailing name only
   * labels the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "versionCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAndroid")

  /**
   * This separate nullable adapter lets amplitude_user_id and token accept JSON null instead of
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amplitudeUserId")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')') }

  override fun fromJson(reader: JsonReader): UserDto {
    // Locals start as null, so a null after the loop means that name never appeared in the object.
    var uid: String? = null
    var appToken: String? = null
    var version: String? = null
    var versionCode: Int? = null
    var isAndroid: Boolean? = null
    var amplitudeUserId: String? = null
    var token: String? = null
    var activated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails here at once, which is separate from
          // the missing-key error raised after the loop.
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        1 -> {
          appToken = stringAdapter.fromJson(reader)
          if (appToken == null) {
            throw Util.unexpectedNull("appToken", "app_token", reader)
          }
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
        3 -> {
          versionCode = intAdapter.fromJson(reader)
          if (versionCode == null) {
            throw Util.unexpectedNull("versionCode", "version_code", reader)
          }
        }
        4 -> {
          isAndroid = booleanAdapter.fromJson(reader)
          if (isAndroid == null) {
            throw Util.unexpectedNull("isAndroid", "is_android", reader)
          }
        }
        // These two fields have no null check: they may hold null, and when absent they stay null
        // in the result.
        5 -> amplitudeUserId = nullableStringAdapter.fromJson(reader)
        6 -> token = nullableStringAdapter.fromJson(reader)
        7 -> {
          activated = booleanAdapter.fromJson(reader)
          if (activated == null) {
            throw Util.unexpectedNull("activated", "activated", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, however deeply nested, which keeps the reader
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the object are reported here in declaration order, so with both
    // uid and version absent, the error names uid.
    uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    appToken = appToken ?: throw Util.missingProperty("appToken", "app_token", reader)
    version = version ?: throw Util.missingProperty("version", "version", reader)
    versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader)
    isAndroid = isAndroid ?: throw Util.missingProperty("isAndroid", "is_android", reader)
    activated = activated ?: throw Util.missingProperty("activated", "activated", reader)
    return UserDto(
        uid = uid,
        appToken = appToken,
        version = version,
        versionCode = versionCode,
        isAndroid = isAndroid,
        amplitudeUserId = amplitudeUserId,
        token = token,
        activated = activated
    )
  }

  override fun toJson(writer: JsonWriter, value: UserDto?) {
    if (value == null) {
      // A null root value is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() allows it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("app_token")
    stringAdapter.toJson(writer, value.appToken)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("version_code")
    intAdapter.toJson(writer, value.versionCode)
    writer.name("is_android")
    booleanAdapter.toJson(writer, value.isAndroid)
    writer.name("amplitude_user_id")
    nullableStringAdapter.toJson(writer, value.amplitudeUserId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("activated")
    booleanAdapter.toJson(writer, value.activated)
    writer.endObject()
  }
}
