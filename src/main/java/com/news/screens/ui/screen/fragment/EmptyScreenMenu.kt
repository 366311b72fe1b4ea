package com.news.screens.ui.screen.fragment

import android.view.MenuItem
import com.news.screens.R

/**
 * The menu of a screen that has no items of its own.
 */
open class EmptyScreenMenu(barStyleApplier: BarStyleApplier) : ScreenMenu(barStyleApplier) {
    override fun getMenuRes(): Int = R.menu.empty_screen_menu

    override fun handleItemSelected(item: MenuItem) = Unit
}
