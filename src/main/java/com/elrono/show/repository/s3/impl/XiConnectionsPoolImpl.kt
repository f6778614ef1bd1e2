package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.XiConnectionsPool
import com.elrono.show.repository.s3.XiEntity
import com.elrono.show.repository.s3.XiFetcherInterface
import com.elrono.show.repository.s3.cache.CacheManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections

/**
 * XiConnectionsPool is a class that manages a pool of connections to a server.
 *
 * @property xiFetcherInterface The interface the connections use to fetch files.
 * @property _cacheManager The cache manager shared by the connections.
 */
internal class XiConnectionsPoolImpl(
    private val xiFetcherInterface: XiFetcherInterface,
    private val _cacheManager: CacheManager,
) : XiConnectionsPool() {
    /**
     * In this class connections are only added, never removed, so each one lives as long as the
     * pool.
     */
    private val connections = Collections.synchronizedList(ArrayList<XiConnectionImpl>())

    /**
     * Returns a cache manager.
     *
     * @property cacheManager The cache manager to return.
     */
    override val cacheManager: CacheManager
        get() = _cacheManager

    /**
     * Creates a new XiConnection instance or returns an existing one if a connection to the given `xiEntity` already exists.
     *
     * @param xiEntity the entity to create a connection for
     * @param scheduler the scheduler to use for the connection
     * @return the XiConnection instance
     */
    override fun create(xiEntity: XiEntity, scheduler: Scheduler?): XiConnectionImpl {
        return synchronized(connections) {
            // Check if a connection to the given `xiEntity` already exists.
            val connection = connections.find { connection -> connection.xiEntity.isEqual(xiEntity) }
            // Reuse means every caller for an equal entity shares one connection, its published stream
            // and its loadingMutex. The scheduler passed on a later call is ignored.
            val result = if (connection != null) { // If a connection already exists, return it.
                connection
            } else {
                // Use the shared cache manager and the provided scheduler, or the IO scheduler if none is given.
                val cacheManager = _cacheManager
                // A null scheduler falls back to Schedulers.io(), because connections block on network
                // calls.
                val connectionScheduler = scheduler ?: Schedulers.io()

                // Create a new XiConnection instance using the cache manager, the provided `xiEntity`, and the `xiFetcherInterface`.
                val connection = XiConnectionImpl(cacheManager, xiEntity, xiFetcherInterface, connectionScheduler)

                // Add the new connection to the list of connections.
                connections.add(connection)

                // Return the new connection.
                connection
            }

            result
        }
    }
}
