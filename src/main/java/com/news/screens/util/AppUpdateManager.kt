package com.news.screens.util

/**
 * Told when the app runs in a newer version than last time.
 */
interface AppUpdateManager {
    fun onAppUpdate()
}
