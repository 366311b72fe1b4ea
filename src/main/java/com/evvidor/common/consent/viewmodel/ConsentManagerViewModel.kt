/*
 * Holds the consent screen's state as LiveData: region flags, two partner enable switches, a
 * loading flag, and notification and dismissal flags read once from ConsentRepository at
 * construction. Callers observe the read-only getters and change state through the update methods,
 * which may post from any thread.
 */
package com.evvidor.common.consent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvidor.common.storage.ConsentRepository
import javax.inject.Singleton

@Singleton
class ConsentManagerViewModel(
    val consentRepository: ConsentRepository
) : ViewModel() {

    private val euUser = MutableLiveData(false)
    private val californiaUser = MutableLiveData(false)
    /**
     * Read from the repository only here; the update methods post to the LiveData and never call
     * the repository.
     */
    private val userDismissedConsentUI = MutableLiveData(consentRepository.hasUserDismissedConsentUI())
    private val notificationsEnable = MutableLiveData(consentRepository.areNotificationsEnable())
    /**
     * Starts true, so observers see loading until updateLoading(false) is delivered.
     */
    private val loading = MutableLiveData(true)

    private val dianomiEnable = MutableLiveData(false)
    private val landaZoEnable = MutableLiveData(false)

    fun areNotificationEnable(): LiveData<Boolean> = notificationsEnable

    fun hasUserDismissedConsentUI(): LiveData<Boolean> = userDismissedConsentUI

    val isCaliforniaUser: LiveData<Boolean>
        get() = californiaUser

    val isDianomiEnable: LiveData<Boolean>
        get() = dianomiEnable

    val isEUUser: LiveData<Boolean>
        get() = euUser

    val isLoading: LiveData<Boolean>
        get() = loading

    val isLandaZoEnable: LiveData<Boolean>
        get() = landaZoEnable

    /**
     * postValue delivers on the main thread later, so reading value right after may return the old
     * value, and if several posts come before delivery, only the last one reaches observers.
     */
    fun updateCaliforniaUser(isCaliforniaUser: Boolean) = californiaUser.postValue(isCaliforniaUser)

    fun updateDianomiEnable(isEnabled: Boolean) = dianomiEnable.postValue(isEnabled)

    fun updateEUUser(isEUUser: Boolean) = euUser.postValue(isEUUser)

    fun updateLoading(isLoading: Boolean) = loading.postValue(isLoading)

    fun updateNotificationEnable(isEnabled: Boolean) = notificationsEnable.postValue(isEnabled)

    fun updateLandaZoEnable(isEnabled: Boolean) = landaZoEnable.postValue(isEnabled)

    fun updateUserDismissedConsentUI(isDismissed: Boolean) = userDismissedConsentUI.postValue(isDismissed)

}
