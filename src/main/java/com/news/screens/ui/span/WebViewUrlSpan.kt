/*
 * A link span that opens its URL in an in-app web view through an intent built by the intent
 * helper, passing along the injected scripts and web settings, and draws the link underlined only
 * when asked.
 */
package com.news.screens.ui.span

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.intent.IntentHelper

open class WebViewUrlSpan(
    val intentHelper: IntentHelper,
    url: String,
    val underline: Boolean,
    val settings: WebSettings? = null,
    val injectedJsAndroid: List<JavascriptConfig> = emptyList()
) : URLSpan(url) {

    override fun onClick(widget: View) {
        val context: Context = widget.context
        context.startActivity(
            intentHelper.createWebViewIntent(
                url = url,
                injectedJsAndroid = injectedJsAndroid,
                isJavascriptEnabled = settings?.javascriptEnabled ?: true,
                isMultipleWindowsSupported = settings?.multiWindowSupportEnabled ?: false,
                isDomStorageEnabled = settings?.domStorageEnabled ?: true
            )
        )
    }

    /**
     * Does not call the URLSpan default, so only the underline flag is set and the text is not
     * given the link color.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
