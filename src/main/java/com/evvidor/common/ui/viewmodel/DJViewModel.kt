/*
 * Holds a loading flag for views to observe; setLoading uses postValue, so it may be called from a
 * background thread.
 */
package com.evvidor.common.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DJViewModel : ViewModel() {
    private val mutableLoadingStatus = MutableLiveData(false)
    val loadingStatus: LiveData<Boolean> = mutableLoadingStatus
    fun setLoading(isLoading: Boolean) {
        mutableLoadingStatus.postValue(isLoading)
    }
}
