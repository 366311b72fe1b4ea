package landaZo.common.login

import android.content.Context

/**
 * The host's login: startLoginUIFlow opens its sign-in screen, renewSSOAuthentication runs single
 * sign-on again for a user whose session the server dropped.
 */
interface LoginDelegate {
    fun startLoginUIFlow(activityContext: Context)
    fun renewSSOAuthentication(userId: String)
    fun shouldDisplayLoginPromptForGuests(): Boolean = false
}
