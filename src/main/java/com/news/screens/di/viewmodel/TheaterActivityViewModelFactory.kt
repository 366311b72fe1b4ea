package com.news.screens.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.TheaterActivityViewModel
import javax.inject.Inject

/**
 * Makes the view model of a theater activity, or of a subclass of it with a no-argument
 * constructor.
 */
open class TheaterActivityViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        check(TheaterActivityViewModel::class.java.isAssignableFrom(modelClass)) { "Can't create ViewModel type: $modelClass" }
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
