/*
 * Finds the theater entry whose paramType equals the params' runtime class and wraps both in a
 * TheaterViewModelFactory.
 */
package com.news.screens.di.app.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class TheaterViewModelFactoryProviderImpl(
    val entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>
) : TheaterViewModelFactoryProvider {

    /**
     * No matching entry throws IllegalStateException, and subclasses of a registered params type
     * do not match.
     */
    override fun get(params: TheaterFragmentParams): ViewModelProvider.Factory = TheaterViewModelFactory(
        entries.firstOrNull { it.paramType == params::class } ?: error("Can't make ViewModel for params type: ${params::class}"),
        params
    )
}
