package com.news.screens.ui.web

import android.net.Uri

/**
 * Told by SKWebViewClient about the loads of its web view.
 */
interface WebViewListener {
    /** True when the url was handled and the web view must not load it. */
    fun handleUrl(uri: Uri): Boolean

    fun onResponseReceived()

    fun onErrorReceived()
}
