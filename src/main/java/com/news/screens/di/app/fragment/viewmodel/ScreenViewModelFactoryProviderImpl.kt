/*
 * Picks the ScreenViewModelEntry registered for a params instance and wraps both in a
 * ScreenViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderImpl(
    val entries: Set<ScreenViewModelEntry>,
) : ScreenViewModelFactoryProvider {
    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        // The match compares the exact runtime class, so a subclass of a registered params type
        // finds no entry and throws IllegalStateException. If two entries share a type, the first
        // in the set's iteration order wins.
        val entry = entries.firstOrNull { it.paramType == params::class }
            ?: error("Can't make ViewModel for params type: ${params::class}")
        return ScreenViewModelFactory(entry, params)
    }
}
