/*
 * Per-file-name record of cached size and completion, with removal of one entry or all.
 */
package com.elrono.show.repository.s3.cache.journal

interface CachingJournalInterface {
    fun getEntrySize(fileName: String): Long?
    fun isCompleted(fileName: String): Boolean
    fun addEntry(fileName: String, fileSize: Long, isCompleted: Boolean)
    fun removeEntry(fileName: String)
    fun clear()
}
