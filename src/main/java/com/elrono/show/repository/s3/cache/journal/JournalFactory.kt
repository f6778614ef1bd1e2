/*
 * Hands out one caching journal per directory, creating it on first request and reusing it
 * afterwards, so every caller asking for the same directory shares one journal instance.
 */
package com.elrono.show.repository.s3.cache.journal

import android.content.Context

import java.util.Collections
import java.util.LinkedList

internal class JournalFactory(private val context: Context) : JournalFactoryInterface {

    private val journals: MutableList<JournalIdentifier> = Collections.synchronizedList(LinkedList<JournalIdentifier>())

    override fun create(dir: String?): CachingJournalInterface {
        // Locking the list makes the lookup and the add one atomic step; without it two threads
        // could each miss the lookup and create two journals for the same directory. A null
        // directory is matched like any other key.
        return synchronized(journals) {
            val journal = journals.find { it.dir == dir }?.journal
            if (journal == null) {
                val j = JournalIdentifier(dir, CachingJournal(context, dir))
                journals.add(j)
                j.journal
            } else journal
        }
    }

    private inner class JournalIdentifier(val dir: String?, val journal: CachingJournalInterface)

}
