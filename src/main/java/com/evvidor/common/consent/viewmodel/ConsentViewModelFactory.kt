/*
 * Builds ConsentManagerViewModel with the given repository for ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package com.evvidor.common.consent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvidor.common.storage.ConsentRepository

class ConsentViewModelFactory(
    val consentRepository: ConsentRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ConsentManagerViewModel itself and for any supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(ConsentManagerViewModel::class.java)) {
            return ConsentManagerViewModel(consentRepository) as T
        }
        throw IllegalArgumentException("")
    }

}
