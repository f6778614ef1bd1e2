/*
 * Implements Xi by passing single-file requests to one XiSingleConnectionFactory over the shared
 * pool, and by building a new BatchDownloadManagerImpl for each batch. The pool and cache passed
 * in are exposed unchanged through the pool and cache properties.
 */
package com.elrono.show.repository.s3.impl

import android.content.Context

import com.elrono.show.repository.s3.BatchDownloadManager
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.Xi
import com.elrono.show.repository.s3.XiCache
import com.elrono.show.repository.s3.XiConnectionsPool
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.scheduling.SchedulersFactoryImpl

import io.reactivex.rxjava3.core.Flowable

internal class XiImpl(
    private val context: Context,
    private val xiCache: XiCache,
    private val sharedPool: XiConnectionsPool
) : Xi() {

    override val pool: XiConnectionsPool
        get() = sharedPool

    /**
     * Created once per XiImpl, so every batch from createBatch shares this one instance through
     * its scheduler factory.
     */
    private val connectionBalancer = NatConnectionsManager(context)
    private val xiSingleDownloader = XiSingleConnectionFactory(pool)

    override fun getFile(entity: XiEntity): Flowable<DownloadingResult> =
        xiSingleDownloader.getFile(entity)

    override fun reloadFile(entity: XiEntity): Flowable<DownloadingResult> =
        xiSingleDownloader.reloadFile(entity)

    /**
     * Each call makes a fresh SchedulersFactoryImpl and manager, but they all share the same pool,
     * balancer and cache.
     */
    override fun createBatch(entities: List<XiEntity>): BatchDownloadManager =
        BatchDownloadManagerImpl(entities, pool, SchedulersFactoryImpl(connectionBalancer), xiCache)

    override val cache: XiCache
        get() = xiCache
}
