/*
 * Draws three circles of one theme color in a row, made light, medium and dark by alpha, and
 * pulses their radii to show that someone is typing. startAnimation builds three ValueAnimators
 * that scale each radius from zero to baseRadius through one shared TypingInterpolator, staggered
 * in time, and plays them in an AnimatorSet that restarts itself after each end. Each update
 * stores a radius and calls invalidate, and onDraw reads those radii. cancelAnimation, also run on
 * detach, stops the loop and drops the animators.
 */
package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import landaZo.core.R

/**
 * TypingView represent a layout of moving bubbles
 * that indicate that a comment is being typed
 */
internal class TypingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val baseRadius =
        context.resources.getDimensionPixelSize(R.dimen.landazo_core_typing_circle_default_size) / 2f
    private val circleDistance =
        context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_circle_distance)
    /**
     * Gap before the first circle and the unit onMeasure sizes the width from; a baseRadius of 4
     * px gives 5.6 px.
     */
    private val spacing = baseRadius * BASE_SIZE_RATIO
    /**
     * One interpolator, created on the first startAnimation call, is shared by all three
     * animators.
     */
    private val typingInterpolatorLazy = lazy {
        TypingInterpolator()
    }

    private var animatorSet: AnimatorSet? = null
    private var darkAnimator: ValueAnimator? = null
    private var mediumAnimator: ValueAnimator? = null
    private var lightAnimator: ValueAnimator? = null

    /**
     * Radii start at the full baseRadius, so before any animation runs all three circles are drawn
     * at full size.
     */
    private var animatedRadiusDark: Float = baseRadius
    private var animatedRadiusMedium: Float = baseRadius
    private var animatedRadiusLight: Float = baseRadius

    private val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    init {
        with(paint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = getColorFromCustomAttr()
        }
    }

    private fun getColorFromCustomAttr(): Int {
        val typedValue = TypedValue()
        val theme = context.theme

        theme.resolveAttribute(R.attr.landazo_core_typing_circle_color, typedValue, true)
        // A value of 0 falls back to charcoal grey; this includes a theme that does not set the
        // attribute, since the TypedValue then keeps its default data of 0.
        return if (typedValue.data == 0) ContextCompat.getColor(context,R.color.landazo_core_charcoal_grey) else typedValue.data
    }

    /**
     * The radius is truncated before doubling, so 5.6 gives 10, not 11.
     */
    private fun diameterOf(radius: Float) = radius.toInt() * 2

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Set listeners go first because cancelling ends the set, and the end listener from
     * startAnimation would otherwise start it again.
     */
    fun cancelAnimation() {
        animatorSet?.let {
            it.removeAllListeners()
            it.cancel()
        }
        darkAnimator?.removeAllUpdateListeners()
        mediumAnimator?.removeAllUpdateListeners()
        lightAnimator?.removeAllUpdateListeners()
        animatorSet = null
        darkAnimator = null
        mediumAnimator = null
        lightAnimator = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // One Paint is shared, so alpha is set before each circle and replaces the alpha of the
        // themed color.
        paint.alpha = LIGHT_BUBBLE_ALPHA

        // Circles sit at spacing, spacing + 2 * baseRadius + circleDistance and spacing + 4 *
        // baseRadius + 2 * circleDistance; RTL swaps the light and dark places, so in LTR the dark
        // circle, whose animator starts first, is rightmost.
        canvas?.drawCircle(
            if (isRtl) spacing + baseRadius * 4 + circleDistance * 2 else spacing,
            height / 2f,
            animatedRadiusLight,
            paint
        )

        paint.alpha = MEDIUM_BUBBLE_ALPHA
        canvas?.drawCircle(
            spacing + baseRadius * 2 + circleDistance,
            height / 2f,
            animatedRadiusMedium,
            paint
        )

        paint.alpha = DARK_BUBBLE_ALPHA
        canvas?.drawCircle(
            if (isRtl) spacing else spacing + baseRadius * 4 + circleDistance * 2,
            height / 2f,
            animatedRadiusDark,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent constraints are ignored: width is three times diameterOf(spacing) plus two gaps,
        // e.g. baseRadius 4 and circleDistance 6 give 10 * 3 + 12 = 42 px.
        val widthMeasure = MeasureSpec.makeMeasureSpec(
            (diameterOf(spacing) * 3) + circleDistance * 2,
            MeasureSpec.EXACTLY
        )
        val heightMeasure = MeasureSpec.makeMeasureSpec(
            context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_height),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasure, heightMeasure)
    }

    /**
     * Start animation of the TypingView.
     */
    fun startAnimation() {
        // A set that is waiting out its restart delay also counts as started, so repeated calls
        // never stack animations.
        if (animatorSet?.isStarted == true || animatorSet?.isRunning == true) {
            return
        }
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = ANIMATION_DURATION
        valueAnimator.interpolator = getTypingInterpolator()
        valueAnimator.addUpdateListener {
            animatedRadiusDark = baseRadius * (it.animatedValue as Float)
            invalidate()
        }
        darkAnimator = valueAnimator

        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = ANIMATION_DURATION
        // Delays of 0, 150 and 300 ms make the dark, medium and light circles grow one after
        // another.
        valueAnimator.startDelay = ANIMATION_DURATION / 4
        valueAnimator.interpolator = getTypingInterpolator()
        valueAnimator.addUpdateListener {
            animatedRadiusMedium = baseRadius * (it.animatedValue as Float)
            invalidate()
        }
        mediumAnimator = valueAnimator

        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = ANIMATION_DURATION
        valueAnimator.startDelay = ANIMATION_DURATION / 2
        valueAnimator.interpolator = getTypingInterpolator()
        valueAnimator.addUpdateListener {
            animatedRadiusLight = baseRadius * (it.animatedValue as Float)
            invalidate()
        }
        lightAnimator = valueAnimator

        animatorSet?.let {
            it.playTogether(darkAnimator, mediumAnimator, lightAnimator)
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Every later cycle waits 400 ms before restarting; the loop ends only when
                    // cancelAnimation removes this listener.
                    animatorSet?.startDelay = 400
                    animatorSet?.start()
                }
            })
            it.start()
        }
    }

    private fun getTypingInterpolator(): TypingInterpolator = typingInterpolatorLazy.value

    companion object {
        private const val ANIMATION_DURATION = 600L
        private const val BASE_SIZE_RATIO = 1.4f
        private const val LIGHT_BUBBLE_ALPHA = 77
        private const val MEDIUM_BUBBLE_ALPHA = 153
        private const val DARK_BUBBLE_ALPHA = 255
    }
}
