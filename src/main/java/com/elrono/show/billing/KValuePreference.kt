/*
 * Adds read and write access to an observed preference. The value getter reads the preferences
 * every time. The setter updates storedProperty and writes through a typed editor call, which also
 * notifies any flow collectors.
 */
package com.elrono.show.billing

import android.content.SharedPreferences
import androidx.core.content.edit

/** Shared pref value container. */
open class KValuePreference<T>(
    private val sharedPreferences: SharedPreferences,
    private val observeKey: String,
    private val defaultValue: T
): KPrefObserver<T>(sharedPreferences, observeKey, defaultValue) {

    init { @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
        storedProperty = sharedPreferences.all[observeKey] as T? ?: defaultValue }

    var value: T
        @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
        get() = sharedPreferences.all[observeKey] as T? ?: defaultValue
        set(newValue) { storedProperty = newValue; sharedPreferences.edit {

            // Only Int, Long, String, Boolean and Float values are written; any other type leaves
            // the stored preference unchanged.
            when (newValue) {

                is Int -> putInt(observeKey, newValue)
                is Long -> putLong(observeKey, newValue)
                is String -> putString(observeKey, newValue)
                is Boolean -> putBoolean(observeKey, newValue)
                is Float -> putFloat(observeKey, newValue) }
        }}
}
