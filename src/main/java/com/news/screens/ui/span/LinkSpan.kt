package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link that opens its url the way the system does, underlined when [underline] is set.
 */
open class LinkSpan(url: String, val underline: Boolean) : URLSpan(url) {
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = underline
    }
}
