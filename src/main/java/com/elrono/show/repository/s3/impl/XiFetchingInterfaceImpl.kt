package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.XiFetcherInterface
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A concrete implementation of the `XiFetcherInterface` interface that uses
 * OkHttp to fetch file content from a server.
 *
 * @constructor Creates a new XiFetchingInterfaceImpl with the given OkHttpClient and prefix URL.
 * @param okHttpClient The OkHttpClient to use for fetching file content.
 * @param prefixUrl The prefix to add to the file URL before fetching it.
 */
internal class XiFetchingInterfaceImpl(
    private val okHttpClient: OkHttpClient,
    private val prefixUrl: String,
) : XiFetcherInterface {

    /**
     * Fetches the file at the given URL, optionally with a range header.
     *
     * @param url The URL of the file to fetch.
     * @param resumeLength The byte offset from which to resume the download.
     * @return The OkHttpResponse for the file fetch request.
     */
    @Throws(IOException::class)
    override fun download(url: String, resumeLength: Long?): Response {
        // A null, zero or negative offset sends no Range header, so the whole file is requested.
        // An offset of 500 gives "bytes=500-", an open-ended range to the end.
        val range = if (resumeLength == null || resumeLength <= 0L) {
            null
        } else String.format(RANGE_FORMAT, resumeLength)

        val request = Request.Builder()
            .url(prefixUrl + url)
            .tag(url)
            .get()

        if (range != null) {
            request.addHeader("Range", range)
        }

        // execute() blocks the calling thread. The caller owns the returned Response and must
        // close it.
        return okHttpClient.newCall(request.build()).execute()
    }

    /**
     * Cancels any in-progress file fetches at the given URL.
     *
     * @param url The URL of the file to cancel.
     */
    override fun cancel(url: String) {
        // Cancellation is best effort: any Exception is swallowed, so callers need no handling.
        try {
            okHttpClient.cancelWhere(url)
        } catch (ex: Exception) {

        }
    }

    /**
     * Cancels running calls, stops the dispatcher's executor and drops pooled connections.
     */
    override fun close() {
        okHttpClient.dispatcher.cancelAll()
        okHttpClient.dispatcher.executorService.shutdown()
        okHttpClient.connectionPool.evictAll()
        try {
            // A failure closing the optional disk cache is ignored.
            okHttpClient.cache?.close()
        } catch (th: Exception) {
        }
    }

    companion object {
        private const val RANGE_FORMAT = "bytes=%d-"
    }
}
