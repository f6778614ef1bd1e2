/*
 * Observable helpers: tuple-building combineLatest overloads, called either on RxKotlin's
 * Observables object or on a receiver that becomes the first tuple element, plus withPrevious.
 * withPrevious wraps each item in a one-element list, and scan builds [newest, previous] from the
 * newest item and the head of the last accumulated list. For items 1, 2, 3, scan yields [1], [2,
 * 1], [3, 2]. skipWhile drops the seed [1], so the output is (2, 1) then (3, 2).
 */
package com.elrono.show.repository.util

import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

// Pairs each item (first) with the item before it (second); the very first item emits nothing.
fun <T> Observable<T>.withPrevious(): Observable<Pair<T, T>> =
        map { listOf(it) }.scan { t1: List<T>?, t2: List<T>? -> listOf(t2?.first()!!, t1?.first()!!) }
                .skipWhile { it.size != 2 }
                .map { it.first() to it[1] }


@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2> Observables.combineLatest(source1: Observable<T1>, source2: Observable<T2>): Observable<Pair<T1, T2>> =
        Observable.combineLatest(source1, source2, ::Pair)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3> Observables.combineLatest(source1: Observable<T1>, source2: Observable<T2>, source3: Observable<T3>): Observable<Triple<T1, T2, T3>> =
        Observable.combineLatest(source1, source2, source3, ::Triple)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T1, T2, T3, T4> Observables.combineLatest(source1: Observable<T1>, source2: Observable<T2>, source3: Observable<T3>, source4: Observable<T4>): Observable<Quadruple<T1, T2, T3, T4>> =
        Observable.combineLatest(source1, source2, source3, source4, ::Quadruple)

/**
 * The receiver is the first element of each Pair, so x.combineLatest(y) emits (latest x, latest y)
 * once both have emitted.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R> Observable<T>.combineLatest(flowable: Observable<R>): Observable<Pair<T, R>> =
        Observable.combineLatest(this, flowable, ::Pair)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R, U> Observable<T>.combineLatest(flowable1: Observable<R>, flowable2: Observable<U>): Observable<Triple<T, R, U>> =
        Observable.combineLatest(this, flowable1, flowable2, ::Triple)

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, R, U, Z> Observable<T>.combineLatest(flowable1: Observable<R>, flowable2: Observable<U>, observable3: Observable<Z>): Observable<Quadruple<T, R, U, Z>> =
        Observable.combineLatest(this, flowable1, flowable2, observable3, ::Quadruple)
