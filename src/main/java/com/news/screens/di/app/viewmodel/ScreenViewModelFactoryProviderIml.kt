/*
 * Looks up the screen view model entry for a params value and wraps both in a
 * ScreenViewModelFactory.
 */
package com.news.screens.di.app.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderIml(
    val entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>
) : ScreenViewModelFactoryProvider {
    /**
     * Matching uses the exact runtime class, not subtypes, and no match throws
     * IllegalStateException.
     */
    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory =
        ScreenViewModelFactory(
            entries.firstOrNull { it.paramType == params::class }
                ?: error("Can't make ViewModel for params type: ${params::class}"),
            params
        )
}
