/*
 * Builds a SimpleScreenViewModel for ScreenFragmentParams.Simple and passes along the
 * BarStyleApplier it was constructed with.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

import kotlin.reflect.KClass

open class SimpleScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier,
) : ScreenViewModelEntry {
    /**
     * Selection compares this class for equality, so params whose class is a subclass of Simple
     * will not pick this entry.
     */
    override val paramType: KClass<out ScreenFragmentParams.Simple>
        get() = ScreenFragmentParams.Simple::class
    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // This cast is unchecked. Through the factory provider, params is exactly Simple, but a
        // direct call with another type throws ClassCastException.
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }
}
