package com.sylavel.galdevia.frame.audio

import android.content.Context
import android.os.PowerManager
import java.util.concurrent.TimeUnit

open class WakeLockerImpl(val context: Context) : WakeLocker {
    /**
     * The max duration caps the wakelock so that it is not held indefinitely.
     * Clients can override this if they need a longer time.
     */
    protected open val maxDuration = TimeUnit.MILLISECONDS.convert(120L, TimeUnit.MINUTES) // 2 Hours

    protected open val tag: String = STREAM_WAKELOCK

    protected open val levelAndFlag: Int = PowerManager.PARTIAL_WAKE_LOCK

    // Defer until after the context is available.
    protected open val wakeLock: PowerManager.WakeLock by lazy {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(levelAndFlag, tag)
    }

    /**
     * Simple override to provide thread safety.
     */
    @Synchronized
    override fun acquireLock() {
        // Wake locks are reference counted by default, so this guard keeps one acquire per
        // release.
        if (!wakeLock.isHeld) {
            // The timed acquire lets the system drop the lock after maxDuration, 7,200,000 ms,
            // even without releaseLock.
            wakeLock.acquire(maxDuration)
        }
    }

    override fun isHeld() = wakeLock.isHeld

    /**
     * Simple override to provide thread safety.
     */
    @Synchronized
    override fun releaseLock() {
        // Releasing a lock that is not held throws, hence the check.
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    companion object {
        protected const val MAX_DURATION = 7_200_000L
        protected const val STREAM_WAKELOCK = "Stream::Wakelock"
    }

}
