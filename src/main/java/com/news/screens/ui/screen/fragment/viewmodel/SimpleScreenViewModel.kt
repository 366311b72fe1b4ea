/*
 * A screen view model with an EmptyScreenMenu built from the bar style applier and a load that
 * does nothing, called once during construction.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(
    val params: ScreenFragmentParams.Simple,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * An override of load runs here, before the overriding subclass's own property initializers.
     */
    init {
        load()
    }

    override fun load() {
        // NOOP
    }
}
