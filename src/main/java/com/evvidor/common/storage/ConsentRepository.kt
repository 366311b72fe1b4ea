/*
 * Persists a user's consent and privacy state in the SharedPreferences returned by preferences():
 * EU and California region flags, a US privacy string, whether the consent UI was dismissed, a
 * notifications flag and a per-install identifier. Each getter reads one key with a default of
 * false or an empty string, so a fresh install reads as a non-EU, non-California user with no
 * privacy string. Each setter writes one key with apply(), which updates the in-memory values at
 * once and writes to disk in the background.
 */
package com.evvidor.common.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsentRepository @Inject constructor(application: Application): DJPreferenceManager(application) {

    private val context: Context = application

    private val sharedPreferences: SharedPreferences = preferences()

    fun areNotificationsEnable () = sharedPreferences.getBoolean(KEY_ARE_NOTIFICATIONS_ENABLE, false)

    /**
     * The elvis operator makes the return type a non-null String, and an absent key yields an
     * empty string.
     */
    fun getUsPrivacy() = sharedPreferences.getString(KEY_US_PRIVACY,"") ?: ""

    fun hasUserDismissedConsentUI() = sharedPreferences.getBoolean(KEY_USER_DISMISSED_CONSENT_UI, false)

    fun isCaliforniaUser() = sharedPreferences.getBoolean(KEY_CALIFORNIA_USER, false)

    fun isEUUser() = sharedPreferences.getBoolean(KEY_EU_USER, false)

    fun updateCaliforniaUser(isCaliforniaUser: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_CALIFORNIA_USER, isCaliforniaUser).apply()
    }

    /**
     * Get-or-create: the first call generates a random UUID and stores it, and each later call
     * returns that stored value, so the identifier stays the same until the preferences are
     * cleared.
     */
    fun updateCmpUUID(): String {
        val cmp_uuid = sharedPreferences.getString(KEY_UUID,null)
        if (cmp_uuid == null) {
            val id = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(KEY_UUID, id).apply()
            return id
        }

        return cmp_uuid

    }

    fun updateEUUser(isEUUser: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_EU_USER, isEUUser).apply()
    }

    fun updateNotificationsEnable (isEnabled:Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ARE_NOTIFICATIONS_ENABLE,isEnabled).apply()
    }

    fun updateUsPrivacy(usPrivacy: String) {
        sharedPreferences.edit().putString(KEY_US_PRIVACY,usPrivacy).apply()
    }

    fun updateUserDismissedConsentUI(isDismissed: Boolean, ) {
        sharedPreferences.edit().putBoolean(KEY_USER_DISMISSED_CONSENT_UI,isDismissed).apply()
    }

    companion object {
        private const val KEY_ARE_NOTIFICATIONS_ENABLE = "are_notifications_enable"
        private const val KEY_CALIFORNIA_USER = "california_user"
        private const val KEY_EU_USER = "eu_user"
        private const val KEY_UUID = "cmp_uuid"
        private const val KEY_US_PRIVACY = "us_privacy"
        private const val KEY_USER_DISMISSED_CONSENT_UI = "user_dismissed_consent_ui"
    }
}
