/*
 * Builds a new CacheManagerImpl on each create call, handing it the Android context and journal
 * factory this factory was given.
 */
package com.elrono.show.repository.s3.cache

import android.content.Context
import com.elrono.show.repository.s3.cache.journal.JournalFactoryInterface

internal class CacheFactory(private val context: Context,
                   private val journalFactoryInterface: JournalFactoryInterface) : CacheFactoryInterface {
    override fun create(): CacheManager {
        return CacheManagerImpl(context, journalFactoryInterface)
    }
}
