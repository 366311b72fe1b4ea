package com.news.screens.util.background

import android.view.ViewGroup
import com.news.screens.models.base.Background
import com.news.screens.ui.container.Container

/**
 * Shows the background of a screen behind its container.
 */
interface ScreenBackgroundHelper {
    fun setupScreenBackground(background: Background, parent: ViewGroup, container: Container)

    fun release()

    fun willAppear()

    fun willDisappear()
}
