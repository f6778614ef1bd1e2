/*
 * One journal record per cached file; timeAdded holds System.currentTimeMillis from its first
 * addition.
 */
package com.elrono.show.repository.s3.cache.journal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JournalEntry(val fileName: String,
                   val fileSize: Long,
                   val isCompleted: Boolean,
                   val timeAdded: Long)
