/*
 * Holds four user toggles, each mirrored between a persistent Store and a LiveData that observers
 * read. Each LiveData starts from the Store value read once at construction. Each setter writes
 * the Store first and then posts the new value. Only the main notifications toggle also forwards
 * the value to Airship's push manager.
 */
package com.evvidor.galdevia.cyriria.airship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.urbanairship.UAirship
import timber.log.Timber

class CyririaNotificationsSetting(private val store: Store) {
    private val notificationsEnabledData = MutableLiveData(store.areNotificationsEnabled)
    val areNotificationsEnabled: LiveData<Boolean> = notificationsEnabledData

    private val gdprNotificationsEnabledData = MutableLiveData(store.areGDPRNotificationsEnabled)
    val areGDPRNotificationsEnabled: LiveData<Boolean> = gdprNotificationsEnabledData

    private val gdprAnalyticsEnabledData = MutableLiveData(store.areGDPRAnalyticsEnabled)
    val areGDPRAnalyticsEnabled: LiveData<Boolean> = gdprAnalyticsEnabledData

    private val megaPhoneEnabledData = MutableLiveData(store.areMegaPhoneEnabled)
    val areMegaPhoneEnabled: LiveData<Boolean> = megaPhoneEnabledData

    fun setNotificationsEnabled(enabled: Boolean) {
        store.areNotificationsEnabled = enabled
        // postValue hands the value to the main thread later, so this can be called from any
        // thread. A read of the LiveData right after this call may still return the old value.
        notificationsEnabledData.postValue(enabled)
        // Any exception from Airship is logged and swallowed. The Store and LiveData already hold
        // the new value, so the two may then differ from Airship's setting.
        try {
            UAirship.shared().pushManager.isUserNotificationsEnabled = enabled
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun setGDPRNotificationsEnabled(enabled: Boolean) {
        store.areGDPRNotificationsEnabled = enabled
        gdprNotificationsEnabledData.postValue(enabled)
    }

    fun setGDPRAnalyticsEnabled(enabled: Boolean) {
        store.areGDPRAnalyticsEnabled = enabled
        gdprAnalyticsEnabledData.postValue(enabled)
    }

    fun setMegaPhoneEnabled(enabled: Boolean) {
        store.areMegaPhoneEnabled = enabled
        megaPhoneEnabledData.postValue(enabled)
    }

    /**
     * Backing storage that the constructor reads and the setters write. The setters never read it
     * back.
     */
    interface Store {

        var areNotificationsEnabled: Boolean
        var areGDPRNotificationsEnabled: Boolean
        var areGDPRAnalyticsEnabled: Boolean
        var areMegaPhoneEnabled: Boolean
    }
}
