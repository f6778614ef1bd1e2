/*
 * Copies an input stream into the cache file for one entity and reports progress to a Flowable
 * emitter. Before copying, it records a cache entry marked incomplete when the length is known.
 * During the copy it emits a Progress result for each chunk. Afterwards it flushes, records the
 * entry as complete and emits a final 1.0. A cancel handler closes the streams early unless the
 * copy has already finished.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.cache.CacheManager

import io.reactivex.rxjava3.core.FlowableEmitter

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

import okio.buffer
import okio.sink
import okio.source

internal class XiRxTransferImpl(
    private val xiEntity: XiEntity,
    private val cacheManager: CacheManager,
    private val shouldSeekStream: Boolean,
    private val seekingPosition: Long = 0L,
    private val contentLength: Long = 0L,
    private val inputStream: InputStream,
    private val flowableEmitter: FlowableEmitter<DownloadingResult>,
) {
    /**
     * Set only after the final flush and completion entry, so a cancel arriving after that leaves
     * the streams for the use blocks to close.
     */
    private val isCompleted = AtomicBoolean(false)

    @Throws(IOException::class)
    fun transfer() {
        // The second argument to openFile is true only when seeking is requested and the position
        // is above zero.
        inputStream.source().buffer().use { source ->
            cacheManager.openFile(xiEntity, shouldSeekStream && seekingPosition > 0).sink().buffer()
                .use { sink ->
                    flowableEmitter.setCancellable {
                        // Flush and close errors are ignored here because cancellation has no
                        // caller to report them to.
                        if (!isCompleted.get()) {
                            try {
                                sink.flush()
                            } catch (exception: Exception) {
                                /* It's ok */
                            }
                            try {
                                sink.close()
                            } catch (exception: Exception) {
                                /* It's ok */
                            }
                            try {
                                source.close()
                            } catch (exception: Exception) {
                                /* It's ok */
                            }
                        }
                    }
                    // Counting starts at the seek position, so progress includes bytes already
                    // present before this transfer.
                    var totalBytesRead = seekingPosition
                    val bufferSize = 4 * 1024L
                    var bytesRead: Long

                    // A length of -1 means the length is unknown, so no incomplete entry is
                    // recorded up front.
                    if (contentLength != -1L) {
                        cacheManager.addEntry(xiEntity, contentLength, false)
                    }

                    // Reads up to 4 KiB straight into the sink's buffer. The loop ends only at end
                    // of stream (-1) or when read throws, for example after the cancel handler has
                    // closed the source.
                    while (source.read(sink.buffer, bufferSize).also { bytesRead = it } != -1L) {
                        totalBytesRead += bytesRead
                        if (!flowableEmitter.isCancelled) {
                            // Example: seek 1000, length 4000, first read of 1000 gives 2000/4000
                            // = 0.5. With an unknown length, progress stays at -1.
                            val progress =
                                if (contentLength == -1L) -1f else totalBytesRead.toFloat() / contentLength
                            flowableEmitter.onNext(
                                DownloadingResult.Progress(
                                    xiEntity.fileName,
                                    contentLength,
                                    progress
                                )
                            )
                        }
                    }
                    // A flush failure propagates, so the entry is not marked complete. Completion-
                    // entry failures are swallowed, so the final 1.0 progress is still emitted.
                    sink.flush()
                    try {
                        cacheManager.addEntry(xiEntity, contentLength, true)
                    } catch (exception: Exception) {
                        /* It's ok */
                    }
                    isCompleted.set(true)
                    // Always 1.0 here, even when the length was unknown and earlier progress was
                    // -1.
                    if (!flowableEmitter.isCancelled) {
                        flowableEmitter.onNext(
                            DownloadingResult.Progress(
                                xiEntity.fileName,
                                contentLength,
                                1.0F
                            )
                        )
                    }
                }
        }
    }
}
