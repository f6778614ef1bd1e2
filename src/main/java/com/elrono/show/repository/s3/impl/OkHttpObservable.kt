/*
 * Performs one blocking OkHttp request on the subscribing thread and emits its single response,
 * stopping early or dropping the response once the subscriber disposes.
 */
package com.elrono.show.repository.s3.impl

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class OkHttpObservable(private val okHttpClient: OkHttpClient, private val request: Request, private val tag: String) : Observable<Response>() {
    override fun subscribeActual(observer: Observer<in Response>) {
        val disposable = OkHttpDisposable(okHttpClient, tag)
        observer?.onSubscribe(disposable)
        // A subscriber that disposed inside onSubscribe gets no request at all.
        if (disposable.isDisposed) return

        var terminated = false
        try {
            val response = okHttpClient.newCall(request).execute()
            // A response that arrives after disposal is closed so its connection is released.
            if (!disposable.isDisposed) observer?.onNext(response) else response.close()
            if (!disposable.isDisposed) {
                // Set before onComplete so an exception thrown from onComplete is not reported
                // again through onError.
                terminated = true
                observer?.onComplete()
            }
        } catch (t: Exception) {
            if (!terminated && !disposable.isDisposed) {
                observer?.onError(t)
            }
        }
    }
}
