package com.welredor.android.common

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter

/** One value kept as JSON under its name in the SDK's preferences. */
internal class NamedRepositoryAdapter<T>(
    private val preferences: SharedPreferences,
    private val name: String,
    private val adapter: JsonAdapter<T>
) {
    /** The stored value, or null when there is none or it no longer reads. */
    fun get(): T? = getRaw()?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    fun store(value: T) {
        preferences.edit().putString(name, adapter.toJson(value)).apply()
    }

    /** The stored JSON. */
    fun getRaw(): String? = preferences.getString(name, null)
}
