package com.news.screens.ui.web

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

open class SKWebViewClient : WebViewClient() {

    protected var listener: WebViewListener? = null

    /**
     * Compatibility for < Lollipop
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no listener, the default WebViewClient behaviour decides whether to override.
        return listener?.handleUrl(Uri.parse(url)) ?: super.shouldOverrideUrlLoading(view, url)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return listener?.handleUrl(request.url) ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onResponseReceived()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // onErrorReceived returns Unit, so super runs only when no listener is set. A failed
        // subresource is no error of the page, so the listener hears only of the main frame.
        if (request?.isForMainFrame == false) return super.onReceivedError(view, request, error)
        listener?.onErrorReceived() ?: super.onReceivedError(view, request, error)
    }

    /**
     * Clears only when the same instance is registered, so removing an older listener never drops
     * one set later.
     */
    fun removeWebViewListener(listener: WebViewListener) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }
}
