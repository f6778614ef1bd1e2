/*
 * Contract for keeping content per XiEntity as local files, together with a journal that records
 * each file's recorded size and whether its download finished.
 */
package com.elrono.show.repository.s3.cache

import com.elrono.show.repository.s3.XiEntity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

abstract class CacheManager {
    @Throws(FileNotFoundException::class)
    abstract fun openFile(xiEntity: XiEntity, modeAppend: Boolean): FileOutputStream
    abstract fun isCached(xiEntity: XiEntity): Boolean
    abstract fun getFile(xiEntity: XiEntity): File
    abstract fun deleteFile(xiEntity: XiEntity)
    abstract fun getFreeSpace(): Long
    abstract fun deleteDir()
    abstract fun getCurrentSize(xiEntity: XiEntity): Long
    /**
     * Null when the journal holds no entry for this entity.
     */
    abstract fun getJournalSize(xiEntity: XiEntity): Long?
    abstract fun addEntry(xiEntity: XiEntity, length: Long, isCompleted: Boolean)
    abstract fun isDownloaded(xiEntity: XiEntity): Boolean
}
