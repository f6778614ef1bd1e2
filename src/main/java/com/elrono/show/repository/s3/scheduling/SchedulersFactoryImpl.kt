/*
 * Each create call builds an RxJava scheduler over a new fixed thread pool sized to
 * natConnectionsManager's current maximum connection count.
 */
package com.elrono.show.repository.s3.scheduling

import com.elrono.show.repository.s3.impl.NatConnectionsManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

class SchedulersFactoryImpl(
    private val natConnectionsManager: NatConnectionsManager
) : SchedulersFactoryInterface {

    override fun create(): Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(natConnectionsManager.currentMaxConnections))
}
