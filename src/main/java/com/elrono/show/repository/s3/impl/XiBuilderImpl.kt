/*
 * Assembles an Xi instance from a context, a connection pool and a cache manager. One constructor
 * builds a fresh cache (backed by its own journal factory) and a fresh pool from a fetcher; the
 * other reuses an existing pool together with that pool's cache manager, so several builders can
 * share connections and cached files.
 */
package com.elrono.show.repository.s3.impl

import android.content.Context

import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiConnectionsPool
import com.elrono.show.repository.s3.XiFetcherInterface
import com.elrono.show.repository.s3.cache.CacheFactory
import com.elrono.show.repository.s3.cache.CacheManager
import com.elrono.show.repository.s3.cache.journal.JournalFactory

internal class XiBuilderImpl {
    private val context: Context
    private val xiPool: XiConnectionsPool
    private val cache: CacheManager

    constructor(context: Context, xiFetcherInterface: XiFetcherInterface) {
        this.context = context
        val journalFactory = JournalFactory(context)
        cache = CacheFactory(context, journalFactory).create()
        xiPool = XiConnectionsPool.of(xiFetcherInterface, cache)
    }

    constructor(context: Context, withSharedPool: XiConnectionsPool) {
        this.context = context
        cache = withSharedPool.cacheManager
        xiPool = withSharedPool
    }

    /**
     * Each call wraps the same cache manager and pool in new objects, so instances built from one
     * builder share the same state.
     */
    fun build(): Xi {
        val xiCache = XiCacheImpl(cache)
        return XiImpl(context, xiCache, xiPool)
    }


}
