/*
 * Shows one comment label, a text plus an icon loaded from a URL, colored by a display state and
 * the theme. configureCommentLabel must run first: it stores the id, color, state and theme, fills
 * the text, starts the icon load and styles the view. setIsSelected then moves a writing label
 * between idle and selected, and every change goes through applyLabelStyle, which builds a new
 * background drawable and tints the text and icon.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

internal class CommentLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class Params(
        var id: String,
        var text: String,
        var color: Int,
        var iconUrl: String
    )

    /**
     * READING labels are display-only; setIsSelected switches only between the two WRITING states.
     */
    enum class State {
        WRITING_IDLE,
        WRITING_SELECTED,
        READING
    }

    /**
     * Set only by configureCommentLabel; reading it before that throws because it is lateinit.
     */
    lateinit var labelId: String
        private set

    private var color: Int? = null
    private var state: State? = null

    private var themeParams: LandaZoThemeParams? = null

    init {
        inflate(context, R.layout.landazo_core_layout_comment_label, this)
    }

    /**
     * Glide loads the image asynchronously into the layout's ImageView.
     */
    private fun loadIcon(imageUrlString: String) {
        Glide.with(context)
            .load(imageUrlString)
            .into(findViewById<ImageView>(R.id.landazo_core_iv_label))
    }

    private fun applyBackground(
        backgroundColor: Int,
        alpha: Int?,
        borderColor: Int?
    ) {
        val backgroundDrawable = GradientDrawable()

        // Sizes are dp converted to pixels: with density 2.0 the corner radius is 6 px and the
        // border 2 px; toInt truncates, so density 1.5 gives a 1 px border.
        val density = resources.displayMetrics.density
        backgroundDrawable.cornerRadius = 3 * density
        backgroundDrawable.setColor(backgroundColor)
        // Alpha runs 0 to 255 and applies to the whole drawable.
        alpha?.let { backgroundDrawable.alpha = it }
        borderColor?.let { backgroundDrawable.setStroke((1 * density).toInt(), it) }

        background = backgroundDrawable
    }

    private fun applyLabelStyle() {
        // A missing theme counts as light mode.
        val isDarkMode = themeParams?.isDarkModeEnabled(context) == true
        // A null state, possible when initialState is passed as null, leaves the current look
        // unchanged; a null color makes each branch return without restyling.
        when (state) {
            State.READING -> {
                val labelColor = color ?: return
                // Dark mode uses 0.2 and light mode 0.1; times 255 and truncated, this gives alpha
                // 51 or 25.
                val highlightOpacity = 0.2.takeIf { isDarkMode } ?: 0.1
                applyBackground(
                    backgroundColor = labelColor,
                    alpha = (255 * highlightOpacity).toInt(),
                    borderColor = null
                )
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(labelColor)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor)
            }
            State.WRITING_IDLE -> {
                val labelColor = color ?: return
                // In dark mode the fill is the theme's darkenColor, or white when that is null;
                // light mode always uses white, with the label color as the border.
                val backgroundColor = if (isDarkMode) themeParams?.darkenColor ?: Color.WHITE else Color.WHITE
                applyBackground(
                    backgroundColor = backgroundColor,
                    alpha = null,
                    borderColor = labelColor
                )
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(labelColor)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor)
            }
            State.WRITING_SELECTED -> {
                val labelColor = color ?: return
                applyBackground(
                    backgroundColor = labelColor,
                    alpha = 178,
                    borderColor = null
                )
                findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(Color.WHITE)
                findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(Color.WHITE)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Can be called again to restyle the same view; initialState defaults to READING.
     */
    fun configureCommentLabel(params: Params, themeParams: LandaZoThemeParams, initialState: State? = State.READING) {
        labelId = params.id
        color = params.color
        state = initialState
        this.themeParams = themeParams

        findViewById<TextView>(R.id.landazo_core_tv_label).text = params.text
        loadIcon(params.iconUrl)
        applyLabelStyle()
    }

    fun setIsSelected(isSelected: Boolean) {
        // A READING label ignores selection, so its look never changes here.
        if (state == State.READING) { return }
        state = if (isSelected) State.WRITING_SELECTED else State.WRITING_IDLE
        applyLabelStyle()
    }
}
