package com.elrono.show.repository.s3

import com.elrono.show.repository.s3.cache.CacheManager

import java.io.File

abstract class XiCache {
  /**
   * @return cached file directory if it exist on device
   */
  abstract fun getFile(xiEntity: XiEntity): File?

  /**
   * @return true if file was downloaded, false otherwise
   */
  abstract fun isDownloaded(xiEntity: XiEntity): Boolean

  /**
   * @return true if file was downloaded but it's cache !
   */
  abstract fun isCached(xiEntity: XiEntity): Boolean

  /**
   * Deletes cached file
   */
  abstract fun deleteFile(xiEntity: XiEntity)
  abstract val freeSpace: Long
  /**
   * Internal, so only this module can reach the cache manager; it is the same type the pool
   * factory takes.
   */
  internal abstract val cacheManager: CacheManager
}
