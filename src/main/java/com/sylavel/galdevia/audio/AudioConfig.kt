/*
 * Holds audio notification and service settings that are built through a subclass builder. Setters
 * store values in nullable builder fields, and the AudioConfig constructor replaces any field left
 * unset with its companion default. Validation happens in the setters, so an invalid value fails
 * at the call rather than at build.
 */
package com.sylavel.galdevia.audio

abstract class AudioConfig (builder: Builder<*>) {
    val notificationId = builder.notificationId ?: DEFAULT_NOTIFICATION_ID
    val notificationChannelId = builder.notificationChannelId ?: DEFAULT_NOTIFICATION_CHANNEL_ID
    val foregroundService = builder.foregroundService ?: DEFAULT_FOREGROUND_SERVICE
    val wakeLockTimeout = builder.wakeLockTimeout ?: DEFAULT_WAKE_LOCK_TIMEOUT

    /**
     * The self-referencing type parameter lets each setter cast its apply result to T, so chained
     * calls keep returning the concrete builder subclass.
     */
    abstract class Builder<T : Builder<T>> {
        internal var notificationId: Int? = null
        internal var notificationChannelId: String? = null
        internal var foregroundService: Boolean? = null
        internal var wakeLockTimeout: Long? = null

        open fun notificationId(notificationId: Int) = apply {
            // Ids below 1 throw, while the timeout check below still accepts zero.
            if (notificationId < 1) throw IllegalArgumentException()
            this.notificationId = notificationId
        } as T

        open fun notificationChannelId(notificationChannelId: String) = apply {
            this.notificationChannelId = notificationChannelId
        } as T

        open fun foregroundService(foregroundService: Boolean) = apply {
            this.foregroundService = foregroundService
        } as T

        open fun wakeLockTimeout(wakeLockTimeout: Long) = apply {
            if (wakeLockTimeout < 0) throw IllegalArgumentException()
            this.wakeLockTimeout = wakeLockTimeout
        } as T

        abstract fun build(): AudioConfig
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 1
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "remotemedia"
        const val DEFAULT_FOREGROUND_SERVICE = true
        const val DEFAULT_WAKE_LOCK_TIMEOUT = 7200000L
    }
}
