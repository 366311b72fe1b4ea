/*
 * Checks three OkHttp interceptors against a loopback HttpServer that counts every request it
 * gets. HeaderInterceptor must keep the authorization token of a successful answer but not that of
 * a 403. LimitInterceptor must throw SdkDisabledException before a request leaves while the
 * config's mobile SDK flag is off. AuthenticationInterceptor must renew the session and repeat a
 * forbidden call exactly once. The handler answers every path with 200 and "Bearer granted",
 * except "/denied", which gets 403 and "Bearer other", so each test picks its outcome by the path
 * it calls.
 */
package landaZo.core.data.api.interceptor

import android.content.ContextWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.net.httpserver.HttpServer
import dagger.Lazy
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import stubhost.FakeAndroidKeyStore
import landaZo.common.login.LoginStatus
import landaZo.core.LandaZoSdkManager
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.UserRepository
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase
import landaZo.core.domain.usecase.SdkAvailabilityUseCase
import landaZo.core.utils.AuthenticationRenewer
import landaZo.core.utils.ResourceProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules every request to the comments server passes: the session token it keeps, and the kill
 * switch that stops conversation calls.
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    /**
     * Incremented on the server's handler thread and read on the test thread, hence atomic; JUnit
     * builds a new instance for each test, so every test starts from zero.
     */
    private val requests = AtomicInteger()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which url() reads back from server.address; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A single handler at "/" serves every path, so "/ok", "/conversation/read" and "/denied"
        // all reach it and all count.
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            // Only this exact path is refused; any other path is granted.
            val denied = exchange.requestURI.path == "/denied"
            exchange.responseHeaders.set("authorization", if (denied) "Bearer other" else "Bearer granted")
            // A length of -1 tells HttpServer that the answer has no body, so only the status and
            // the header matter.
            exchange.sendResponseHeaders(if (denied) 403 else 200, -1)
            exchange.close()
        }
        server.start()
    }

    /**
     * stop(0) closes the server at once, without waiting for open exchanges.
     */
    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun aForbiddenAnswerDoesNotReplaceTheSessionToken() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferencesManager.getInstance(app)!!
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(preferences, ResourceProvider(ContextWrapper(app))))
            .build()

        // The first, successful call is what stores "Bearer granted"; close() releases the
        // response.
        client.newCall(Request.Builder().url(url("/ok")).build()).execute().close()
        assertEquals("Bearer granted", preferences.authToken)

        // This 403 answer carries "Bearer other", and the stored token must still be the one from
        // the 200 answer.
        client.newCall(Request.Builder().url(url("/denied")).build()).execute().close()
        assertEquals("Bearer granted", preferences.authToken)
    }

    @Test
    fun theKillSwitchStopsCallsBeforeTheyLeave() {
        // Captured by the fake and read on each getExistConfig call, so switching it later changes
        // what the same client sees on its next call.
        var enabled = false
        val configRepository = object : ConfigRepository {
            override suspend fun getConfig(spotId: String, postId: String) = getExistConfig()
            override suspend fun fetchConfig(spotId: String, postId: String) = getExistConfig()
            // Both fetch methods return getExistConfig, so the flag is the same whichever of them
            // the use case calls.
            override fun getExistConfig(): LandaZoResponse<Config> = LandaZoResponse.Success(
                Config(
                    mobileSdk = MobileSdk(
                        isEnabled = enabled, configValidationTimeSeconds = 0, openWebWebsiteUrl = "",
                        openWebPrivacyUrl = "", openWebTermsUrl = "", isSocialLoginEnabled = false,
                        pubmaticConfig = PubmaticConfig("", "", 0)
                    ),
                    lastRefreshedTime = 0
                )
            )
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(LimitInterceptor(SdkAvailabilityUseCase(configRepository)))
            .build()
        val request = Request.Builder().url(url("/conversation/read")).build()

        // The exception comes out of execute on the test thread, and a count of 0 shows the
        // request never reached the server.
        assertThrows(SdkDisabledException::class.java) { client.newCall(request).execute() }
        assertEquals(0, requests.get())

        enabled = true
        // The same request, once the flag is on, passes through and is the server's first hit.
        client.newCall(request).execute().close()
        assertEquals(1, requests.get())
    }

    @Test
    fun aForbiddenCallIsRetriedOnceAfterTheSessionIsRenewed() {
        FakeAndroidKeyStore.install()
        val preferences = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())!!
        val renewals = AtomicInteger()
        val users = object : UserRepository {
            override suspend fun getUser(postId: String, forceFetchFromRemote: Boolean): LandaZoResponse<User> = throw IOException()
            // Each call counts as one renewal attempt and answers Error, so the renewal itself
            // does not succeed.
            override suspend fun fetchUserData(postId: String): LandaZoResponse<User> {
                renewals.incrementAndGet()
                return LandaZoResponse.Error(IOException())
            }
            override suspend fun getUserId(): String? = null
            override suspend fun isUserRegistered() = false
            override fun saveUser(user: User) = Unit
            override fun clearUserData() = Unit
        }
        val authorization = object : AuthorizationRepository {
            // Any call into these fakes throws, so nothing on the tested path may depend on them
            // returning.
            override suspend fun startSSO(postId: String, request: StartSSORequest) = throw IOException()
            override suspend fun completeSSO(postId: String, codeB: String) = throw IOException()
            override suspend fun logout(postId: String) = throw IOException()
            override suspend fun refreshUserToken(postId: String) = throw IOException()
            override fun observeLoginStatus(): LiveData<LoginStatus> = MutableLiveData()
            override fun updateLoginStatus(loginStatus: LoginStatus) = Unit
        }
        val ads = object : AdsRepository {
            override suspend fun fetchAdConfigData(postId: String): LandaZoResponse<AdConfig> = throw IOException()
            override suspend fun getAdConfigData(postId: String): LandaZoResponse<AdConfig> = throw IOException()
            override fun clearAdConfig() = Unit
            override fun isInterstitialShownForConversation(postId: String) = false
            override suspend fun saveConversationForShownInterstitial(postId: String) = Unit
        }
        val configs = object : ConfigRepository {
            override suspend fun getConfig(spotId: String, postId: String) = getExistConfig()
            override suspend fun fetchConfig(spotId: String, postId: String) = getExistConfig()
            // The config is never available to the renewer.
            override fun getExistConfig(): LandaZoResponse<Config> = LandaZoResponse.Error(IOException())
        }
        // LandaZoSdkManager.instance is the single manager of the process.
        val renewer = AuthenticationRenewer(
            preferences, ResetLocalSessionDataUseCase(preferences, authorization, users, ads), users, configs,
            LandaZoSdkManager.instance
        )
        // dagger.Lazy is given as a lambda that hands back the renewer already built above.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(Lazy { renewer }))
            .build()

        // The server refuses "/denied" every time, so the answer the caller finally sees is still
        // 403.
        client.newCall(Request.Builder().url(url("/denied")).build()).execute().use { response ->
            assertEquals(403, response.code)
        }
        // One renewal even though it came back as Error.
        assertEquals(1, renewals.get())
        // Two requests: the first call and a single repeat, with no further retry after the second
        // 403.
        assertEquals(2, requests.get())
    }
}
