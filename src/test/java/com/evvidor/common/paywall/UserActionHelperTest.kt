/*
 * Checks isFreeRegUser on a UserActionHelper built over a DJUserManager whose main entitlement is
 * premium. Login state is set by writing credentials straight into DjCredentialStore or clearing
 * it, and a new helper is built after every change, so each answer reflects the credentials stored
 * at that moment. The analytics manager and observer handed to the helper do nothing.
 */
package com.evvidor.common.paywall

import com.auth0.android.result.Credentials
import com.evvidor.authlib.TestTokens
import com.evvidor.authlib.storage.DjCredentialStore
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.evvidor.common.auth.DJUserManager
import com.evvidor.userlib.UserLibBuilder
import com.news.screens.events.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The paywall's "free registration" reader: logged in, yet without the subscription.
 */
@RunWith(RobolectricTestRunner::class)
class UserActionHelperTest {

    /**
     * Gives the user manager a fixed preference key for its stored user.
     */
    private class AppUserManager(builder: Builder) : DJUserManager(builder) {
        override fun getSharePreferenceUserKey() = "test.user"
    }

    /**
     * Every tracking call overridden here has an empty body, so building the helper needs no
     * analytics setup.
     */
    private class NoAnalytics : CommonAnalyticsManager(EventBus()) {
        override fun trackAction(key: String, data: Map<String, String?>?) {}
        override fun trackStartTrial() {}
        override fun trackInAppPurchaseSuccessful() {}
        override fun trackUserLoggedIn() {}
        override fun trackPodcastMilestonePosition(position: Int, podcastData: Map<String, String?>?) {}
    }

    private object NoObserver : UserActionHelper.UserActionObserver {
        override fun loading() {}
        override fun userActionSuccess() {}
        override fun userActionFail() {}
    }

    private fun helper(): UserActionHelper {
        val app = RuntimeEnvironment.getApplication()
        // setMainEntitlements(premium) is what lets a token with the premium role count as a
        // subscription in the second check.
        val userManager = AppUserManager(DJUserManager.Builder(app,
            UserLibBuilder("cyriria", "cyriria-android", "http://127.0.0.1:9/pls"))
            .setMainEntitlements(listOf("premium")))
        return UserActionHelper(userManager, NoAnalytics(), NoObserver, "http://127.0.0.1:9/")
    }

    /**
     * Saves credentials whose id token carries the given roles and an expiry of 3600, which the
     * helper then reads as a logged-in reader.
     */
    private fun logIn(roles: List<String>) {
        DjCredentialStore.getInstance(RuntimeEnvironment.getApplication())
            .saveCredentials(Credentials(TestTokens.idToken(roles, 3600), "access-1", "Bearer", "refresh-1", 3600L))
    }

    @Test
    fun loggedInReaderWithoutSubscriptionIsFreeReg() {
        // No roles means logged in without the premium entitlement, which is the free registration
        // case.
        logIn(emptyList())
        assertTrue(helper().isFreeRegUser())

        logIn(listOf("premium"))
        assertFalse("a subscriber", helper().isFreeRegUser())

        // Clearing the stored credentials logs the reader out.
        DjCredentialStore.getInstance(RuntimeEnvironment.getApplication()).clearCredentials()
        assertFalse("a logged-out reader", helper().isFreeRegUser())
    }
}
