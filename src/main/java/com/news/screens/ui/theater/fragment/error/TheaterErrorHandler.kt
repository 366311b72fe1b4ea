package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.Fragment

/**
 * Shows the user that a theater could not be loaded.
 */
interface TheaterErrorHandler {
    fun show(fragment: Fragment, message: String)
}
