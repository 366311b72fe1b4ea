package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebView

/**
 * Asked by SKWebChromeClient to open the windows its web view requests.
 */
interface WebChromeClientListener {
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
}
