/*
 * Turns a params value into a ViewModelProvider.Factory that builds the matching view model.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider<T> {
    fun get(params: T): ViewModelProvider.Factory
}
