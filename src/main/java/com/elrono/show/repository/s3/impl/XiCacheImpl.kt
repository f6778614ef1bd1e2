/*
 * Adapts a CacheManager to XiCache by forwarding each member to the wrapped manager, so every
 * answer reflects that manager's current state.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.XiCache
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.cache.CacheManager
import java.io.File

internal class XiCacheImpl(private val _cacheManager: CacheManager) : XiCache() {
    override val freeSpace: Long get() = _cacheManager.getFreeSpace()

    /**
     * Returns the wrapped manager itself, which gives callers its operations that are not
     * forwarded here.
     */
    override val cacheManager: CacheManager get() = _cacheManager

    override fun deleteFile(xiEntity: XiEntity) {
        _cacheManager.deleteFile(xiEntity)
    }

    override fun getFile(xiEntity: XiEntity): File = _cacheManager.getFile(xiEntity)

    override fun isDownloaded(xiEntity: XiEntity): Boolean = _cacheManager.isDownloaded(xiEntity)

    override fun isCached(xiEntity: XiEntity): Boolean = _cacheManager.isCached(xiEntity)
}
