/*
 * Persists, per cached file name, its size, completion flag and first-add time in a journal file
 * beside the cached files. The constructor loads that file into entries, and every change rewrites
 * the whole file from the list, so memory leads and the file is a snapshot. The file holds a
 * header line, then one JSON object per line; a file with any other header is deleted. All reads
 * and writes hold mutex.
 */
package com.elrono.show.repository.s3.cache.journal

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class CachingJournal(private val context: Context,
                     private val dir: String?,
                     private val journalName: String = "_caching_journal.cpt.pt"): CachingJournalInterface {
    companion object {
        private const val MAGIC_VALUE = "com.elrono.show.repository.s3.cache.journal"
    }

    private val mutex = Any()
    private val moshiAdapter = Moshi.Builder().build().adapter(JournalEntry::class.java)
    /**
     * addEntry replaces any existing entry with the same name rather than adding a second one.
     */
    private val entries = Collections.synchronizedList(ArrayList<JournalEntry>())

    init {
        readJournal()
    }

    override fun getEntrySize(fileName: String): Long? {
        synchronized(mutex) {
            return entries.firstOrNull { it.fileName == fileName }?.fileSize
        }
    }

    override fun isCompleted(fileName: String): Boolean {
        synchronized(mutex) {
            // Unknown names count as not completed.
            return entries.firstOrNull { it.fileName == fileName }?.isCompleted ?: false
        }
    }

    override fun addEntry(fileName: String, fileSize: Long, isCompleted: Boolean) {
        synchronized(mutex) {
            var timeAdded = System.currentTimeMillis()
            val entryIndex = entries.indexOfFirst { it.fileName == fileName }
            if (entryIndex != -1) {
                // Keeps the original timeAdded, so re-adding an entry, e.g. to update its size
                // from 100 to 200, does not reset its age.
                timeAdded = entries[entryIndex].timeAdded
                entries.removeAt(entryIndex)
            }
            // The replaced entry moves to the end of the list, so file order follows the last
            // update.
            entries.add(JournalEntry(fileName, fileSize, isCompleted, timeAdded))
            rebuildJournal()
        }
    }

    override fun removeEntry(fileName: String) {
        synchronized(mutex) {
            val entryIndex = entries.indexOfFirst { it.fileName == fileName }
            // Nothing is rewritten when the name is absent.
            if (entryIndex != -1) {
                entries.removeAt(entryIndex)
                rebuildJournal()
            }
        }
    }

    override fun clear() {
        synchronized(mutex) {
            // Deletes the file before emptying memory; no rebuild follows, so the journal file
            // stays absent until the next addEntry or removeEntry.
            deleteJournal()
            entries.clear()
        }
    }

    private fun readJournal() {
        synchronized(mutex) {
            try {
                entries.clear()
                val file = fileWithDir(journalName)
                val inputStream: BufferedSource = FileInputStream(file).source().buffer()
                inputStream.use {
                    // A header mismatch, including an empty file, discards the file and leaves
                    // entries empty.
                    if (it.readUtf8Line() == MAGIC_VALUE) {
                        var line: String? = it.readUtf8Line()
                        while (line != null) {
                            // Each remaining line is parsed as one JournalEntry; a malformed line
                            // throws and stops loading, keeping the entries read before it.
                            val entry = moshiAdapter.fromJson(line)
                            entries.add(entry)
                            line = it.readUtf8Line()
                        }
                    } else {
                        deleteJournal()
                    }
                }
            } catch (e: java.lang.Exception) {
                // A missing or unreadable journal leaves the entries empty.
            }
        }
    }

    private fun deleteJournal() {
        fileWithDir(journalName).delete()
    }

    private fun fileWithDir(fileName: String) : File {
        if (dir == null) {
            return File(context.filesDir, fileName)
        }
        val dirFile = File(context.filesDir, dir)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            dirFile.mkdirs()
        }
        return File(dirFile, fileName)
    }

    @Throws(FileNotFoundException::class)
    private fun fileStreamWithDir(fileName: String): FileOutputStream {
        if (dir == null) {
            // With no subdirectory, openFileOutput in MODE_PRIVATE truncates the old journal
            // before it is rewritten.
            return context.openFileOutput(fileName, Context.MODE_PRIVATE)
        }
        return FileOutputStream(fileWithDir(fileName), false)
    }

    private fun rebuildJournal() {
        synchronized(mutex) {
            try {
                val outputStream: BufferedSink = fileStreamWithDir(journalName).sink().buffer()
                outputStream.use {
                    it.writeUtf8(MAGIC_VALUE)
                    it.writeUtf8("\n")
                    for (entry in entries) {
                        // toJson writes the object onto the sink without newlines, which keeps one
                        // entry per line for readJournal.
                        moshiAdapter.toJson(it, entry)
                        it.writeUtf8("\n")
                    }
                    it.flush()
                }
            } catch (e: java.lang.Exception) {
                // Write failures are ignored; the in-memory entries stay as they are.
            }
        }
    }
}
