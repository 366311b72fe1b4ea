/*
 * Shows comment text cut to a line limit with a tappable read-more label, and switches to the full
 * text with a read-less label and back on each tap. setResizableText stores the raw text, resets
 * to collapsed and posts applyText. applyText builds an HTML string from the text, the label and
 * an optional edited label. setSpannedText turns that string into spans, links web URLs, makes the
 * label clickable and sets the result as the text. A label tap flips collapsed, notifies the
 * listener, changes maxLines and rebuilds through the same path.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.util.concurrent.atomic.AtomicBoolean
import landaZo.core.R
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.configureUrlClicks as configureUrlClicksExt

class ResizableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var fullText: String = ""
    private val readMoreLabel: String = context.getString(R.string.landazo_core_read_more)
    private val readLessLabel: String = context.getString(R.string.landazo_core_read_less)
    private val editedLabel: String = context.getString(R.string.landazo_core_edited)
    private var collapsed = true
    /**
     * Longest label plus one, used as extra slack when trimming the last visible line; with labels
     * of 9 and 9 characters it is 10.
     */
    private val resizeLabelMaxLength: Int = Math.max(readMoreLabel.length, readLessLabel.length) + 1
    private var availableLines = MAX_LINES_FOR_PRE_CONVERSATION
    private val linkColor: Int = ContextCompat.getColor(context, R.color.landazo_core_dark_sky_blue)
    /**
     * Set when the label's span handles a tap, so the performClick that follows for the same tap
     * is swallowed instead of reaching the view's own click listener.
     */
    private val suppressClick = AtomicBoolean(false)
    private var commentEdited = false

    init {
        movementMethod = LinkMovementMethod.getInstance()
        // Default limit until a setResizableText call sets its own.
        maxLines = MAX_LINES_FOR_CONVERSATION
    }

    var landaZoErrorHandler: LandaZoErrorHandler? = null

    private fun configureUrlClicks(onClickOnUrl: ((String) -> Unit)? = null) {
        onClickOnUrl?.let { urlClickListener ->
            configureUrlClicksExt(onUrlClicked = urlClickListener)
        }
    }

    private fun applyText(isCollapsed: Boolean, lines: Int, onClickOnUrl: ((String) -> Unit)? = null) {
        // Read before any toggle, so it matches the current state: read-more while collapsed,
        // read-less while expanded.
        val label = resizeButtonLabel

        // Raw newlines become HTML breaks because fromHtml would otherwise fold them into spaces.
        var newTextForView = fullText.replace("\n", "<br/>")
        // lineCount comes from the text currently rendered, so a label is added only when that
        // text fills availableLines lines; shorter text gets no label.
        if (lineCount >= availableLines) {
            if (isCollapsed) {
                // characters to cut from the last visible line so the resize label fits
                var trimLength =
                    if (layout.getLineWidth(lines - 1) + paint.measureText(label) <= width) 0
                    else label.length + resizeLabelMaxLength
                // The edited label is appended to the same line, so its length is cut too; for
                // example a 9-character label that does not fit, with slack 10 and an 8-character
                // edited label, trims 27 characters.
                if (commentEdited) {
                    trimLength += editedLabel.length
                }
                // The end index comes from the rendered layout and slices the raw text before its
                // newlines become breaks; the last line's own break is dropped so the label stays
                // on it. If the index falls outside the string, the full text is kept with the
                // label appended.
                try {
                    newTextForView =
                        fullText.subSequence(0, layout.getLineEnd(lines - 1) - trimLength)
                            .trimEnd().toString().replace("\n", "<br/>") + "... " + label
                } catch (ex: Exception) {
                    landaZoErrorHandler?.handleError(ex, "Caught exception when collapsing comment text. Full text is: $fullText")
                    newTextForView += " $label"
                }
            } else {
                // When expanded, every line is kept and the read-less label goes at the end.
                newTextForView += " $label"
            }
        }
        // The edited label is appended last, after the resize label, so applyEditedStyle can style
        // the final editedLabel.length characters.
        if(commentEdited) {
            newTextForView += editedLabel
        }
        val spanned =
            HtmlCompat.fromHtml(newTextForView, HtmlCompat.FROM_HTML_MODE_LEGACY)
        setSpannedText(spanned, label, isCollapsed, onClickOnUrl)
    }

    private fun setSpannedText(
        spanned: Spanned,
        resizeLabel: String,
        isCollapsed: Boolean,
        onClickOnUrl: ((String) -> Unit)? = null
    ) {
        val plainText = spanned.toString()
        val commentText = SpannableStringBuilder(spanned)

        // Web URLs in the text become link spans alongside any links produced from the HTML.
        Linkify.addLinks(commentText, Linkify.WEB_URLS)

        if (plainText.contains(resizeLabel)) {
            // lastIndexOf picks the appended label even if the comment itself contains the same
            // words earlier.
            val startRange = plainText.lastIndexOf(resizeLabel)
            val endRange = startRange + resizeLabel.length
            commentText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    suppressClick.set(true)
                    toggleCollapsed()
                    // isCollapsed is the state captured when this span was built. A collapsed view
                    // opens to unlimited lines and an expanded one returns to availableLines.
                    // collapsed has already been flipped for the rebuild.
                    if (isCollapsed) {
                        maxLines = Integer.MAX_VALUE
                        applyText(collapsed, availableLines, onClickOnUrl)
                    } else {
                        maxLines = availableLines
                        applyText(collapsed, availableLines, onClickOnUrl)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only the color is set; skipping the superclass call leaves out
                    // ClickableSpan's default underline.
                    ds.color = linkColor
                }
            }, startRange, endRange, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (commentEdited) {
            applyEditedStyle(commentText)
        }

        text = commentText
        // The URL click handler is wired only when a callback was given.
        configureUrlClicks(onClickOnUrl)
    }

    private var viewCollapsedListener: ((Boolean) -> Unit)? = null

    private fun setTextAndRender(inputText: String, onClickOnUrl: ((String) -> Unit)? = null) {
        // A new text clears any leftover swallow flag from an earlier label tap.
        suppressClick.set(false)
        fullText = inputText
        collapsed = true
        // Posting runs applyText on a later main-thread pass, when layout and width can be
        // measured.
        post { applyText(collapsed, availableLines, onClickOnUrl) }
    }

    private fun applyEditedStyle(commentText: SpannableStringBuilder) {
        val boldedStyle = StyleSpan(Typeface.ITALIC)
        val greyedColor = ForegroundColorSpan(Color.rgb(128, 128, 128))
        // Italic and grey cover exactly the trailing editedLabel.length characters, which
        // applyText appended last.
        commentText.setSpan(
            boldedStyle,
            commentText.length - editedLabel.length,
            commentText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        commentText.setSpan(
            greyedColor,
            commentText.length - editedLabel.length,
            commentText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    private fun toggleCollapsed() {
        collapsed = !collapsed
        viewCollapsedListener?.invoke(collapsed)
    }

    private val resizeButtonLabel: String
        get() = if (collapsed) readMoreLabel else readLessLabel

    override fun performClick(): Boolean {
        // getAndSet clears the flag as it reads it, so only one click per label tap is swallowed,
        // and true reports that click as handled.
        return if (!suppressClick.getAndSet(false)) {
            super.performClick()
        } else true
    }

    fun setIsViewCollapsedChangedListener(listener: (Boolean) -> Unit) {
        this.viewCollapsedListener = listener
    }

    /**
     * Uses a caller-chosen line limit; commentEdited keeps whatever value it had before.
     */
    fun setResizableText(inputText: String,
                         textMaxLines: Int,
                         onClickOnUrl: ((String) -> Unit)? = null
    ) {
        availableLines = textMaxLines
        maxLines = availableLines
        setTextAndRender(inputText, onClickOnUrl)
    }

    /**
     * Picks 4 lines for pre-conversation text and 16 otherwise, and records whether the edited
     * label is shown.
     */
    fun setResizableText(
        inputText: String,
        isTextFromPreConv: Boolean,
        onClickOnUrl: ((String) -> Unit)? = null,
        isCommentEdited: Boolean
    ) {
        availableLines =
            if (isTextFromPreConv) MAX_LINES_FOR_PRE_CONVERSATION else MAX_LINES_FOR_CONVERSATION
        maxLines = availableLines
        commentEdited = isCommentEdited
        setTextAndRender(inputText, onClickOnUrl)
    }

    companion object {
        const val MAX_LINES_FOR_CONVERSATION = 16
        const val MAX_LINES_FOR_PRE_CONVERSATION = 4
    }
}
