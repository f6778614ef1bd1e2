/*
 * Declares a source of RxJava schedulers, supplied by an implementation.
 */
package com.elrono.show.repository.s3.scheduling

import io.reactivex.rxjava3.core.Scheduler

interface SchedulersFactoryInterface {

    fun create(): Scheduler
}
