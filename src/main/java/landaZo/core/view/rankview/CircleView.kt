/*
 * Draws an animated burst on an offscreen bitmap: a filled circle with a transparent hole punched
 * in its centre, plus five short rays, all in one colour. Three progress fields scale the outer
 * circle, the hole and the ray tips by half the view width. The companion Property objects let an
 * animator change those fields, and each change schedules a redraw. onSizeChanged must create the
 * bitmap before onDraw can copy it to the screen. setSize can fix the measured size in place of
 * the normal measurement.
 */
package landaZo.core.view.rankview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Property
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.cos
import kotlin.math.sin

internal class CircleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val circlePaint = Paint()
    private val linePaint = Paint()
    private val clearPaint = Paint()
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    /**
     * Progress values are fractions of halfWidth. For example, with a 200 px wide view and
     * outerCircleRadiusProgress 0.5, the circle radius is 100 * 0.5 = 50 px.
     */
    internal var outerCircleRadiusProgress = 0f
    internal var innerCircleRadiusProgress = 0f
    internal var sectorRadiusProgress = 0f

    /**
     * These hold the pixel sizes given to setSize and are passed as-is to setMeasuredDimension. A
     * value of 0 means no size was set.
     */
    private var measuredWidthSpec = 0
    private var measuredHeightSpec = 0
    private var halfWidth = 0

    /**
     * Each value goes straight into cos and sin, so it is read as radians. Screen y grows
     * downward, so 1.57 draws a ray pointing almost straight below the centre.
     */
    private val sectorAngles = listOf(
        5.23,
        4.19,
        0.52,
        1.57,
        2.62
    )

    init {
        circlePaint.let {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
        }

        clearPaint.let {
            it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            it.isAntiAlias = true
        }

        linePaint.let {
            it.style = Paint.Style.FILL
            it.strokeWidth = 4f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        // The bitmap is wiped every frame so shapes from the previous progress values do not stay
        // behind. CLEAR mode erases the pixels whatever colour is passed.
        bitmapCanvas?.drawColor(Color.WHITE and 0xffffff, PorterDuff.Mode.CLEAR)
        bitmapCanvas?.drawCircle(
            centerX,
            centerY,
            halfWidth * outerCircleRadiusProgress,
            circlePaint
        )
        // Drawing with the CLEAR paint erases a disc from the filled circle, which leaves a ring.
        // The extra 1 px widens the hole slightly beyond the inner radius.
        bitmapCanvas?.drawCircle(
            centerX,
            centerY,
            halfWidth * innerCircleRadiusProgress + 1,
            clearPaint
        )
        val innerCircleRadius = halfWidth * innerCircleRadiusProgress
        val sectorRadius = halfWidth * sectorRadiusProgress

        // The rays are drawn after the hole is punched, so they are not erased. Each ray runs from
        // the inner radius out to the sector radius. If sectorRadius is smaller than the inner
        // radius, the ray points back toward the centre.
        sectorAngles.forEach {
            bitmapCanvas?.drawLine(
                centerX + (innerCircleRadius * cos(it)).toFloat(),
                centerY + (innerCircleRadius * sin(it)).toFloat(),
                centerX + (sectorRadius * cos(it)).toFloat(),
                centerY + (sectorRadius * sin(it)).toFloat(),
                linePaint
            )
        }
        // The bitmap is only created in onSizeChanged, so this copy depends on a size change
        // having happened first.
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If either size is unset, the default measurement from super is kept. Both sizes must be
        // non-zero before setSize takes effect.
        if (measuredWidthSpec == 0 || measuredHeightSpec == 0) return
        setMeasuredDimension(measuredWidthSpec, measuredHeightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        halfWidth = w / 2
        // The bitmap is square and uses the width for both sides, so any part of the view below
        // the width is never drawn on.
        bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!)
    }

    fun setCircleColor(@ColorInt color: Int) {
        circlePaint.color = color
        linePaint.color = color
        invalidate()
    }

    fun setSize(width: Int, height: Int) {
        this.measuredWidthSpec = width
        this.measuredHeightSpec = height
        invalidate()
    }

    internal companion object {
        /**
         * The get and set pairs let an animator read and write the progress field. Each set calls
         * postInvalidate, which can be called off the main thread, to schedule a redraw with the
         * new value.
         */
        val INNER_CIRCLE_RADIUS_PROGRESS: Property<CircleView, Float> =
            object : Property<CircleView, Float>(
                Float::class.java,
                "innerCircleRadiusProgress"
            ) {

                override fun get(`object`: CircleView): Float =
                    `object`.innerCircleRadiusProgress

                override fun set(`object`: CircleView, value: Float) {
                    `object`.innerCircleRadiusProgress = value
                    `object`.postInvalidate()
                }
            }

        val OUTER_CIRCLE_RADIUS_PROGRESS: Property<CircleView, Float> =
            object : Property<CircleView, Float>(
                Float::class.java,
                "outerCircleRadiusProgress"
            ) {

                override fun get(`object`: CircleView): Float =
                    `object`.outerCircleRadiusProgress

                override fun set(`object`: CircleView, value: Float) {
                    `object`.outerCircleRadiusProgress = value
                    `object`.postInvalidate()
                }
            }

        val SECTOR_RADIUS_PROGRESS: Property<CircleView, Float> =
            object : Property<CircleView, Float>(
                Float::class.java,
                "sectorRadiusProgress"
            ) {

                override fun get(`object`: CircleView): Float =
                    `object`.sectorRadiusProgress

                override fun set(`object`: CircleView, value: Float) {
                    `object`.sectorRadiusProgress = value
                    `object`.postInvalidate()
                }
            }
    }
}
