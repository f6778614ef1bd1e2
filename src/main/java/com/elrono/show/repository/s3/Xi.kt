package com.elrono.show.repository.s3

import android.content.Context

import com.elrono.show.repository.s3.impl.XiBuilderImpl

import io.reactivex.rxjava3.core.Flowable

/**
 * Every factory goes through XiBuilderImpl and differs only in the fetcher or pool passed in.
 */
abstract class Xi {
  companion object {
    /**
     * The fetcher is built for this single url.
     */
    fun ofUrl(context: Context, url: String): Xi {
      return XiBuilderImpl(context, XiFetcherInterface.ofUrl(url)).build()
    }

    fun ofInterface(context: Context, xiFetcherInterface: XiFetcherInterface): Xi {
      return XiBuilderImpl(context, xiFetcherInterface).build()
    }

    /**
     * Uses the general fetcher, which is not tied to one url.
     */
    fun of(context: Context): Xi {
      return XiBuilderImpl(context, XiFetcherInterface.ofAny()).build()
    }

    /**
     * Passing an existing pool lets several Xi instances share its connections instead of each
     * building its own fetcher.
     */
    fun of(context: Context, withSharedPool: XiConnectionsPool): Xi {
      return XiBuilderImpl(context, withSharedPool).build()
    }
  }

  /**
   * @return cache class that can help to work with a cache
   * here u can find out if file is downloaded or not and if not
   * u can get size is downloaded or no
   */
  abstract val cache: XiCache

  /**
   * for internal use u can access to connections pool
   */
  abstract val pool: XiConnectionsPool

  /**
   * @return flowable of [DownloadingResult]
   * if file is cached so \ @return [DownloadingResult.Result]
   */
  abstract fun getFile(entity: XiEntity): Flowable<DownloadingResult>

  /**
   * Remove temporary file to reload and then emits [getFile]
   * use this when something went wrong during decoding
   */
  abstract fun reloadFile(entity: XiEntity): Flowable<DownloadingResult>

  /**
   * creates batch that can be downloaded only when
   * you call [BatchDownloadManager.download]
   * @return instance of [BatchDownloadManager]
   */
  abstract fun createBatch(entities: List<XiEntity>): BatchDownloadManager
}
