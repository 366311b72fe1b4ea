/*
 * Keeps the time of the last offline sync in SharedPreferences and compares it with the time
 * provider's clock to decide whether the next sync is due.
 */
package com.sylavel.galdevia.data

import android.content.SharedPreferences
import com.news.screens.util.time.TimeProvider

/**
 * When the offline content was last synced, kept across launches.
 */
open class SyncPreferences(
    protected val sharedPreferences: SharedPreferences,
    protected val timeProvider: TimeProvider
) {
    /**
     * Reads 0 when there was never a sync or after clear, so isSyncDue is then true for any
     * interval up to the current time.
     */
    open val lastSyncMillis: Long
        get() = sharedPreferences.getLong(KEY_LAST_SYNC, 0L)

    open fun markSynced() {
        sharedPreferences.edit().putLong(KEY_LAST_SYNC, timeProvider.currentTimeMillis).apply()
    }

    /**
     * Whether [intervalMillis] passed since the last sync.
     */
    open fun isSyncDue(intervalMillis: Long): Boolean =
        timeProvider.currentTimeMillis - lastSyncMillis >= intervalMillis

    open fun clear() {
        sharedPreferences.edit().remove(KEY_LAST_SYNC).apply()
    }

    companion object {
        const val KEY_LAST_SYNC = "galdevia_offline_last_sync"
    }
}
