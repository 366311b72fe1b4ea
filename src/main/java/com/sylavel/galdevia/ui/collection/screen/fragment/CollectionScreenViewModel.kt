/*
 * Screen view model for collection screens that takes its text scale cycler and bar style applier
 * from an Injected holder and builds a CollectionMenu from them.
 */
package com.sylavel.galdevia.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(
        val injected: Injected,
        private val collectionParams: CollectionParams)
    : SimpleScreenViewModel(collectionParams, injected.barStyleApplier) {

    override val screenMenu: ScreenMenu = CollectionMenu(textScaleCycler, barStyleApplier)

    /**
     * Reads through to injected on every access. screenMenu reads it during construction, which
     * works because injected is a constructor property and is already set by then.
     */
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    open class Injected(val textScaleCycler: TextScaleCycler, val barStyleApplier: BarStyleApplier)
}
