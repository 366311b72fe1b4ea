/*
 * Builds a web module URL from a Params object and opens it with openChromeCustomTab.
 * openWebModule is the public entry: it calls buildUrl, which copies the base URI and appends
 * query parameters, then passes the resulting string on. Module, spot id and post id are always
 * appended, while user id, single-use token and theme are added only when they are set.
 */
package landaZo.core.utils

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import landaZo.common.options.theme.LandaZoThemeMode

internal class WebSDKProvider @Inject constructor() {

    /**
     * Parsed once per instance; buildUpon gives each call its own builder, so the base itself is
     * never changed.
     */
    private val baseUri = Uri.parse("https://sdk.openweb.com/index.html")

    enum class WebModule(val moduleName: String) {
        PROFILE("user-profile")
    }

    /**
     * Mutable holder; postId is the string default unless the caller passes another value or null.
     */
    class Params(
        var module: WebModule,
        var spotId: String,
        var postId: String? = "default",
        var userId: String? = null,
        var userSingleUseToken: String? = null,
        var theme: LandaZoThemeMode? = null
    )

    private fun buildUrl(params: Params): String {
        val uriBuilder = baseUri.buildUpon()
        uriBuilder.appendQueryParameter("module_name", params.module.moduleName)
        uriBuilder.appendQueryParameter("spot_id", params.spotId)
        uriBuilder.appendQueryParameter("post_id", params.postId)
        params.userId?.let { uriBuilder.appendQueryParameter("user_id", it) }
        params.userSingleUseToken?.let { uriBuilder.appendQueryParameter("single_use_ticket", it) }
        /**
         * Only DARK and LIGHT add a theme parameter; any other mode leaves it out of the URL.
         */
        params.theme?.let {
            when (it) {
                LandaZoThemeMode.DARK -> uriBuilder.appendQueryParameter("theme", "dark")
                LandaZoThemeMode.LIGHT -> uriBuilder.appendQueryParameter("theme", "light")
                else -> {
                    // no-op
                }
            }
        }
        return uriBuilder.build().toString()
    }

    fun openWebModule(context: Context, params: Params) {
        val urlToLoad = buildUrl(params)
        openChromeCustomTab(context, urlToLoad)
    }
}
