/*
 * Gets download streams from pool-created connections on a scheduler that defaults to
 * Schedulers.io(). Each call creates a new connection through create, so no connection is kept
 * between requests.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.XiConnectionsPool
import com.elrono.show.repository.s3.XiEntity

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

internal class XiSingleConnectionFactory(
    private val xiConnectionsPool: XiConnectionsPool,
    private val defaultScheduler: Scheduler = Schedulers.io()
) {

    fun getFile(entity: XiEntity): Flowable<DownloadingResult> {
        return xiConnectionsPool
            .create(entity, defaultScheduler)
            .download()
    }

    fun reloadFile(entity: XiEntity): Flowable<DownloadingResult> {
        val connectionToFile = xiConnectionsPool
            .create(entity, defaultScheduler)
        // Cancelling this new connection before download is the only difference from getFile. Its
        // effect depends on what create returns.
        connectionToFile.cancel()
        return connectionToFile.download()
    }

}
