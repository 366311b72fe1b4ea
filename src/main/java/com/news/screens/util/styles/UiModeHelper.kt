package com.news.screens.util.styles

/**
 * Tells whether the device shows the dark ui mode.
 */
interface UiModeHelper {
    fun isDarkModeOn(): Boolean
}
