package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class CustomTypefaceSpan(private val font: Typeface) : MetricAffectingSpan() {

    /**
     * Drawing and measuring apply the same typeface so that measured widths match the drawn text.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    /**
     * Updates the state of the paint so that styles are retained, but fonts are overridden to what this span has
     */
    open fun update(textPaint: TextPaint) {
        val currentTypeface = textPaint.typeface
        // Keeps the paint's current bold or italic style. A paint without a typeface gets the
        // normal style (0).
        val newTypeface = Typeface.create(font, currentTypeface?.style ?: 0)
        textPaint.typeface = newTypeface
    }
}
