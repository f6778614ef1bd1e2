/*
 * Turns one shared preference key into a Flow. Each collection first emits the current value, then
 * emits every later change to that key, and uses defaultValue whenever the key is absent.
 */
package com.elrono.show.billing

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Observable shared pref value container. Observe to get every value change. */
open class KPrefObserver<T>(

    private val sharedPreferences: SharedPreferences,
    private val observeKey: String,
    private val defaultValue: T
) {
    /**
     * Shared with KValuePreference, and read again from preferences each time a collection starts.
     */
    protected var storedProperty: T = defaultValue

    val flow: Flow<T>
        get() = callbackFlow {

            // trySend does not suspend, so this listener never blocks while a collector lags
            // behind.
            val onSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->

                if (key == observeKey && !isClosedForSend) run {

                    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
                    trySend(sharedPreferences.all[key] as T? ?: defaultValue)
                }
            }

            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            storedProperty = sharedPreferences.all[observeKey] as T? ?: defaultValue

            if (!isClosedForSend)
                trySend(storedProperty)

            sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

            // Keeps the listener registered until the collector cancels, then removes it.
            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener) }
        }
}
