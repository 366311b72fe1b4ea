/*
 * Stamps each outgoing request with client, device and session headers taken from stored
 * preferences and resource settings. After the response arrives, it saves the tokens the server
 * sends back. The authorization and x-openweb-token headers make a round trip: a value saved from
 * one response is sent with later requests.
 */
package landaZo.core.data.api.interceptor

import android.os.Build
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.utils.ResourceProvider

internal open class HeaderInterceptor @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider
) : Interceptor {

    companion object {
        private const val AUTHORIZATION = "authorization"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = with(chain.request().newBuilder()) {
            val sdkVersion = Build.VERSION.SDK_INT
            val locale = Locale.getDefault()
            // The version text here is written out by hand and appears again in x-sdk-version, so
            // the two must be changed together.
            addHeader(
                "User-Agent",
                "LandaZo/1.13.2 " +
                        " (Linux; U; Android $sdkVersion; ${locale.language}; ${Build.MODEL} Build/1.13.2)"
            )
            addHeader("x-moblie-gw-version", "v1.0.0")
            addHeader(
                "x-platform",
                if (resourceProvider.isTablet()) "android_tablet" else "android_phone"
            )
            addHeader("x-platform-version", sdkVersion.toString())
            addHeader("x-spot-id", sharedPreferencesProvider.spotId)
            addHeader("x-app-version", resourceProvider.publisherVersion)
            addHeader("x-app-scheme", resourceProvider.appScheme)
            addHeader("x-sdk-version", "1.13.2")
            addHeader(AUTHORIZATION, sharedPreferencesProvider.authToken)
            // The openweb token header is sent only when a token has been stored; a null value
            // adds nothing.
            with(sharedPreferencesProvider.openwebToken) {
                if (this != null) {
                    addHeader("x-openweb-token", this)
                }
            }
            addHeader("x-guid", sharedPreferencesProvider.guid)
            with(sharedPreferencesProvider.pageViewId) {
                // The page view header is left out when the stored id is empty.
                if (this != "") {
                    addHeader("x-landazo-page-view-id", this)
                }
            }
            build()
        }
        val response = chain.proceed(newRequest)

        // The authorization header is not saved from a 403 response, so the stored token is never
        // replaced by one from a refused request. The openweb token is saved from any response
        // that carries it.
        if (response.code != 403) {
            response.header(AUTHORIZATION)?.let {
                sharedPreferencesProvider.saveAuthToken(it)
            }
        }
        response.header("x-openweb-token")?.let {
            sharedPreferencesProvider.saveOpenwebToken(it)
        }

        return response
    }
}
