package com.elrono.show.repository.s3

import com.elrono.show.repository.s3.impl.XiFetchingInterfaceBuilderImpl

import java.io.Closeable
import java.io.IOException

import okhttp3.Response

/**
 * Closeable, so close it when done to release the fetcher. download may return null and can throw
 * IOException, so callers must handle both.
 */
interface XiFetcherInterface : Closeable {
  /**
   * Called to run request on cached file range
   *
   * @param url - represent url `http://your_cache_server_ip:port/strawberry.mp4`
   * @param resumeLength - precached length that mean size for `Range: 0-1234`
   * @return raw response that will be used to stream and cache file
   * @throws IOException when downloading failed or something went wrong
   */
  @Throws(IOException::class)
  fun download(url: String, resumeLength: Long?): Response

  /**
   * Called when we want stop any cycle emit from terrains
   */
  fun cancel(url: String)

  /**
   * Releases the fetcher
   */
  override fun close()

  companion object {
    // The fetcher is bound to this one url.
    fun ofUrl(url: String): XiFetcherInterface {
      return XiFetchingInterfaceBuilderImpl(url).build()
    }

    fun ofAny(): XiFetcherInterface {
      return XiFetchingInterfaceBuilderImpl("").build()
    }
  }
}
