/*
 * A screen view model whose load does nothing and whose menu is an EmptyScreenMenu built from the
 * given bar style applier.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class EmptyScreenViewModel(
    val params: ScreenFragmentParams.Empty,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * Left empty, so calling it loads nothing.
     */
    override fun load() {
        // NOOP
    }
}
