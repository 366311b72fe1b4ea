package landaZo.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import landaZo.core.R

/**
 * Displays an indicator that a user is online: an inner circle in the online color
 * drawn over an outer circle in a settable stroke color.
 */
internal class UserOnlineIndicatorView : View {

    @ColorInt
    private val onlineColor = ContextCompat.getColor(context, R.color.landazo_core_medium_green)

    @ColorInt
    private var outerStrokeColor = ContextCompat.getColor(context, R.color.landazo_core_white)

    private var centerX = 0f
    private var centerY = 0f
    private var outerRadius = 0f
    private var innerRadius = 0f

    /**
     * Both circles are filled. The "stroke" is the outer disk showing around the inner disk, a
     * ring 0.4 times the outer radius wide.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Constructs a new instance of [UserOnlineIndicatorView] with a given context.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructs a new instance of [UserOnlineIndicatorView] with a given context and attribute set.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructs a new instance of [UserOnlineIndicatorView] with a given context, attribute set, and default style.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Draw the custom view on the canvas.
     *
     * @param canvas The canvas on which the view is drawn.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The canvas is nullable here. The save count exists only for a non-null canvas, and only
        // that case restores.
        val save = canvas?.save()
        // Draw the outer disk first so the inner disk covers its centre.
        paint.color = outerStrokeColor
        canvas?.drawCircle(centerX, centerY, outerRadius, paint)
        paint.color = onlineColor
        canvas?.drawCircle(centerX, centerY, innerRadius, paint)
        if (save != null) {
            canvas?.restoreToCount(save)
        }
    }

    /**
     * Handle size changes and adjust view properties accordingly.
     *
     * @param newWidth The new width of the view.
     * @param newHeight The new height of the view.
     * @param oldWidth The old width of the view.
     * @param oldHeight The old height of the view.
     */
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        // When this runs, width and height already equal newWidth and newHeight.
        centerX = width / 2.0f
        centerY = height / 2.0f
        // Use the smaller side so the circle fits. A 40x30 view gives centre (20, 15), outer
        // radius 15 and inner radius 9.
        outerRadius = minOf(newWidth.toFloat(), newHeight.toFloat()) / 2.0f
        innerRadius = outerRadius * 0.6f
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
    }

    /**
     * Set the outer stroke color of the user online indicator view.
     *
     * @param color The color to set for the outer stroke.
     */
    fun setOuterStrokeColor(@ColorInt color: Int) {
        // onlineColor is fixed at construction, and only this color can change. Invalidate so the
        // next draw uses it.
        this.outerStrokeColor = color
        invalidate()
    }
}
