/*
 * Extension functions that merge several Flowable streams with Flowable.combineLatest and pack the
 * latest value of each source into a Pair, Triple or Quadruple, instead of taking a combiner
 * lambda. Nothing is emitted until every source has produced at least one item. After that, each
 * new item from any source emits a fresh tuple holding the most recent items of all sources.
 */
package com.elrono.show.repository.util

import io.reactivex.rxjava3.annotations.BackpressureKind
import io.reactivex.rxjava3.annotations.BackpressureSupport
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.FULL)
fun <T1, T2> Flowables.combineLatest(source1: Flowable<T1>, source2: Flowable<T2>): Flowable<Pair<T1, T2>> =
        Flowable.combineLatest(source1, source2, ::Pair)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.FULL)
fun <T1, T2, T3> Flowables.combineLatest(source1: Flowable<T1>, source2: Flowable<T2>, source3: Flowable<T3>): Flowable<Triple<T1, T2, T3>> =
        Flowable.combineLatest(source1, source2, source3, ::Triple)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.FULL)
fun <T1, T2, T3, T4> Flowables.combineLatest(source1: Flowable<T1>, source2: Flowable<T2>, source3: Flowable<T3>, source4: Flowable<T4>): Flowable<Quadruple<T1, T2, T3, T4>> =
        Flowable.combineLatest(source1, source2, source3, source4, ::Quadruple)

/**
 * Receiver-style variant: the receiver becomes the first Quadruple element, so a.combineLatest(b,
 * c, d) emits the same tuples as Flowables.combineLatest(a, b, c, d).
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.FULL)
fun <T, R, U, Z> Flowable<T>.combineLatest(flowable1: Flowable<R>, flowable2: Flowable<U>, flowable3: Flowable<Z>): Flowable<Quadruple<T, R, U, Z>> =
        Flowable.combineLatest(this, flowable1, flowable2, flowable3, ::Quadruple)
