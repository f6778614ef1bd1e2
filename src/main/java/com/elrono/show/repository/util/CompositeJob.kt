package com.elrono.show.repository.util

import kotlinx.coroutines.Job

/** Holds jobs so that one clear() cancels them all. */
class CompositeJob {
    private val jobs = mutableListOf<Job>()

    @Synchronized
    fun add(job: Job) {
        jobs += job
    }

    @Synchronized
    fun clear() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}

fun compositeJob() = CompositeJob()

operator fun CompositeJob.plusAssign(job: Job) = add(job)
