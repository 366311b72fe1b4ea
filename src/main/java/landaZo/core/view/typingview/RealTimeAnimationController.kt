/*
 * The constructor finds the four views inside realTimeLayout once, registers the controller as a
 * lifecycle observer and installs the swipe listener. viewType is the state shared by the methods.
 * setViewState sets it, showLayoutInPreConversation reads it to decide whether to animate the
 * dots, and the off-screen callback reports it. Calling setViewState before show keeps the dots
 * off for BLITZ. On destroy the controller cancels everything, drops the layout's listeners and
 * unregisters itself.
 */
package landaZo.core.view.typingview

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import landaZo.core.domain.model.RealTimeInfo

/**
 * Drives the real-time bar of the pre-conversation: the typing dots with their count, or the
 * number of new messages. Swiping the bar away reports its kind to [onEndCallback]; tapping it
 * calls [onClickRealTimeView].
 */
internal class RealTimeAnimationController(
    lifecycle: Lifecycle,
    private val realTimeLayout: RealTimeLayout,
    @IdRes typingLayoutId: Int,
    @IdRes typingViewId: Int,
    @IdRes typingCounterId: Int,
    @IdRes blitzViewId: Int,
    private val onEndCallback: (RealTimeViewType) -> Unit,
    private val onClickRealTimeView: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * Every id must exist inside realTimeLayout, or the non-null properties fail during
     * construction. typingViewId must also point to a TypingView.
     */
    private val typingLayout: View = realTimeLayout.findViewById(typingLayoutId)
    private val typingView: TypingView = realTimeLayout.findViewById(typingViewId)
    private val typingCounter: View = realTimeLayout.findViewById(typingCounterId)
    private val blitzView: View = realTimeLayout.findViewById(blitzViewId)
    /**
     * Until setViewState runs, the bar counts as TYPING.
     */
    private var viewType = RealTimeViewType.TYPING

    init {
        lifecycle.addObserver(this)
        // Only clicks and leaving the screen are acted on; drag start and position reset do
        // nothing.
        realTimeLayout.addSwipeListener(object : TypingLayoutSwipeListener {
            override fun onViewClicked() = onClickRealTimeView()
            override fun onViewStartDrag() = Unit
            override fun onViewResetPosition() = Unit
            // The bar is hidden and the dots stopped before the type is reported.
            override fun onViewOffScreen() {
                hideLayoutInPreConversation()
                onEndCallback(viewType)
            }
        })
    }

    fun showLayoutInPreConversation() {
        realTimeLayout.visibility = View.VISIBLE
        // BLITZ shows the bar without starting any animation.
        if (viewType == RealTimeViewType.TYPING) typingView.startAnimation()
    }

    fun hideLayoutInPreConversation() {
        realTimeLayout.visibility = View.GONE
        typingView.cancelAnimation()
    }

    /**
     * Switches which child views show, but leaves the bar's own visibility and the dots' animation
     * as they were.
     */
    fun setViewState(realTimeInfo: RealTimeInfo) {
        viewType = realTimeInfo.realTimeType
        val isBlitz = viewType == RealTimeViewType.BLITZ
        blitzView.visibility = if (isBlitz) View.VISIBLE else View.GONE
        typingLayout.visibility = if (isBlitz) View.GONE else View.VISIBLE
        typingCounter.visibility = if (isBlitz) View.GONE else View.VISIBLE
    }

    /**
     * Unlike hide, this also cancels the layout's own animations.
     */
    fun cancelRealTimeAnimations() {
        typingView.cancelAnimation()
        realTimeLayout.cancelAllAnimations()
        realTimeLayout.visibility = View.GONE
    }

    fun disableTouch() = realTimeLayout.setTouch(false)

    /**
     * Cancel first, then remove the listeners, so no swipe callback runs on a destroyed screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancelRealTimeAnimations()
        realTimeLayout.removeListeners()
        owner.lifecycle.removeObserver(this)
    }
}
