/*
 * Lifecycle factory that builds a theater view model from one entry and its params.
 */
package com.news.screens.di.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

class TheaterViewModelFactory(
    val entry: TheaterViewModelEntry,
    val params: TheaterFragmentParams
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is the entry's view model class or a supertype such as
        // TheaterViewModel, and throws IllegalStateException otherwise.
        if (!modelClass.isAssignableFrom(entry.viewModelType.java)) {
            error("Can't create ViewModel type: $modelClass")
        }

        return modelClass.cast(entry.createViewModel(params)) ?: throw NullPointerException()
    }
}
