/*
 * Turns cancellation of an Rx subscription into cancellation of every OkHttp call carrying this
 * tag.
 */
package com.elrono.show.repository.s3.impl

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.OkHttpClient

internal class OkHttpDisposable(private val okHttpClient: OkHttpClient, private val tag: String) : Disposable {
    private val isDisposed = AtomicBoolean(false)

    override fun isDisposed(): Boolean = isDisposed.get()

    override fun dispose() {
        // The flag is set before cancelling so the observable stops emitting even if a call
        // finishes during cancellation.
        isDisposed.set(true)
        okHttpClient.cancelWhere(tag)
    }
}
