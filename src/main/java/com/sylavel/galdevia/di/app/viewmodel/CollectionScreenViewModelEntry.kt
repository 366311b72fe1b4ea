/*
 * Pairs CollectionParams with SimpleScreenViewModel, so collection screens get a plain screen view
 * model built from their params and need no view model of their own.
 */
package com.sylavel.galdevia.di.app.viewmodel

import com.news.screens.di.app.viewmodel.ScreenViewModelEntry
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionParams
import kotlin.reflect.KClass

class CollectionScreenViewModelEntry : ScreenViewModelEntry {
    override val paramType: KClass<out ScreenFragmentParams> = CollectionParams::class

    override val viewModelType: KClass<out ScreenViewModel> = SimpleScreenViewModel::class

    /**
     * This only works when the params are a ScreenFragmentParams.Simple; any other type fails the
     * cast with ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel =
        SimpleScreenViewModel(params as ScreenFragmentParams.Simple)
}
