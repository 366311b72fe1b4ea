package com.news.screens.user

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.paywall.PaywallManager

/**
 * The user manager of an app without accounts: the user is anonymous and never logged in, and the
 * user's preferences are kept on the device.
 */
open class DefaultUserManager(
    protected val application: Application,
    protected val paywallManager: PaywallManager
) : UserManager {
    override val userPreferences: SharedPreferences by lazy {
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun isLoggedIn(): Boolean = false

    companion object {
        const val PREFERENCES_NAME = "sk_user_preferences"
    }
}
