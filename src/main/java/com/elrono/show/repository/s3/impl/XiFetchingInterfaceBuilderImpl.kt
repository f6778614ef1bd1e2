/*
 * Builds fetchers that all share one OkHttp client with a 15-second connect timeout, and each
 * fetcher puts the given url before every requested path.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.XiFetcherInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal class XiFetchingInterfaceBuilderImpl(private val url: String) {
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(
            timeout = 15L,
            unit = TimeUnit.SECONDS
        )
        .build()

    fun build(): XiFetcherInterface = XiFetchingInterfaceImpl(okHttpClient, url)
}
