/*
 * Base view model for a screen that keeps its params and hands all menu work to the subclass's
 * screenMenu. Inflating the menu refreshes back button visibility and menu state right away. The
 * bar style flag is read and written straight through the menu. Subclasses supply screenMenu and
 * load.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.LifecycleObserver
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

abstract class ScreenViewModel(private val params: ScreenFragmentParams) : BaseViewModel(),
    LifecycleObserver {

    abstract val screenMenu: ScreenMenu

    abstract fun load()

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }

    open fun handleMenuItemSelected(item: MenuItem) {
        screenMenu.handleItemSelected(item)
    }

    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        screenMenu.inflate(menu, inflater, fragment)
        // Runs after inflate so the back button and state settings reach the newly inflated items.
        updateMenu()
    }

    var isApplyBarStyle: Boolean
        get() = screenMenu.isApplyBarStyle
        set(value) {
            screenMenu.isApplyBarStyle = value
        }
}
