package com.welredor.android.identify

import android.content.SharedPreferences
import java.util.UUID

/** The user is known by an id made on the device the first time it is asked for, and kept. */
internal class UserIdProviderImpl(private val preferences: SharedPreferences) : UserIdProvider {
    private val userId: String by lazy {
        synchronized(this) {
            preferences.getString(KEY, null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY, it).apply()
            }
        }
    }

    override fun userId(): String = userId

    private companion object {
        const val KEY = "user_id"
    }
}
