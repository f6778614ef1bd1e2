/*
 * Adds a read/write value for the same key as the observer. Reads go to storage each time and fall
 * back to the default when the key is absent. Writes pick the editor call matching the runtime
 * type and commit asynchronously through apply.
 */
package com.elrono.show.tdw

import android.content.SharedPreferences

class StoredFieldPreference<T>(
    private val sharedPreferences: SharedPreferences,
    private val observeKey: String,
    private val defaultValue: T
) : StoredCoroutinesPreferenceObserver<T>(sharedPreferences, observeKey, defaultValue) {
    init {
        storedProperty = sharedPreferences.all[observeKey] as T ?: defaultValue
    }

    var value: T
        get() = sharedPreferences.all[observeKey] as T ?: defaultValue
        set(newValue) {
            storedProperty = newValue
            val editor = sharedPreferences.edit()
            when (newValue) {
                // Setting null deletes the key, so later reads, and any flow collector, see the
                // default.
                null -> editor.remove(observeKey)
                is Int -> editor.putInt(observeKey, newValue)
                is Long -> editor.putLong(observeKey, newValue)
                is String -> editor.putString(observeKey, newValue)
                is Boolean -> editor.putBoolean(observeKey, newValue)
                is Float -> editor.putFloat(observeKey, newValue)
            }
            editor.apply()
        }
}
