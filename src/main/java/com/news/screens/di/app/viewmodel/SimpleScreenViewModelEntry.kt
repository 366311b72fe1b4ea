/*
 * Registers SimpleScreenViewModel as the view model built for ScreenFragmentParams.Simple.
 */
package com.news.screens.di.app.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

class SimpleScreenViewModelEntry : ScreenViewModelEntry {

    /**
     * Providers compare this with the params' runtime class to pick this entry.
     */
    override val paramType: KClass<out ScreenFragmentParams>
        get() = ScreenFragmentParams.Simple::class

    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // The cast relies on selection by paramType, and any other params type throws
        // ClassCastException.
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple)
    }
}
