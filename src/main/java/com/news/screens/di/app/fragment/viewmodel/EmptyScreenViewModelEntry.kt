/*
 * Registers SimpleScreenViewModel as the view model for ScreenFragmentParams.Empty.
 * ScreenViewModelFactoryProviderImpl matches params by exact class, so it picks this entry for
 * empty screens and builds the model with the injected BarStyleApplier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

import kotlin.reflect.KClass

open class EmptyScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier,
) : ScreenViewModelEntry {
    override val paramType: KClass<out ScreenFragmentParams>
        get() = ScreenFragmentParams.Empty::class
    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // This bare cast acts as a check: any params other than Empty throws ClassCastException
        // here, before the view model is built.
        params as ScreenFragmentParams.Empty
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }
}
