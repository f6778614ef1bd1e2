/*
 * Converts JournalEntry to and from a JSON object with the keys fileName, fileSize, isCompleted
 * and timeAdded. Reading collects each field into a nullable local as it appears, in any order,
 * and builds the entry only after the object closes. Writing emits the four fields in a fixed
 * order.
 */
package com.elrono.show.repository.s3.cache.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JournalEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JournalEntry>() {
  /**
   * Positions in this list are the indices selectName returns in fromJson, so the order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileName",
      "fileSize",
      "isCompleted",
      "timeAdded")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  /**
   * Serves both fileSize and timeAdded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "fileSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompleted")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JournalEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): JournalEntry {
    var fileName: String? = null
    var fileSize: Long? = null
    var isCompleted: Boolean? = null
    var timeAdded: Long? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws instead of being accepted.
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        1 -> fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
            "fileSize", reader)
        2 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isCompleted", "isCompleted", reader)
        3 -> timeAdded = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeAdded",
            "timeAdded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the key; skipValue then drops its value, nested objects
          // included, so {"extra":{"a":1}} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws, e.g. {"fileName":"a","fileSize":1,"isCompleted":true}
    // fails for timeAdded.
    return JournalEntry(
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
        isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted",
            reader),
        timeAdded = timeAdded ?: throw Util.missingProperty("timeAdded", "timeAdded", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: JournalEntry?) {
    if (value == null) {
      // Null input is rejected; writing nullable values requires wrapping this adapter with
      // nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("fileSize")
    longAdapter.toJson(writer, value.fileSize)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value.isCompleted)
    writer.name("timeAdded")
    longAdapter.toJson(writer, value.timeAdded)
    writer.endObject()
  }
}
