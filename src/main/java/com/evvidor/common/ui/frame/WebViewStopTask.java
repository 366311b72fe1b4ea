/*
 * Runnable that, each time it runs, passes the WebView held since construction to
 * DJDynamicInsetFrame$ViewHolder$bind$1.setWrapContentLayout, so the call can be posted or
 * scheduled.
 */
package com.evvidor.common.ui.frame;

import android.webkit.WebView;

public final class WebViewStopTask implements Runnable {
    public final WebView webView;

    public WebViewStopTask(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        DJDynamicInsetFrame$ViewHolder$bind$1.setWrapContentLayout(webView);
    }
}
