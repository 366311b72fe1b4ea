/*
 * Adapts one ScreenViewModelEntry and its params to AndroidX's ViewModelProvider.Factory and
 * builds the model through the entry.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class ScreenViewModelFactory(
    val entry: ScreenViewModelEntry,
    val params: ScreenFragmentParams,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is the entry's type or a supertype of it.
        // Asking for ScreenViewModel succeeds when the entry's type is SimpleScreenViewModel,
        // while an unrelated class throws IllegalStateException.
        check(modelClass.isAssignableFrom(entry.viewModelType.java)) { "Can't create ViewModel type: $modelClass" }
        return modelClass.cast(entry.createViewModel(params))!!
    }
}
