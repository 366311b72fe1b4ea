/*
 * Applies a styled text model to an Android TextView by rebuilding the view's current text as a
 * SpannableStringBuilder, adding spans for a range, and setting the result back on the view. The
 * Text-level entry point runs the steps in a fixed order: selection handling, alignment, the
 * whole-text style, inline range styles, link additions, padding and maximum lines. Each style
 * pass reads the spans left on the view by earlier passes and adds to them. Letter spacing and
 * line spacing always apply to the whole view, so the last pass to run decides them. Colours come
 * from ColorStyleHelper and fonts from TypefaceCache.
 */
package com.news.screens.util.styles

import android.graphics.Color
import android.net.Uri
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Helpers to manipulate TextView with the various parameters of a TextStyle
 */
open class TextStyleHelperImpl(
    private val colorStyleHelper: ColorStyleHelper,
    private val typefaceCache: TypefaceCache,
    private val intentHelper: IntentHelper,
    private val actionModeMonitor: ActionModeMonitor
) : TextStyleHelper {

    override fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        // The selectable flag goes to the monitor before any text or spans are changed.
        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)
        // The whole-text style runs first, so inline styles and links can layer spans over its
        // ranges.
        text.textStyle?.also {
            applyToTextView(textView, it, textScale, colorStyles)
        }

        text.inlineTextStyles?.forEach { textStyleContainer ->
            text.textStyle?.also { defaultStyle ->
                textStyleContainer.textStyle?.also {
                    // Every pass ends by setting view-wide letter and line spacing. Copying the
                    // default values into the inline style keeps an inline range from changing
                    // spacing for the whole view. This change is made in place on the model
                    // object.
                    it.lineSpacing = defaultStyle.lineSpacing
                    it.kern = defaultStyle.kern
                }
            }

            // Start and length are passed unclamped. The private overload clamps them to the text
            // length.
            textStyleContainer.textStyle?.also {
                applyToTextView(textView, it, textScale, textStyleContainer.rangeStart, textStyleContainer.rangeLength, colorStyles)
            }
        }

        // Only LinkAddition entries are handled. They are applied after inline styles, so link
        // spans sit on top of them.
        text.additions?.filterIsInstance<LinkAddition>()?.forEach { addition ->
            applyToTextView(textView, addition, text.linkTextStyle, textScale, colorStyles)
        }

        // Without an inset the padding is reset to zero, which clears any padding left on a reused
        // view.
        text.textInset?.also {
            textView.setPadding(
                textView.context.dpToPx(it.left),
                textView.context.dpToPx(it.top),
                textView.context.dpToPx(it.right),
                textView.context.dpToPx(it.bottom)
            )
        } ?: textView.setPadding(0, 0, 0, 0)

        // A value of 0 means no line limit.
        textView.maxLines = if (text.maxNumberOfLines != 0) text.maxNumberOfLines else Integer.MAX_VALUE
    }

    override fun applyToTextView(
        textView: TextView,
        addition: LinkAddition,
        linkStyle: TextStyle?,
        textScale: Float,
        colorStyles: Map<String, ColorStyle>
    ) {
        // An empty value or a non-positive length skips both the link span and the link style.
        if (addition.value.isNullOrEmpty() || addition.rangeLength <= 0) return

        val spannableString = SpannableStringBuilder(textView.text)
        // A negative start is clamped to 0. A start at or past the end of the text adds nothing.
        val start = if (addition.rangeStart > 0) addition.rangeStart else 0
        if (start >= spannableString.length) return

        // The end is clamped to the text length. For example, a text of 10 characters with start 8
        // and length 5 gives end 10.
        val end = if (addition.rangeLength + start > spannableString.length)
            spannableString.length
        else
            addition.rangeLength + start

        val uri = Uri.parse(addition.value)
        val scheme = uri.scheme
        // A value with no scheme, such as a bare word, gets no clickable span, but the link style
        // below is still applied.
        if (scheme != null) {
            val underline = linkStyle?.underline ?: false
            // Embedded targets get a span carrying web settings and injected script. All other
            // targets get a plain LinkSpan. The underline flag is false when there is no link
            // style.
            val urlSpan = if (addition.target == TargetType.EMBEDDED) {
                WebViewUrlSpan(
                    intentHelper, addition.value!!, underline,
                    addition.webSettings, addition.injectedJsAndroid
                )
            } else {
                LinkSpan(addition.value!!, underline)
            }
            spannableString.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what lets clickable spans receive touches.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableString
        }

        // This passes the original rangeLength rather than end minus start, and relies on the
        // later clamping.
        linkStyle?.also { applyToTextView(textView, it, textScale, start, addition.rangeLength, colorStyles) }
    }

    override fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        colorStyles: Map<String, ColorStyle>
    ) {
        // For range styles the background becomes a span on the range, not the view background.
        applyToTextView(textView, style, textScale, rangeStart, rangeLength, true, colorStyles)
    }

    override fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        // Covers the full current text, and any background colour is applied to the view itself.
        applyToTextView(textView, style, textScale, 0, textView.length(), false, colorStyles)
    }

    private fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        applyBackgroundColorToRange: Boolean,
        colorStyles: Map<String, ColorStyle>
    ) {
        // No need to overwrite styles if they are empty
        if (rangeLength == 0) return

        val context = textView.context
        val text = textView.text

        val spannableString = SpannableStringBuilder(text)

        // Make sure boundaries are correct
        val textLength = spannableString.length
        // The range is clamped into the text. For example, with length 10, start -3 and length 20
        // give 0 to 10, and start 15 gives an empty range at 10.
        val realStart = min(max(0, rangeStart), textLength)
        var realRangeLength = max(0, rangeLength)
        if (realStart + realRangeLength > textLength) {
            realRangeLength = max(0, textLength - realStart)
        }

        val realEnd = realStart + realRangeLength

        style.fontName?.also { fontName ->
            typefaceCache.getTypeface(context, fontName)?.also {
                val span = CustomTypefaceSpan(it)
                spannableString.setSpan(span, realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // non-positive fontSize values leave the font size unspecified
        style.fontSize?.takeIf { it.toInt() > 0 }?.also { fontSize ->
            val size = fontSize.toInt()
            // The size is truncated to an integer before scaling, so a value of 0.5 is dropped by
            // the check above. For example, size 16 with scale 1.5 and density 2 gives 48 px.
            val realFontSize = (size * textScale * context.resources.displayMetrics.density).roundToInt()

            val span = AbsoluteSizeSpan(realFontSize)
            spannableString.setSpan(span, realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // When obtainColor returns null, no colour span is added.
        colorStyleHelper.obtainColor(style.textColor, style.textColorID, colorStyles)?.also { textColor ->
            val span = ForegroundColorSpan(textColor.toInt())
            spannableString.setSpan(span, realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        colorStyleHelper.obtainColor(style.backgroundColor, style.backgroundColorID, colorStyles)?.also { backgroundColor ->
            val backgroundColorInt = backgroundColor.toInt()

            // Color only the range and clear the view's own background
            if (applyBackgroundColorToRange) {
                spannableString.setSpan(BackgroundColorSpan(backgroundColorInt), realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This also clears any view background set by an earlier whole-text pass.
                textView.setBackgroundColor(Color.TRANSPARENT)

            // Color the whole view
            } else {
                textView.setBackgroundColor(backgroundColorInt)
            }
        }

        // If underline == false, we don't need to do anything, because no underline span is applied
        if (style.underline) {
            val span = UnderlineSpan()
            spannableString.setSpan(span, realStart, realEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Clear any previous exclusions
        spannableString.getSpans(0, spannableString.length, LeadingMarginSpanImp::class.java)?.forEach {
            // Every LeadingMarginSpanImp in the whole text is removed, not only those in the
            // range. A later pass without its own exclusion therefore drops one applied earlier.
            spannableString.removeSpan(it)
        }

        // Apply exclusionFrame
        style.exclusion?.also {
            if (it.height() > 0) {
                val exclusionWidth = it.width()
                // When the helper yields -1, the paint's text size is used instead.
                var lineHeightPx = context.dpToPx(ExclusionPath.getLineHeightFromTextStyle(style, textScale))

                if (lineHeightPx == -1) {
                    // fall back to default
                    lineHeightPx = textView.paint.textSize.toInt()
                }

                // Adds 3 dp times textScale to each line. For example, a 40 px line at density 2
                // and scale 1 becomes 46 px, and an exclusion height of 100 covers ceil(100/46) =
                // 3 lines.
                lineHeightPx += context.dpToPx(3 * textScale)
                val approxLines = ceil(it.height() / lineHeightPx.toFloat()).toInt()
                ExclusionPath.applyExclusion(exclusionWidth, spannableString, approxLines)
            }
        }

        // Any NoCopySpan left in the copied text is removed before it is set on the view again.
        spannableString.getSpans(0, spannableString.length, NoCopySpan::class.java)?.forEach {
            spannableString.removeSpan(it)
        }

        // Set the new text
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)

        // The kern value is used unchanged as the view-wide letter spacing.
        textView.letterSpacing = style.kern

        // In android, a line spacing of 1 means no additional spacing
        val realLineSpacing = 1 + style.lineSpacing
        // For example, a lineSpacing of 0.2 gives a multiplier of 1.2.
        textView.setLineSpacing(0f, realLineSpacing)
    }

    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) {
        if (textAlignment == null) {
            // A null alignment inherits the parent's alignment.
            textView.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT)
        } else {
            // Any other alignment value leaves the view's alignment as it was.
            when (textAlignment) {
                TextAlignment.Left -> {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                }

                TextAlignment.Center -> {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                }

                TextAlignment.Right -> {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
                }

                else -> {}
            }
        }
    }
}
