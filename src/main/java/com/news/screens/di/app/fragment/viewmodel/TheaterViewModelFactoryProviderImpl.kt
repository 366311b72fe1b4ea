/*
 * Finds the entry whose paramType is exactly the runtime class of the params and wraps both in a
 * TheaterViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class TheaterViewModelFactoryProviderImpl constructor(val entries: Set<TheaterViewModelEntry>) :
    TheaterViewModelFactoryProvider {

    override fun get(params: TheaterFragmentParams): ViewModelProvider.Factory {
        // The match is exact, so a subclass of a registered params type finds nothing and throws;
        // among duplicates the first entry wins.
        val entry = entries.firstOrNull { it.paramType == params::class }
            ?: error("Can't make ViewModel for params type: ${params::class}")

        return TheaterViewModelFactory(entry, params)
    }
}
