package com.sylavel.galdevia.data

import android.content.Context
import com.news.screens.util.time.TimeProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The offline prefetch runs when the sync interval has passed since the last sync, which is kept
 * across launches: never synced is due, just synced is not, and clearing makes it due again.
 */
@RunWith(RobolectricTestRunner::class)
class SyncPreferencesTest {
    private var now = 10_000_000L
    private val clock = object : TimeProvider {
        override val currentTimeMillis: Long
            get() = now
    }
    private val preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("sync-test", Context.MODE_PRIVATE)

    @Test
    fun aSyncIsDueOnceTheIntervalHasPassed() {
        val sync = SyncPreferences(preferences, clock)
        assertTrue(sync.isSyncDue(60_000))

        sync.markSynced()
        assertFalse(sync.isSyncDue(60_000))

        now += 59_999
        assertFalse(sync.isSyncDue(60_000))
        now += 1
        assertTrue(sync.isSyncDue(60_000))
    }

    @Test
    fun theLastSyncOutlivesTheObjectAndClearingForgetsIt() {
        SyncPreferences(preferences, clock).markSynced()
        val again = SyncPreferences(preferences, clock)
        assertFalse(again.isSyncDue(60_000))

        again.clear()
        assertTrue(SyncPreferences(preferences, clock).isSyncDue(60_000))
    }
}
