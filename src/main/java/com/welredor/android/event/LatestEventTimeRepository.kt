package com.welredor.android.event

import android.content.SharedPreferences

/** The time of the newest event fetched from the collector, per user. */
internal class LatestEventTimeRepository(private val preferences: SharedPreferences) {
    fun getLatestEventTime(userId: String): Long? =
        preferences.getLong(key(userId), -1L).takeIf { it >= 0 }

    /** A null time leaves the stored one as it is. */
    fun setLatestEventTime(userId: String, time: Long?) {
        time?.let { preferences.edit().putLong(key(userId), it).apply() }
    }

    private fun key(userId: String) = "latest_event_time_$userId"
}
