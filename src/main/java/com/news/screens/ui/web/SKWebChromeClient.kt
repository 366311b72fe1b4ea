/*
 * Logs page console output at debug level and hands new-window requests to one optional listener,
 * falling back to the WebChromeClient default when no listener is attached.
 */
package com.news.screens.ui.web

import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

open class SKWebChromeClient : WebChromeClient() {

    protected var listener: WebChromeClientListener? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("ConsoleFromJS", consoleMessage?.message() ?: "no_message")
        // Returning true marks the console message as handled.
        return true
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return listener?.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    fun removeWebChromeClientListener(listener: WebChromeClientListener) {
        // Identity check, so an owner detaching late cannot clear a listener that a newer owner
        // has set.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun setWebChromeClientListener(listener: WebChromeClientListener?) {
        this.listener = listener
    }
}
