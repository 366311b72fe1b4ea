package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup

/**
 * The host of a persisted screen: its container and the views it is placed against.
 */
interface PersistedScreenView {
    val persistedScreenContainer: ViewGroup?

    fun getRootLayout(): ViewGroup

    fun getContentViewGroup(): ViewGroup

    fun getTopTabsContainer(): ViewGroup?

    fun getBottomTabsContainer(): ViewGroup?

    fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result)
}
