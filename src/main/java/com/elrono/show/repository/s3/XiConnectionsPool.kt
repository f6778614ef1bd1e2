/*
 * Abstract source of XiConnection objects for an entity, optionally bound to an RxJava Scheduler,
 * that exposes a CacheManager; the companion factory returns XiConnectionsPoolImpl.
 */
package com.elrono.show.repository.s3

import com.elrono.show.repository.s3.cache.CacheManager
import com.elrono.show.repository.s3.impl.XiConnectionsPoolImpl

import io.reactivex.rxjava3.core.Scheduler

abstract class XiConnectionsPool {
  /**
   * @return Suitable connection for downloading and playing any media
   */
  abstract fun create(xiEntity: XiEntity, scheduler: Scheduler?): XiConnection
  internal abstract val cacheManager: CacheManager

  companion object {
    /**
     * Builds the implementation from the given fetcher and cache manager.
     */
    fun of(xiFetcherInterface: XiFetcherInterface,
           cacheManager: CacheManager): XiConnectionsPool {
      return XiConnectionsPoolImpl(xiFetcherInterface, cacheManager)
    }
  }
}
