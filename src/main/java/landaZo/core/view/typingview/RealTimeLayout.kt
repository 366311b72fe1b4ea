package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import landaZo.core.R

/**
 * A layout for implementing real-time updated feature.
 * Via two different ways - swipe gestures or standard func.
 */
internal class RealTimeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lastTouchX = 0f
    private var activePointerId = 0
    private var initialCardPositionX = 0f

    private var animationRunning = false
    private var swipeAnimator: ValueAnimator? = null

    private var velocityTracker: VelocityTracker? = null
    private var currentCardAnimator: ObjectAnimator? = null
    private var typingLayoutActionListener: TypingLayoutSwipeListener? = null

    private var animationCycle = AnimationCycle.NO_ANIMATION

    private var touchEnabled: Boolean = true

    internal var isBeingDragged: Boolean = false

    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    private val cardGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A positive deltaX means the finger ended left of where it started. A missing event
            // counts as 0. A fling swipes only when the card centre is already in the matching
            // zone; otherwise it returns false and the UP event goes on to settleCard().
            val deltaX = (e1?.x ?: 0f) - (e2?.x ?: 0f)
            if (deltaX > 0 && this@RealTimeLayout.isInLeftZone()) {
                this@RealTimeLayout.animateSwipeLeft(SWIPE_DURATION)
                return true
            } else if (deltaX < 0 && this@RealTimeLayout.isInRightZone()) {
                this@RealTimeLayout.animateSwipeRight(SWIPE_DURATION)
                return true
            }
            return false
        }

        /**
         * Notifies the listener that the view was clicked.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            typingLayoutActionListener?.onViewClicked()
            return super.onSingleTapConfirmed(e)
        }
    }
    /**
     * The last argument ignores multitouch, so two-finger gestures are not reported as flings or
     * taps.
     */
    private val gestureDetector = GestureDetector(context, cardGestureListener, null, true)

    /**
     * Animate swipe view to left
     *
     * @param animationDuration - animation duration
     */
    private fun animateSwipeLeft(animationDuration: Long) {
        // For example, with screenWidth 1080, width 400 and x 340, the distance is 1080 - (540 -
        // 200) + 340 + 400 = 1480, so the card ends at x -1140, fully off screen.
        val holderX = PropertyValuesHolder.ofFloat("x", x, x - computeOffScreenDistance())
        startSwipeAnimation(animationDuration, holderX)
    }

    /**
     * Animate swipe view to right
     *
     * @param animationDuration - animation duration
     */
    private fun animateSwipeRight(animationDuration: Long) {
        val holderX = PropertyValuesHolder.ofFloat("x", x, x + computeOffScreenDistance())
        startSwipeAnimation(animationDuration, holderX)
    }

    /**
     * Start a swipe animation
     *
     * @param animationDuration - animation duration
     * @param holderX - x offset
     */
    private fun startSwipeAnimation(animationDuration: Long, holderX: PropertyValuesHolder) {
        markAnimationStarted()
        swipeAnimator = ValueAnimator()
        swipeAnimator?.setValues(holderX)
        swipeAnimator?.duration = animationDuration
        // The animated value is an absolute x, so it is applied as a translation measured from
        // initialCardPositionX.
        swipeAnimator?.addUpdateListener { animation ->
            translationX = (animation.getAnimatedValue("x") as Float) - initialCardPositionX
        }
        // Puts the view back in place once it has been swiped off screen
        swipeAnimator?.addListener(object : AnimatorListenerAdapter() {
            // isBeingDragged stays true for the whole swipe, so ACTION_DOWN cannot start a new
            // drag until this runs. The card is put back at its start before the listener hears it
            // went off screen.
            override fun onAnimationEnd(animation: Animator?) {
                isBeingDragged = false
                swipeAnimator?.removeAllListeners()
                swipeAnimator = null
                x = initialCardPositionX
                typingLayoutActionListener?.onViewOffScreen()
                super.onAnimationEnd(animation)
            }
        })
        swipeAnimator?.start()
    }

    /**
     * Compute off screen distance
     *
     * @return - distance from view left/right edge to screen egde
     */
    private fun computeOffScreenDistance(): Float {
        return (screenWidth - (screenWidth / 2 - width / 2))
                .toFloat() + x + width
    }

    /**
     * Whether the view is in swipe left zone
     *
     * @return - is in swipe left zone
     */
    private fun isInLeftZone(): Boolean {
        // The card centre must be in the left third of the screen. For 1080 px that means centre <
        // 360. width / 2 is integer division.
        return x + width / 2 < screenWidth / 3.0f
    }

    /**
     * Whether the view is in swipe right zone
     *
     * @return - is in swipe right zone
     */
    private fun isInRightZone(): Boolean {
        // The card centre must be in the right third of the screen. For 1080 px that means centre
        // > 720.
        return x + width / 2 > screenWidth - screenWidth / 3.0f
    }

    /**
     * Swipe the view off screen or move it back to its location in ViewGroup
     */
    private fun settleCard() {
        when {
            // A released drag settles four times slower than a fling: 600 ms against 150 ms.
            isInLeftZone() -> animateSwipeLeft(SWIPE_DURATION * 4)
            isInRightZone() -> animateSwipeRight(SWIPE_DURATION * 4)
            else -> resetCardPosition()
        }
    }

    /**
     * Reset view position
     */
    private fun resetCardPosition() {
        // This animates X back to where the drag began and clears any rotation, over 200 ms.
        currentCardAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this, PropertyValuesHolder.ofFloat(View.X, initialCardPositionX),
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f)
        )
        currentCardAnimator?.duration = ANIMATION_DURATION
        currentCardAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isBeingDragged = false

                currentCardAnimator?.removeAllListeners()
                animationCycle = AnimationCycle.NO_ANIMATION
                typingLayoutActionListener?.onViewResetPosition()

                super.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                // While this is set, ACTION_DOWN will not start a new drag. It returns to
                // NO_ANIMATION when the reset ends.
                animationCycle = AnimationCycle.ANIMATION_IN_PROGRESS
            }
        })
        currentCardAnimator?.start()
    }

    /**
     * Update animation is running
     */
    private fun markAnimationStarted() {
        animationRunning = true
    }

    /**
     * Add swipe listener
     *
     * @param listener - TypingLayoutSwipeListener
     */
    fun addSwipeListener(listener: TypingLayoutSwipeListener) {
        typingLayoutActionListener = listener
    }

    /**
     * Cancel all ongoing animations
     */
    fun cancelAllAnimations() {
        // Listeners are dropped, so no later end callback changes the drag state or notifies the
        // listener; the drag state and the card's place are reset here instead.
        currentCardAnimator?.removeAllListeners()
        currentCardAnimator?.cancel()
        currentCardAnimator = null
        velocityTracker = null
        swipeAnimator?.removeAllListeners()
        swipeAnimator?.cancel()
        swipeAnimator = null
        isBeingDragged = false
        animationCycle = AnimationCycle.NO_ANIMATION
        translationX = 0f
    }

    override fun onDetachedFromWindow() {
        cancelAllAnimations()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Let the gesture detector handle flings and taps first
        if (gestureDetector.onTouchEvent(event)) return true

        // Taps and flings are still handled when touch is disabled. Returning true here keeps the
        // rest of the gesture coming to the gesture detector.
        if (!touchEnabled) {
            return true
        }
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Create a velocity tracker for calculating card movement
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                } else {
                    velocityTracker?.clear()
                }
                // Always cancel the movement animation only make sure not to interrupt the
                // swipe-off animation sequence

                if (AnimationCycle.NO_ANIMATION == animationCycle && !isBeingDragged) {
                    // A drag starts only when no reset is running and no earlier drag or swipe is
                    // still pending.
                    isBeingDragged = true
                    typingLayoutActionListener?.onViewStartDrag()
                    // Proceed further with the touch events to determine card movement
                    currentCardAnimator?.cancel()
                    initialCardPositionX = x

                    val pointerIndex: Int = event.actionIndex
                    lastTouchX = event.getX(pointerIndex)
                    // On ACTION_DOWN the only pointer is at index 0.
                    activePointerId = event.getPointerId(0)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID

                // This runs for every UP or CANCEL that the fling detector did not consume. It
                // swipes the card off or resets it depending on where its centre is.
                settleCard()
            }
            MotionEvent.ACTION_MOVE -> {
                // Update card panning
                velocityTracker?.addMovement(event)
                val pointerId = event.getPointerId(event.actionIndex)
                velocityTracker?.computeCurrentVelocity(1, MAX_FLING_VELOCITY.toFloat())
                val activePointerIndex = event.findPointerIndex(activePointerId)
                // findPointerIndex returns -1 when the active pointer is not in this event, for
                // example after it was set to INVALID_POINTER_ID.
                if (activePointerIndex == -1) {
                    // Invalid pointer ID, skip
                    return true
                } else {
                    // Update card placement
                    val xDiff: Float = event.getX(activePointerIndex) - lastTouchX
                    velocityTracker?.let {
                        x += (xDiff + (velocityTracker?.getXVelocity(pointerId)
                            ?: 0f))
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Extract the index of the pointer that left the touch sensor
                val pointerIndex: Int = event.actionIndex
                val pointerId: Int = event.getPointerId(pointerIndex)

                if (pointerId == activePointerId) {
                    // New active pointer must be chosen
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = event.getX(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }

            }
        }
        return true
    }

    /**
     * Remove current listeners from the RealTimeLayout
     */
    fun removeListeners() {
        typingLayoutActionListener = null
    }

    override fun setBackgroundColor(color: Int) {
        // The result is 85% colour and 15% white. For example, opaque red becomes about (255, 38,
        // 38).
        val primaryWithBackgroundColor = ColorUtils.blendARGB(
            color,
            ContextCompat.getColor(context, R.color.landazo_core_white),
            WHITE_BACKGROUND_OPACITY_FACTOR
        )
        val drawable: Drawable? = background
        // The existing background drawable is tinted, not replaced, so a background must already
        // be set.
        val wrapDrawable: Drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapDrawable, primaryWithBackgroundColor)
    }

    fun setTouch(isEnable: Boolean) {
        // Only dragging is switched off; taps and flings still reach the gesture detector.
        touchEnabled = isEnable
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 200
        private const val SWIPE_DURATION: Long = 150
        private const val MAX_FLING_VELOCITY: Int = 40

        //opacity: 15%
        private const val WHITE_BACKGROUND_OPACITY_FACTOR = 0.15f
    }
}
