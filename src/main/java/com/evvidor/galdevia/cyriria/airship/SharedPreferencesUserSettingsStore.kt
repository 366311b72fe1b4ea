/*
 * Persists the four settings as booleans in the private "user-settings" SharedPreferences file,
 * one key per property. Getters read the preferences on every access, so nothing is cached here.
 * Setters use apply(), which updates the in-memory copy at once and writes to disk asynchronously.
 */
package com.evvidor.galdevia.cyriria.airship

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesUserSettingsStore(application: Application) : CyririaNotificationsSetting.Store {

    private val preferences: SharedPreferences =
        application.getSharedPreferences("user-settings", Context.MODE_PRIVATE)

    /**
     * Only this toggle defaults to true when its key is absent. The other three default to false.
     */
    override var areNotificationsEnabled: Boolean
        get() = preferences.getBoolean(NOTIFICATIONS_ENABLED, true)
        set(enabled) = preferences.edit().putBoolean(NOTIFICATIONS_ENABLED, enabled).apply()

    override var areGDPRNotificationsEnabled: Boolean
        get() = preferences.getBoolean(NOTIFICATIONS_GDPR, false)
        set(enabled) = preferences.edit().putBoolean(NOTIFICATIONS_GDPR, enabled).apply()

    override var areGDPRAnalyticsEnabled: Boolean
        get() = preferences.getBoolean(ANALYTICS_ENABLED, false)
        set(enabled) = preferences.edit().putBoolean(ANALYTICS_ENABLED, enabled).apply()

    override var areMegaPhoneEnabled: Boolean
        get() = preferences.getBoolean(MEGA_PHONE_ENABLED, false)
        set(enabled) = preferences.edit().putBoolean(MEGA_PHONE_ENABLED, enabled).apply()

    companion object {
        private const val NOTIFICATIONS_ENABLED = "notifications-enabled"
        private const val NOTIFICATIONS_GDPR = "notifications-gdpr"
        private const val ANALYTICS_ENABLED = "AnalyticsEnabled"
        private const val MEGA_PHONE_ENABLED = "MegaPhoneEnabled"
    }
}
