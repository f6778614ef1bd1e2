/*
 * Downloads a batch of entities in parallel and reports their combined progress as one stream.
 * Each entity gets its own connection from the pool, and the streams are merged so that each
 * progress or result event updates a per-entity progress map, from which a full batch snapshot is
 * emitted. Finished entities are remembered in a shared list, so once all of them have completed,
 * later calls answer at once from the cache. The shared stream is stored while it runs, so
 * overlapping calls get the same download, and it is cleared when the stream ends.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.BatchDownloadManager
import com.elrono.show.repository.s3.BatchItemResult
import com.elrono.show.repository.s3.BatchResult
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.XiCache
import com.elrono.show.repository.s3.XiConnectionsPool
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.exception.NoSpaceException
import com.elrono.show.repository.s3.scheduling.SchedulersFactoryInterface

import io.reactivex.rxjava3.core.Flowable

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

internal class BatchDownloadManagerImpl(private val entities: List<XiEntity>,
                                        private val connectionsPool: XiConnectionsPool,
                                        private val schedulersFactory: SchedulersFactoryInterface,
                                        private val cacheManager: XiCache) : BatchDownloadManager() {

    /**
     * Survives across calls: an entity added here is treated as already downloaded on the next
     * call to download().
     */
    private val completedEntities: MutableList<XiEntity> = Collections.synchronizedList(mutableListOf<XiEntity>())

    /**
     * Holds the shared stream only while it is running; doFinally resets it, so the next call
     * starts a fresh download.
     */
    private val flowableReference = AtomicReference<Flowable<BatchResult>>()

    @Synchronized
    override fun download(): Flowable<BatchResult> {
        // A call made while a batch is in flight joins the existing stream instead of opening new
        // connections.
        flowableReference.get()?.let { return it }
        return if (completedEntities.size == entities.size) {
            // Everything has already finished, so each item is reported at progress 1 with its
            // file looked up in the cache.
            Flowable.just(BatchResult(completedEntities.map { BatchItemResult(1F, it, cacheManager.getFile(it)) }))
        } else {
            val scheduler = schedulersFactory.create()

            val flowables = entities.map { entity ->
                connectionsPool.create(entity, null).download().map { S3Identifier(it, entity) }
            }

            // Every entity is seeded at zero so that each snapshot lists all entities, including
            // those that have not reported yet.
            val keyedProgress = Collections.synchronizedMap(HashMap<XiEntity, KeyedProgress>().also { hash ->
                entities.forEach { hash[it] = KeyedProgress(0F, 0L, null) }
            })

            // Free space is read only here and after each completed file, not on every progress
            // event.
            var availableSpace = cacheManager.freeSpace

            val batchFlowable =
                Flowable.merge(flowables)
                    .subscribeOn(scheduler).flatMap {
                        when (it.result) {
                            is DownloadingResult.Result -> {
                                availableSpace = cacheManager.freeSpace

                                // Entities are deduplicated by video URI, so a repeated result
                                // does not add a second entry.
                                if (completedEntities.firstOrNull { entity -> entity.videoUri == it.identifier.videoUri } == null) {
                                    completedEntities.add(it.identifier)
                                }

                                // A finished entity has a file size of 0, which takes it out of
                                // the remaining-size sum below.
                                keyedProgress[it.identifier] = KeyedProgress(1F, 0L, it.result.result)
                            }

                            is DownloadingResult.Progress -> keyedProgress[it.identifier] = KeyedProgress(
                                it.result.progress,
                                it.result.contentLength, null)

                            else -> {

                            }
                        }

                        val emptyProgress = KeyedProgress(0F, 0L, null)

                        // Sum of the sizes still being downloaded, compared against the free space
                        val totalSize = entities.map { (keyedProgress[it] ?: emptyProgress).fileSize }.reduce { sum, item -> sum + item }

                        when {
                            // For example, with two downloads of 300 and 500 bytes still running
                            // and 700 bytes free, the total of 800 is at least 700, so the stream
                            // fails with NoSpaceException; with 1000 bytes free a snapshot is
                            // emitted.
                            totalSize >= availableSpace -> Flowable.error(NoSpaceException())

                            else -> Flowable.just(BatchResult(keyedProgress.keys.map {
                                BatchItemResult(keyedProgress[it]?.progress ?: 0F,
                                    it,
                                    keyedProgress[it]?.file)
                            }))
                        }
                    }.doFinally {
                        // This runs on termination or cancellation; the pending-stream slot is
                        // cleared and the scheduler created for this batch is shut down.
                        flowableReference.set(null)
                        scheduler.shutdown()
                    }.share()
            flowableReference.set(batchFlowable)
            batchFlowable
        }
    }

    /**
     * Single-entity download goes straight to a fresh pool connection and does not touch the batch
     * state or the completed list.
     */
    override fun download(entity: XiEntity): Flowable<DownloadingResult> {
        val connection = connectionsPool.create(entity, null)
        return connection.download()
    }

    private inner class KeyedProgress(val progress: Float, val fileSize: Long, val file: File?)

    internal inner class S3Identifier(val result: DownloadingResult, val identifier: XiEntity)
}
