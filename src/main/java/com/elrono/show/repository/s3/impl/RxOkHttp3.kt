/*
 * Kotlin extensions that wrap OkHttp calls as Rx streams and cancel calls by their request tag.
 */
package com.elrono.show.repository.s3.impl

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal fun OkHttpClient.newObservableCall(request: Request, tag: String): Observable<Response> = OkHttpObservable(this, request, tag)

internal fun OkHttpClient.newFlowableCall(request: Request, tag: String): Flowable<Response> = newObservableCall(request, tag)
    .toFlowable(BackpressureStrategy.BUFFER)

/**
 * Both queued and running calls are checked, so a tagged call is cancelled whether or not it has
 * started; tags are compared by equality.
 */
internal fun OkHttpClient.cancelWhere(tag: String) {
    dispatcher.queuedCalls().forEach { call ->
        if (call.request().tag() == tag) call.cancel()
    }
    dispatcher.runningCalls().forEach { call ->
        if (call.request().tag() == tag) call.cancel()
    }
}
