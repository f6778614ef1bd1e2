/*
 * Stores cached files in the app's private files directory, or in its subdirectory dir when that
 * is set. Their progress is tracked in a CachingJournal that journalFactory builds for the same
 * dir on each call. isDownloaded needs both: the file exists and its entry is marked completed.
 */
package com.elrono.show.repository.s3.cache

import android.content.Context
import android.os.StatFs
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.cache.journal.JournalFactoryInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal class CacheManagerImpl(private val context: Context,
                       private val journalFactory: JournalFactoryInterface): CacheManager() {

    /**
     * Subdirectory name under filesDir; null means files sit directly in filesDir.
     */
    private var dir: String? = null
    private val mutex = Any()

    @Throws(FileNotFoundException::class)
    private fun fileStreamWithDir(xiEntity: XiEntity, modeAppend: Boolean): FileOutputStream {
        // Without a subdirectory, Context.openFileOutput is used; MODE_APPEND keeps existing
        // bytes, while MODE_PRIVATE truncates them.
        if (dir == null) {
            return synchronized(mutex) {
                context.openFileOutput(xiEntity.fileName, if (modeAppend) Context.MODE_APPEND else Context.MODE_PRIVATE)
            }
        }
        return FileOutputStream(fileWithDir(xiEntity), modeAppend)
    }


    private fun fileWithDir(xiEntity: XiEntity) : File {
        if (dir == null) {
            return File(context.filesDir, xiEntity.fileName)
        }
        var dirFile = File(context.filesDir, dir)
        // Creates the subdirectory on demand so later stream opens do not fail for a missing
        // parent.
        if (!dirFile.exists() || !dirFile.isDirectory) {
            dirFile.mkdirs()
        }
        return File(dirFile, xiEntity.fileName)
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(xiEntity: XiEntity, modeAppend: Boolean): FileOutputStream {
        return fileStreamWithDir(xiEntity, modeAppend)
    }

    override fun isCached(xiEntity: XiEntity): Boolean {
        return synchronized(mutex) {
            getFile(xiEntity).exists()
        }
    }

    override fun getFile(xiEntity: XiEntity): File {
        return fileWithDir(xiEntity)
    }

    override fun deleteFile(xiEntity: XiEntity) {
        synchronized(mutex) {
            getFile(xiEntity).delete()
            // Drops the journal entry as well, so its recorded size and completion do not outlive
            // the file.
            journalFactory.create(dir).removeEntry(xiEntity.fileName)
        }
    }

    override fun deleteDir() {
        // Clears the journal first, then recursively removes filesDir and all its contents.
        journalFactory.create(dir).clear()
        deleteDirImpl(context.filesDir)
    }

    override fun getFreeSpace(): Long {
        val path = context.filesDir.path
        val stat = StatFs(path)
        // Free bytes on the filesystem holding filesDir are block size times available blocks,
        // e.g. 4096 × 1000 = 4,096,000.
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    private fun deleteDirImpl(dir: File) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory.
        if (dir.isDirectory) {
            for (child in dir.listFiles()) {
                deleteDirImpl(child)
            }
        }
        dir.delete()
    }

    override fun getCurrentSize(xiEntity: XiEntity): Long {
        return getFile(xiEntity).length()
    }

    override fun getJournalSize(xiEntity: XiEntity): Long? {
        return journalFactory.create(dir).getEntrySize(xiEntity.fileName)
    }

    override fun addEntry(xiEntity: XiEntity, length: Long, isCompleted: Boolean) {
        journalFactory.create(dir).addEntry(xiEntity.fileName, length, isCompleted)
    }
    override fun isDownloaded(xiEntity: XiEntity) : Boolean{
        return isCached(xiEntity) && journalFactory.create(dir).isCompleted(xiEntity.fileName)
    }
}
