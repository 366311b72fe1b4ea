package com.news.screens.user

import android.content.SharedPreferences

/**
 * The user of the app.
 */
interface UserManager {
    /** The preferences kept for the current user, such as the followed categories. */
    val userPreferences: SharedPreferences

    fun isLoggedIn(): Boolean
}
