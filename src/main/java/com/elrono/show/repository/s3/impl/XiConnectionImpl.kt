package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.XiConnection
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.XiFetcherInterface
import com.elrono.show.repository.s3.cache.CacheManager
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import okhttp3.Response

/**
 * XiConnectionImpl is a class that handles the downloading and caching of files.
 *
 * @property xiEntity The entity of the file to be downloaded and cached.
 * @property xiFetcherInterface The interface used to fetch the file from the network.
 * @property scheduler The scheduler to use for the Rx operations.
 * @property cacheManager A private property that manages the caching of the files.
 */
@Suppress("NAME_SHADOWING")
internal class XiConnectionImpl(
    private val cacheManager: CacheManager,
    val xiEntity: XiEntity,
    private val xiFetcherInterface: XiFetcherInterface,
    private val scheduler: Scheduler,
) : XiConnection() {
    /**
     * isDownloading and streamReference together describe the published stream; clearConnection
     * resets both once a stream ends or is cancelled.
     */
    private val isDownloading = AtomicBoolean(false)
    /**
     * Guards download() so concurrent callers agree on one published stream.
     */
    private val mutex = Object()
    private val streamReference = AtomicReference<Flowable<DownloadingResult>>()
    /**
     * Serialises loadingBlock for this connection, so two streams never write this entity's file
     * at the same time.
     */
    private val loadingMutex = Object()

    /**
     * Recreates the stream flowable for downloading the file.
     *
     * @return A Flowable that emits DownloadingResult objects.
     */
    private fun recreateStreamFlowable(): Flowable<DownloadingResult> {
        // The bytes already on disk become the resume offset sent as the Range start.
        val currentSize = cacheManager.getCurrentSize(xiEntity)
        val journalSize = cacheManager.getJournalSize(xiEntity)


        // A journal size equal to the bytes on disk, e.g. 1000 of 1000, means the file is
        // complete, so no request is made. A null journal always goes to the network.
        if (journalSize != null && currentSize == journalSize) {
            return Flowable.just(
                DownloadingResult.Result(
                    xiEntity.fileName,
                    cacheManager.getFile(xiEntity)
                )
            )
        }

        // Create an Observable that emits a Response when a connection is established
        return ResponseObservable(currentSize)
            // Convert the Observable to a Flowable with a BUFFER backpressure strategy
            .toFlowable(BackpressureStrategy.BUFFER)
            // Subscribe to the Flowable on the provided Scheduler
            .subscribeOn(scheduler)
            // Convert each Response to a Flowable that emits DownloadingResults
            .flatMap { response ->
                // Create a Flowable that emits DownloadingResults
                Flowable.create(
                    { flowableEmitter ->
                        // Synchronize on loadingMutex to ensure that only one thread is downloading
                        synchronized(loadingMutex) {
                            // Execute the loadingBlock to download and process the Response
                            loadingBlock(response, flowableEmitter)
                        }
                    },
                    // Use a BUFFER backpressure strategy for the Flowable
                    BackpressureStrategy.BUFFER
                )
                    // Subscribe to the Flowable on the provided Scheduler
                    .subscribeOn(
                        scheduler
                    )
            }
            // Perform a finalization action when the Flowable terminates
            .doFinally {
                // Clear the connection
                clearConnection()
            }
            // Subscribe to the Flowable on the provided Scheduler
            .subscribeOn(scheduler)
            // Share the Flowable among multiple subscribers
            .share()
    }

    /**
     * Executes the loading block that downloads and processes the Response.
     *
     * @param response The Response object to download and process.
     * @param flowableEmitter The FlowableEmitter object to emit DownloadingResults.
     */
    private fun loadingBlock(
        response: Response,
        flowableEmitter: FlowableEmitter<DownloadingResult>,
    ) {
        // Every path ends in the finally block, which clears the published stream and sends
        // onComplete unless cancelled. After an error, the emitter ignores that onComplete.
        try {
            // Get the ResponseBody object from the Response
            val body = response.body

            // Check if the Response was successful and the ResponseBody object is not null
            if (!response.isSuccessful || body == null) {
                // A failure while closing is ignored so the error below is still emitted.
                try {
                    // Close the ResponseBody object
                    body?.close()
                } catch (ex: Exception) {
                }

                // If the FlowableEmitter is not cancelled, emit an error
                if (flowableEmitter.isCancelled.not()) {
                    // tryOnError does not throw when the emitter has already terminated.
                    flowableEmitter.tryOnError(IOException("Invalid stream"))
                }
            } else {
                // Stays false unless a transfer ran, so only a finished transfer emits the closing
                // Result.
                var hasTransfer = false
                // The file to download to
                val file = cacheManager.getFile(xiEntity)

                // Close the ResponseBody object after transferring the file
                body.use {
                    // Get the current size of the cached file
                    val currentSize = cacheManager.getCurrentSize(xiEntity)

                    // Get the start offset and the total length of the Response
                    var (start, end) = if (response.code != PARTIAL_CONTENT_RESPONSE) {
                        // A full response starts at byte 0. contentLength() is -1 when the length
                        // is unknown, which the -1 checks below handle.
                        Pair(0L, body.contentLength())
                    } else {
                        // If the Response is a partial response, parse the Content-Range header
                        val ranges = response.headers[RANGE_HEADER]
                        if (ranges == null) {
                            // If the Content-Range header is not found, emit an error
                            flowableEmitter.tryOnError(IOException("Invalid partial response"))
                            // Leaving use closes the body. hasTransfer stays false, so no Result
                            // follows the error.
                            return@use
                        } else {
                            val match = RANGE_REGEX.matcher(ranges)
                            // find() rather than matches(), so text around the pattern is
                            // tolerated.
                            if (match.find()) {
                                // If the Content-Range header matches, parse the start offset and the total length
                                val start = match.group(1)?.toLong()

                                // If the start offset is not found, emit an error
                                if (start == null) {
                                    flowableEmitter.tryOnError(IOException("Invalid partial response"))
                                    return@use
                                }

                                // Group 3 is the total length. The last-byte group is matched but
                                // not read.
                                val end = match.group(3)?.toLong()

                                // If the total length is not found, emit an error
                                if (end == null) {
                                    flowableEmitter.tryOnError(IOException("Invalid partial response"))
                                    return@use
                                }

                                // end is the total length, not the last byte. "bytes 500-999/1000"
                                // yields start 500 and end 1000, so the first Progress reports
                                // 0.5.
                                Pair(start, end)
                            } else {
                                // If the Content-Range header can't be parsed, emit an error
                                flowableEmitter.tryOnError(IOException("Invalid partial response"))
                                return@use
                            }
                        }
                    }

                    // Decide where the download continues from
                    if (end == -1L) {
                        // The total length is unknown, start from the response offset
                    } else if (currentSize == end) {
                        // If the current size of the cached file is equal to the total length, the file is fully downloaded
                        try {
                            // Nothing is read from this body. The entry is recorded as complete
                            // with its full length before the Result is emitted.
                            body.close()
                        } catch (ex: Exception) {
                        }

                        // Add an entry to the cache for the fully downloaded file
                        cacheManager.addEntry(xiEntity, end, true)

                        // Emit a DownloadingResult.Result object indicating that the file has been fully downloaded
                        flowableEmitter.onNext(
                            DownloadingResult.Result(
                                xiEntity.fileName,
                                file
                            )
                        )

                        // Skip the rest of the code for the fully downloaded file
                        return@use
                    } else if (currentSize > 0L && response.code == PARTIAL_CONTENT_RESPONSE) {
                        // If the current size of the cached file is greater than 0, the file is partially downloaded
                        start = currentSize
                    } else {
                        // If the current size of the cached file is 0 or less, start from the response offset
                    }

                    // Check if the current size of the cached file is less than the content length
                    val hasDownloaded = start >= end

                    // If the current size of the cached file is less than the content length, download the remaining bytes
                    if (hasDownloaded.not() || end == -1L) {
                        // Emit a DownloadingResult.Progress object indicating the download progress
                        flowableEmitter.onNext(
                            DownloadingResult.Progress(
                                xiEntity.fileName,
                                end,
                                if (end == -1L) -1f else start.toFloat() / end
                            )
                        )

                        // Transfer the remaining bytes to the file
                        XiRxTransferImpl(
                            xiEntity,
                            cacheManager,
                            end != -1L && currentSize > 0L && response.code == PARTIAL_CONTENT_RESPONSE,
                            start,
                            end,
                            body.byteStream(),
                            flowableEmitter
                        ).transfer()
                        // Reached only if transfer() returns normally. An exception skips this and
                        // goes to the catch below.
                        hasTransfer = true
                    }
                }

                // Error paths and the already-complete branch must not emit another Result here.
                if (flowableEmitter.isCancelled.not() && hasTransfer) {
                    // Emit a DownloadingResult.Result object indicating that the file has been fully downloaded
                    flowableEmitter.onNext(
                        DownloadingResult.Result(
                            xiEntity.fileName,
                            file
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            // If the FlowableEmitter is not cancelled, emit an error
            clearConnection()
            // The error is sent before the finally block runs, so subscribers see onError rather
            // than completion.
            if (flowableEmitter.isCancelled.not()) {
                flowableEmitter.tryOnError(ex)
            }
        } finally {
            // Clear the connection
            clearConnection()
            if (flowableEmitter.isCancelled.not()) {
                // If the FlowableEmitter is not cancelled, complete the stream
                flowableEmitter.onComplete()
            }
        }
    }

    /**
     * Returns a Flowable of DownloadingResult.
     *
     * The Flowable emits a DownloadingResult.Result when the file has been
     * successfully downloaded, or a DownloadingResult.Progress when the file
     * is being downloaded.
     *
     * If the file has already been downloaded, the Flowable will emit a
     * DownloadingResult.Result immediately.
     *
     * If the file is being downloaded, the existing Flowable is returned.
     *
     * If the file is not being downloaded, the Flowable will start downloading
     * the file.
     *
     * @return A Flowable of DownloadingResult.
     */
    override fun download(): Flowable<DownloadingResult> {
        // A finished file is returned directly, and nothing is published in streamReference.
        if (cacheManager.isDownloaded(xiEntity)) {
            return Flowable.just(
                DownloadingResult.Result(
                    xiEntity.fileName, cacheManager.getFile(xiEntity)
                )
            )
        } else {
            // Two concurrent calls for this entity get the same shared Flowable instead of
            // starting two requests.
            return synchronized(mutex) {
                // A stream is reused only while both the flag and the reference are set.
                if (isDownloading.get().not() || streamReference.get() == null) {
                    forceStartOrReturnPublished()
                } else {
                    // clearConnection runs outside mutex, from doFinally on another thread, so the
                    // reference can turn null after the check above.
                    streamReference.get() ?: forceStartOrReturnPublished()
                }
            }
        }
    }

    /**
     * Cancels the download of the file.
     *
     * This function cancels the fetching of the file's URI through the
     * `xiFetcherInterface` and then calls the `clearConnection` and
     * `removeFile` functions.
     */
    override fun cancel() {
        // After cancelling, the partial file is deleted, so the next download() starts from byte
        // 0.
        xiFetcherInterface.cancel(xiEntity.videoUri)
        clearConnection()
        removeFile()
    }

    /**
     * Starts a new download stream and publishes it as the current stream.
     *
     * @return The published Flowable of DownloadingResult.
     */
    private fun forceStartOrReturnPublished(): Flowable<DownloadingResult> {
        // The flag is set before building, so the new stream is already marked as running when it
        // is published.
        isDownloading.set(true)
        val result = recreateStreamFlowable()
        streamReference.set(result)
        return result
    }

    /**
     * Clears the connection to the file by setting the isDownloading flag to false and the
     * streamReference property to null.
     */
    private fun clearConnection() {
        isDownloading.set(false)
        streamReference.set(null)
    }

    /**
     * Removes the file from the cache.
     *
     * This function removes the file from the cache by calling the
     * `deleteFile` function of the `CacheManager` object.
     */
    private fun removeFile() {
        cacheManager.deleteFile(xiEntity)
    }

    /**
     * An Observable that emits responses from an Xi fetcher.
     *
     * @property cachedSize The size of the cached part of the file.
     */
    inner class ResponseObservable(
        private val cachedSize: Long,
    ) : Observable<Response>() {
        /**
         * This runs on the connection's scheduler because of subscribeOn, and it blocks on the
         * network call.
         */
        override fun subscribeActual(observer: Observer<in Response>) {
            // Create a disposable to track the subscription
            val disposable = ResponseDisposable()

            // Call the `onSubscribe` callback to notify the observer that the subscription has been created
            observer?.onSubscribe(disposable)

            // Check if the subscription has been disposed
            if (disposable.isDisposed) {
                // If the observer disposed during onSubscribe, no request is made.
                return
            }

            try {
                // Fetch the file from the network
                val response = xiFetcherInterface.download(xiEntity.videoUri, cachedSize)

                // Check if the response is in the range not satisfiable state
                if (response.code == RANGE_NOT_SATISFIABLE) {
                    // If the range is not satisfiable, remove the file and fetch the file again without a range header
                    removeFile()

                    // 416 means the stored offset lies beyond the server's file, so the cached
                    // bytes are discarded before refetching. A failure closing the stale response
                    // is ignored so the retry still runs.
                    try {
                        // Close the response to avoid resource leaks
                        response.close()
                    } catch (ex: Exception) {
                    }

                    // Fetch the file again without a range header
                    val response = xiFetcherInterface.download(xiEntity.videoUri, null)

                    // Call the `onNext` callback to notify the observer that a new response has been emitted
                    if (disposable.isDisposed.not()) {
                        observer?.onNext(response)
                    } else {
                        response.close()
                    }
                } else {
                    // If the range is satisfiable, call the `onNext` callback with the original response
                    if (disposable.isDisposed.not()) {
                        observer?.onNext(response)
                    } else {
                        response.close()
                    }
                }

                // Call the `onComplete` callback to notify the observer that the subscription has finished
                observer?.onComplete()
            } catch (ex: Exception) {
                // If an exception occurs, call the `onError` callback with the exception
                if (disposable.isDisposed.not()) {
                    // Errors raised after disposal are dropped rather than sent to an observer
                    // that has gone.
                    observer?.onError(ex)
                }
            }
        }

        /**
         * An inner class that keeps track of whether the subscription to the Observable
         * has been disposed.
         */
        inner class ResponseDisposable : Disposable {
            /**
             * A boolean flag that indicates whether the subscription to the Observable
             * has been disposed.
             */
            private val isDisposedRef = AtomicReference(false)

            /**
             * Disposes the subscription to the Observable.
             *
             * This method sets the `isDisposedRef` flag to `true` and calls the `cancel` method of the
             * `xiFetcherInterface` to cancel the fetching of the file.
             */
            override fun dispose() {
                // The flag is set before cancelling, so subscribeActual sees the disposal and
                // drops the resulting failure.
                isDisposedRef.set(true)
                xiFetcherInterface.cancel(xiEntity.videoUri)
            }

            /**
             * Checks if the subscription to the Observable has been disposed.
             *
             * @return `true` if the subscription has been disposed, `false` otherwise.
             */
            override fun isDisposed(): Boolean {
                return isDisposedRef.get()
            }
        }
    }

    companion object {
        /**
         * For example, "bytes 500-999/1000" gives group 1 = 500 and group 3 = 1000.
         */
        private val RANGE_REGEX = Pattern.compile("bytes ([0-9]*)-([0-9]*)/([0-9]*)")
        private const val RANGE_HEADER = "Content-Range"
        private const val PARTIAL_CONTENT_RESPONSE = 206
        /**
         * HTTP 416 Range Not Satisfiable, returned when the requested start offset is past the end
         * of the resource.
         */
        private const val RANGE_NOT_SATISFIABLE = 416
    }
}
