/*
 * A checkable icon button that stacks a centered CircleView under a centered ImageView inside a
 * FrameLayout. The constructor reads styled attributes for the animation radius, the two drawables
 * and the scale factor, tints the unselected drawable with a theme color, and sizes the circle
 * from radius and factor. onTouchEvent tracks pressed state and, when the finger lifts inside the
 * bounds, calls performClick, which reaches onClick through the listener registered in init.
 * onClick flips the checked state and notifies the listener; when the view becomes checked, an
 * AnimatorSet grows the circle's progress values and pops the icon in.
 */
package landaZo.core.view.rankview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import landaZo.core.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code callers need.
 */
class CheckableBrandColorView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    companion object

    // Backing field for isChecked; onClick and updateIcon read it directly.
    private var checked: Boolean = false
    private lateinit var circleView: CircleView
    private lateinit var iconView: ImageView
    private var animationRadius: Int = 0
    // Multiplied by animationRadius to give the circle's square size, e.g. 40 × 2.5 = 100 px.
    private var scaleFactor: Float = 0f
    private var selectedListener: OnSelectedListener? = null
    // Holds the running check animation; it is null when idle or once its cancel handler has
    // called resetAnimation.
    private var animatorSet: AnimatorSet? = null
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null

    private val decelerateInterpolator: DecelerateInterpolator by lazy {
        DecelerateInterpolator()
    }

    // A tension of 4 makes the icon scale past full size before settling back to 1.
    private val overshootInterpolator: OvershootInterpolator by lazy {
        OvershootInterpolator(4f)
    }

    init {
        TextView(context, attributeSet)
        // Children and attributes are only set up outside the layout editor preview.
        if (!isInEditMode) {
            // Both children share these params, so the icon is centered over the middle of the
            // circle.
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            circleView = CircleView(context, attributeSet).apply {
                this.layoutParams = layoutParams
            }
            iconView = ImageView(context, attributeSet).apply {
                this.layoutParams = layoutParams
            }

            addView(circleView)
            // Added after the circle, so the icon draws on top of it.
            addView(iconView)

            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.landazo_core_like_button, defStyleAttr, 0)

            // -1 marks a missing attribute, and the fallback of 40 is taken as raw pixels.
            animationRadius = typedArray.getDimensionPixelSize(R.styleable.landazo_core_like_button_landazo_core_animation_radius, -1)
            if (animationRadius == -1) {
                animationRadius = 40
            }

            selectedDrawable = loadDrawable(typedArray, R.styleable.landazo_core_like_button_landazo_core_selected_drawable)
            unselectedDrawable = loadDrawable(typedArray, R.styleable.landazo_core_like_button_landazo_core_unselected_drawable)
            unselectedDrawable?.let { drawable ->
                unselectedDrawable = drawable.apply {
                    // SRC_IN replaces the drawable's colors with the tint while keeping its alpha
                    // shape.
                    setColorFilter(getColorFromCustomAttr(), PorterDuff.Mode.SRC_IN)
                }
            }
            // checked is still false here, so the tinted unselected drawable becomes the visible
            // icon.
            unselectedDrawable?.let { setUnlikeDrawable(it) }
            // This must run after animationRadius is set, because the setter immediately resizes
            // the circle from both values.
            setAnimationScaleFactor(typedArray.getFloat(R.styleable.landazo_core_like_button_landazo_core_anim_scale_factor, 2.5f))

            setOnClickListener(this)

            typedArray.recycle()
        }
    }

    // Listeners are removed before cancel, so cancelling does not re-enter the onAnimationCancel
    // handler that itself calls this method.
    private fun resetAnimation() {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    private fun loadDrawable(array: TypedArray, styleableIndexId: Int): Drawable? {
        // A missing attribute yields -1, which produces a null drawable instead of a lookup.
        val resId = array.getResourceId(styleableIndexId, -1)
        return if (-1 != resId)
            ContextCompat.getDrawable(context, resId)
        else null
    }

    private fun updateCircleSize() {
        // With a zero radius the circle keeps its current size.
        if (animationRadius != 0) {
            val circleSize = (animationRadius * scaleFactor).toInt()
            circleView.setSize(circleSize, circleSize)
        }
    }

    private fun updateIcon() {
        iconView.setImageDrawable(if (checked) selectedDrawable else unselectedDrawable)
    }

    private fun getColorFromCustomAttr(): Int {
        val typedValue = TypedValue()
        val memResId = R.attr.landazo_core_icon_like_tint_color

        // resolveRefs is true, so data holds the final color; if the attribute is undefined, data
        // stays 0 and grey is used instead, and a theme color of exactly 0 also falls back to
        // grey.
        context.theme.resolveAttribute(memResId, typedValue, true)
        val color = typedValue.data

        return if (color == 0) ContextCompat.getColor(context, R.color.landazo_core_cool_grey) else color
    }

    private fun setAnimationScaleFactor(animationScaleFactor: Float) {
        this.scaleFactor = animationScaleFactor
        updateCircleSize()
    }

    private fun setUnlikeDrawable(unLikeDrawable: Drawable) {
        this.unselectedDrawable = unLikeDrawable
        // A checked view keeps showing the selected drawable; the new one appears on the next
        // toggle.
        if (!checked) {
            iconView.setImageDrawable(unselectedDrawable)
        }
    }

    fun addOnSelectedListener(listener: (Boolean) -> Unit) {
        // There is a single listener slot, shared with onSelectedListener, so this replaces any
        // earlier listener.
        this.selectedListener = object : OnSelectedListener {
            override fun onSelectStateChange(isSelected: Boolean) {
                listener(isSelected)
            }
        }
    }

    var onSelectedListener: OnSelectedListener?
        get() = selectedListener
        set(listener) {
            selectedListener = listener
        }

    // Java callers see setIsChecked. Setting the value only swaps the icon, without notifying the
    // listener or animating.
    @set:JvmName("setIsChecked")
    var isChecked: Boolean
        get() = checked
        set(checked) {
            this.checked = checked
            iconView.setImageDrawable(if (checked) selectedDrawable else unselectedDrawable)
        }

    override fun onClick(v: View?) {
        if (!isEnabled) {
            return
        }

        isChecked = !isChecked
        iconView.setImageDrawable(if (checked) selectedDrawable else unselectedDrawable)
        // The listener receives the new state before any animation starts.
        selectedListener?.onSelectStateChange(isChecked)

        if (animatorSet != null) {
            // Cancelling fires the cancel handler of the previous set, which resets the circle to
            // 0 and the icon scale to 1. When unchecking, this is the only animation work done, so
            // the effect disappears at once.
            animatorSet?.cancel()
        }

        if (isChecked) {
            // Stops the press-release scale animation from ACTION_UP so it cannot fight the scale
            // animators below.
            iconView.animate().cancel()
            // The icon starts invisible and stays hidden until its 150 ms start delay ends.
            iconView.scaleX = 0f
            iconView.scaleY = 0f
            circleView.innerCircleRadiusProgress = 0f
            circleView.outerCircleRadiusProgress = 0f
            circleView.sectorRadiusProgress = 0f

            animatorSet = AnimatorSet()

            // Timeline: outer circle 0–300 ms, inner circle 75–425 ms, sectors 75–675 ms, icon
            // 150–600 ms.
            val outerCircleAnimator = ObjectAnimator.ofFloat(
                    circleView, CircleView.OUTER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f)
            outerCircleAnimator.duration = 300
            outerCircleAnimator.interpolator = decelerateInterpolator

            val innerCircleAnimator = ObjectAnimator.ofFloat(
                    circleView, CircleView.INNER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f)
            innerCircleAnimator.duration = 350
            innerCircleAnimator.startDelay = 75
            innerCircleAnimator.interpolator = decelerateInterpolator

            val sectorAnimation = ObjectAnimator.ofFloat(
                    circleView, CircleView.SECTOR_RADIUS_PROGRESS, 0.1f, 1f)
            sectorAnimation.duration = 600
            sectorAnimation.startDelay = 75
            sectorAnimation.interpolator = decelerateInterpolator

            val starScaleYAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_Y, 0.2f, 1f)
            starScaleYAnimator.duration = 450
            starScaleYAnimator.startDelay = 150
            starScaleYAnimator.interpolator = overshootInterpolator

            val starScaleXAnimator = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_X, 0.2f, 1f)
            starScaleXAnimator.duration = 450
            starScaleXAnimator.startDelay = 150
            starScaleXAnimator.interpolator = overshootInterpolator

            animatorSet?.playTogether(outerCircleAnimator, innerCircleAnimator, sectorAnimation, starScaleYAnimator, starScaleXAnimator)
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                // Restores the resting look, so an interrupted animation leaves no half-drawn
                // circle.
                override fun onAnimationCancel(animation: Animator) {
                    circleView.innerCircleRadiusProgress = 0f
                    circleView.outerCircleRadiusProgress = 0f
                    circleView.sectorRadiusProgress = 0f
                    iconView.scaleX = 1f
                    iconView.scaleY = 1f
                    resetAnimation()
                }
            })
            animatorSet?.start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            // Touches are consumed even when disabled, so they never reach views behind this one.
            return true
        }

        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                // The check is strict, so a touch exactly on the edge counts as outside.
                val isInside = x > 0 && x < width && y > 0 && y < height
                if (isPressed != isInside) {
                    isPressed = isInside
                }
            }
            MotionEvent.ACTION_UP -> {
                // Every release, whether inside or outside the bounds, shrinks the icon to 0.7
                // over 150 ms and then eases it back to 1.
                iconView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(decelerateInterpolator).withEndAction {
                    iconView.animate().scaleX(1f).scaleY(1f).interpolator = decelerateInterpolator
                }
                if (isPressed) {
                    // A click fires only if the finger lifted while still inside; performClick
                    // then reaches onClick through the listener set in init.
                    performClick()
                    isPressed = false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
            }
            else -> {
            }
        }

        return true
    }

    fun setSelectedColor(@ColorInt color: Int) {
        // mutate lets this drawable carry its own color filter without changing other users of the
        // same resource state; the circle takes the same color.
        selectedDrawable = selectedDrawable?.mutate()
        selectedDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        circleView.setCircleColor(color)
    }

    fun setSelectedIcon(selectedIcon: Drawable) {
        this.selectedDrawable = selectedIcon
        // updateIcon shows whichever drawable matches the current checked state, so the change is
        // visible right away.
        updateIcon()
    }

    fun setUnselectedIcon(unselectedIcon: Drawable) {
        this.unselectedDrawable = unselectedIcon
        updateIcon()
    }
}
