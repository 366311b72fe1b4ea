package com.news.screens.user

import android.content.SharedPreferences
import io.reactivex.Single

/**
 * The user of the app.
 */
interface UserManager {
    /** The preferences kept for the current user, such as the followed categories. */
    val userPreferences: SharedPreferences

    fun isLoggedIn(): Boolean

    /** The subscription level of the user; 0, no subscription, unless the app knows better. */
    fun getUserAccessLevel(): Single<Int> = Single.just(0)
}
