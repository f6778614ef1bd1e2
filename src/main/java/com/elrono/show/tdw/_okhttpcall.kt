/*
 * Sends a POST through OkHttp and suspends the coroutine until the response is parsed into a
 * UserResponse with Moshi, or until the call fails. Each request carries its URL as a String tag,
 * which cancelWhere matches to cancel queued and running calls for that URL. Cancelling the
 * coroutine cancels its own call.
 */
package com.elrono.show.tdw

import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun OkHttpClient.makeCall(moshi: Moshi, url: String, isDebug: Boolean, body: RequestBody): UserResponse = suspendCancellableCoroutine { cont ->
    val request = Request.Builder()
        .url(url)
        .method("POST", body)
        .tag(String::class.java, url)
        .build()
    val call = newCall(request)
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            try {
                // Any exception thrown while resuming is swallowed so it does not escape OkHttp's
                // callback.
                cont.resumeWithException(e)
            } catch (_: Exception) {}
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val jsonAdapter = moshi.adapter(UserResponse::class.java)
                try {
                    // A missing body or a JSON null body throws NullPointerException, which the
                    // catch below turns into a failed resume.
                    val result = jsonAdapter.fromJson(response.body!!.source())!!
                    cont.resume(result)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            } else {
                // Any status outside the 2xx range fails with a generic exception that carries
                // neither the status nor the body.
                cont.resumeWithException(IllegalStateException("Request failed"))
            }
            // The response is closed only after parsing, because parsing reads straight from the
            // body's source.
            response.closeQuietly()
        }
    })
    // Cancels only this call, not others tagged with the same URL.
    cont.invokeOnCancellation {
        call.cancel()
    }
}

/**
 * Both the dispatcher's queue and its running calls are searched, since a call with this tag may
 * be in either list. A call without a String tag never matches.
 */
fun OkHttpClient.cancelWhere(tag: String) {
    dispatcher.queuedCalls().forEach { call ->
        if (call.request().tag(String::class.java) == tag) {
            call.cancel()
        }
    }
    dispatcher.runningCalls().forEach { call ->
        if (call.request().tag(String::class.java) == tag) {
            call.cancel()
        }
    }
}
