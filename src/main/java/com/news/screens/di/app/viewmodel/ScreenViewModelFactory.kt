/*
 * Lifecycle factory that builds a screen view model from one entry and the params it was given.
 */
package com.news.screens.di.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class ScreenViewModelFactory(
    val entry: ScreenViewModelEntry,
    val params: ScreenFragmentParams
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requesting ScreenViewModel passes when the entry yields SimpleScreenViewModel, since a
        // supertype is assignable; unrelated classes throw IllegalStateException.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java)) {
            error("Can't create ViewModel type: $modelClass")
        }

        return modelClass.cast(
            entry.createViewModel(params)
        ) ?: throw NullPointerException()
    }
}
