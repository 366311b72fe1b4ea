/*
 * A ConstraintLayout that reports how its on-screen visibility changes as the window scrolls, and
 * reports its height after each layout. On each scroll event it checks getGlobalVisibleRect. The
 * first time any part is on screen it calls the first-time callback. After that it calls
 * became-visible or became-invisible only when the shown state flips. The scroll hook is added on
 * attach and removed on detach, and onDestroyView drops both listeners, so no callbacks follow.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import landaZo.common.SpotLayoutListener

class PreConversationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * True while part of the layout was on screen at the last scroll check; each new check is
     * compared with it so callbacks fire only on a change.
     */
    private var preConversationShown = false
    private var firstTimeVisible = false
    private var visibilityListener: PreConversationVisibilityListener? = null
    private var spotLayoutListener: SpotLayoutListener? = null
    private val scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    val isPreConversationShown: Boolean
        get() = preConversationShown

    init {
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

            // This branch wins until the layout has been seen once, and it sets both flags. Later
            // scrolls go to the other two branches: shown, then scrolled off, calls
            // became-invisible, and scrolling back calls became-visible.
            if (!firstTimeVisible && getGlobalVisibleRect(Rect())) {
                visibilityListener?.onPreConversationFirstTimeVisible()
                firstTimeVisible = getGlobalVisibleRect(Rect())
                preConversationShown = getGlobalVisibleRect(Rect())
            } else if (!preConversationShown && getGlobalVisibleRect(Rect())) {
                visibilityListener?.onPreConversationBecameVisible()
                preConversationShown = getGlobalVisibleRect(Rect())
            } else if (preConversationShown && !getGlobalVisibleRect(Rect())) {
                visibilityListener?.onPreConversationBecomeInvisible()
                preConversationShown = getGlobalVisibleRect(Rect())
            }
        }
    }

    // The listener joins the window's observer on attach and leaves it on detach: a fragment's view
    // is already detached when its onDestroyView runs, and then no longer reaches that observer.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    fun onDestroyView() {
        visibilityListener = null
        spotLayoutListener = null
    }

    fun onFirstTimeVisibleForUserListener(listener: PreConversationVisibilityListener) {
        visibilityListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Height is reported on every layout pass, changed or not, so the listener may get the
        // same value repeatedly.
        spotLayoutListener?.heightDidChange(height)
    }

    fun registerSpotLayoutListener(listener: SpotLayoutListener) {
        spotLayoutListener = listener
    }
}
