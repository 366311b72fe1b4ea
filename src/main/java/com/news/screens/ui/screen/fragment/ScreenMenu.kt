/*
 * Base for a screen's options menu. inflate records the menu and fragment, inflates the resource
 * and, if isApplyBarStyle is true, styles the bar. updateState and setBackButtonVisibility act
 * only while that fragment is resumed. The back-button step also styles the bar again.
 */
package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

abstract class ScreenMenu(
    val barStyleApplier: BarStyleApplier
) {
    open fun onStateUpdated() {
    }

    @MenuRes abstract fun getMenuRes(): Int
    abstract fun handleItemSelected(item: MenuItem)

    protected lateinit var fragment: BaseContainerScreenFragment
    protected var menu: Menu? = null

    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        this.menu = menu
        this.fragment = fragment
        inflater.inflate(getMenuRes(), menu)
        if (isApplyBarStyle)
            barStyleApplier.applyStyle(fragment)
    }

    fun updateState() {
        if (isCurrentVisibleFragment()) {
            onStateUpdated()
        }
    }

    /**
     * The isInitialized check means calls made before inflate simply do nothing instead of
     * throwing.
     */
    protected open fun isCurrentVisibleFragment() = this::fragment.isInitialized && fragment.isResumed

    open var showsBackButton = false

    open var isApplyBarStyle: Boolean = true

    open fun setBackButtonVisibility() {
        if (isCurrentVisibleFragment()) {
            fragment.actionBar?.setDisplayHomeAsUpEnabled(showsBackButton)
            if (isApplyBarStyle) {
                barStyleApplier.applyStyle(fragment)
            }
        }
    }

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
    }
}
