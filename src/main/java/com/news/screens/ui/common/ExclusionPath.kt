package com.news.screens.ui.common

import android.text.Spannable
import com.news.screens.models.styles.TextStyle

/**
 * Lets the lines of a text flow around a box in its top start corner.
 */
object ExclusionPath {
    /**
     * The height of a line of the style, in dp: its font size, scaled, plus its line spacing. -1
     * when the style sets no font size.
     */
    @JvmStatic
    fun getLineHeightFromTextStyle(style: TextStyle, textScale: Float): Float {
        val fontSize = style.fontSize?.takeIf { it > 0 } ?: return -1f
        return fontSize * textScale * (1 + style.lineSpacing)
    }

    /** Indents the first [lines] lines of [text] by [width] pixels. */
    @JvmStatic
    fun applyExclusion(width: Int, text: Spannable, lines: Int) {
        text.setSpan(LeadingMarginSpanImp(lines, width), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
