/*
 * Web view screen that puts in a client whose listener is this activity. It also builds launch
 * intents that tag the screen with a ContainerInfo before the shared BaseWebViewActivity.newIntent
 * adds the URL and web settings.
 */
package com.evvidor.galdevia.cyriria.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvidor.common.ui.BaseWebViewActivity
import com.news.screens.analytics.models.ContainerInfo

class CyririaWebViewActivity : BaseWebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so the base setup runs first and this client is the one left on
        // webView.
        webView.webViewClient = ListenerWebViewClient()
    }
    private inner class ListenerWebViewClient : BaseWebViewClient() {
        init {
            // Registers the enclosing activity as the listener as soon as the client is built.
            setWebViewListener(this@CyririaWebViewActivity)
        }
    }
    companion object {
        fun newIntent(context: Context, url: String, isJavascriptEnabled: Boolean, isDomStorageEnabled: Boolean): Intent {
            val mainActivityIntent = Intent(context, CyririaWebViewActivity::class.java)
            // Readers of the intent look up the extra by the key "Container info"; the
            // ContainerInfo carries "webView", the URL and "default".
            mainActivityIntent.putExtra("Container info", ContainerInfo("webView", url, "default"))
            return BaseWebViewActivity.newIntent(context, mainActivityIntent, url, isJavascriptEnabled, isDomStorageEnabled)
        }

        /**
         * Same as the first overload, but it also forwards the access token, the device id and the
         * SSO host URL to the base builder; the token and the device id may be null.
         */
        fun newIntent(
            context: Context, url: String,
            isJavascriptEnabled: Boolean,
            isDomStorageEnabled: Boolean,
            accessToken: String?,
            deviceId: String?,
            ssoHostUrl: String
        ): Intent {
            val mainActivityIntent = Intent(context, CyririaWebViewActivity::class.java)
            mainActivityIntent.putExtra("Container info", ContainerInfo("webView", url, "default"))
            return BaseWebViewActivity.newIntent(context, mainActivityIntent, url, isJavascriptEnabled, isDomStorageEnabled, accessToken, deviceId, ssoHostUrl)
        }
    }
}
