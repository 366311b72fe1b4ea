package com.sylavel.galdevia.frame.audio

/** Audio specific wake lock needed when media is playing. */
interface WakeLocker {
    /**
     * Check if the lock is being held
     */
    fun isHeld(): Boolean

    /** Acquire the wake lock with the default max duration. */
    fun acquireLock()

    /** Release the wake lock if acquired. */
    fun releaseLock()
}
