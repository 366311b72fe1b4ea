/*
 * Applies colored and clickable ranges to a TextView. An item without an action gets a foreground
 * color span from start to end. An item with an action gets a clickable span drawn in its color
 * without underline, which runs the action when tapped.
 */
package com.evvidor.common.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.evvidor.common.model.SpannableObj

open class SpannableUtil {
    companion object {
        fun setSpannableString(uiView: TextView, text: String, spannableList: List<SpannableObj>) {
            // Without LinkMovementMethod, taps would not reach the clickable spans.
            uiView.setMovementMethod(LinkMovementMethod.getInstance())
            // Spans are end-exclusive, and start/end outside the text make setSpan throw.
            val mSpannable: Spannable = SpannableString(text)
            for (item in spannableList) {
                if (item.action == null) {
                    mSpannable.setSpan(
                        ForegroundColorSpan(
                            item.colorCode
                        ), item.start, item.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Reads item.action at click time, so a null action then does nothing.
                            item.action?.invoke()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = item.colorCode
                            ds.isUnderlineText = false
                        }
                    }
                    mSpannable.setSpan(
                        clickableSpan,
                        item.start,
                        item.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            uiView.setText(mSpannable)
        }
    }
}
