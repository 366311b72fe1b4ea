package landaZo.sdk

import landaZo.LandaZoTestServer
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback
import landaZo.common.UserStatus
import landaZo.common.model.StartSSOResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Single sign-on as the host's LandaZoAuthManager drives it: code A from the SDK, code B from the
 * publisher's backend, then the session is the publisher's user until logout.
 */
@RunWith(RobolectricTestRunner::class)
class SingleSignOnTest {

    @Before
    fun setUp() = LandaZoTestServer.start()

    private fun <T> await(request: (SpotCallback<T>) -> Unit): T {
        var result: Result<T>? = null
        request(object : SpotCallback<T> {
            override fun onSuccess(response: T) {
                result = Result.success(response)
            }

            override fun onFailure(exception: SpotException) {
                result = Result.failure(exception)
            }
        })
        LandaZoTestServer.waitUntil { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun signsThePublishersUserInAndOut() {
        LandaZoTestServer.initSdk("sp_sso")

        val codeA = await<StartSSOResponse> { LandaZo.startSSO(it) }.codeA!!
        val userId = await<String> { LandaZo.completeSSO("$codeA:reader42", it) }

        assertEquals("sso-reader42", userId)
        assertEquals(UserStatus.SSOLoggedIn("sso-reader42"), await<UserStatus> { LandaZo.getUserLoginStatus(it) })

        var loggedOut = false
        LandaZo.logout(object : SpotVoidCallback {
            override fun onSuccess() {
                loggedOut = true
            }

            override fun onFailure(exception: SpotException) = throw exception
        })
        LandaZoTestServer.waitUntil { loggedOut }
        assertEquals(UserStatus.Guest, await<UserStatus> { LandaZo.getUserLoginStatus(it) })
    }
}
