package com.news.screens.util.styles

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle

/**
 * Builds gradient drawables from [GradientStyle] definitions.
 */
class GradientStyleHelperImpl(val colorStyleHelper: ColorStyleHelper) : GradientStyleHelper {

    /**
     * Creates a [GradientDrawable] according to the [GradientStyle] with the given ID, or null if there is none.
     */
    override fun obtainGradientDrawable(
            gradientID: String?,
            gradientStyles: Map<String, GradientStyle>,
            colorStyles: Map<String, ColorStyle>
    ): Drawable? = gradientStyles[gradientID]?.let { gradientStyle ->
        val colors = gradientStyle.colors.map { colorId -> colorStyleHelper.obtainColor(colorId, colorStyles) }
        // Color ids that don't resolve are dropped, so the gradient may have fewer colors than the
        // style lists. A missing corner radius gives square corners.
        GradientDrawable(gradientStyle.orientation, colors.filterNotNull().toIntArray()).apply {
            cornerRadius = gradientStyle.cornerRadius ?: 0F
        }
    }

}
