/*
 * Exposes one SharedPreferences key as a cold Flow. Each collection reads the current value,
 * falling back to the default, and emits it first. It then registers a change listener that emits
 * the key's new value, or the default once the key is removed. storedProperty is shared with
 * subclasses to hold the last value read or written.
 */
package com.elrono.show.tdw

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

open class StoredCoroutinesPreferenceObserver<T>(
    private val sharedPreferences: SharedPreferences,
    private val observeKey: String,
    private val defaultValue: T
) {
    protected var storedProperty: T = defaultValue

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    fun getFlow(): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == observeKey && !isClosedForSend)
                sharedPreferences.all[key]?.let { newValue -> trySend(newValue as T) }
                    ?: trySend(defaultValue)
        }
        storedProperty = sharedPreferences.all[observeKey] as? T ?: defaultValue
        if (!isClosedForSend) trySend(storedProperty) // force first emission
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Collection suspends here until cancelled, and only then is the listener unregistered, so
        // each active collector keeps its own listener registered.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun hasInStorage() = sharedPreferences.contains(observeKey)
}
