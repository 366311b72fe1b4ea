/*
 * Turns a gradient id into a drawable by way of the given gradient and colour style maps; both the
 * id and the result may be null.
 */
package com.news.screens.util.styles

import android.graphics.drawable.Drawable
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle

/**
 * Builds gradient drawables from [GradientStyle] definitions.
 */
interface GradientStyleHelper {
    fun obtainGradientDrawable(
        gradientID: String?,
        gradientStyles: Map<String, GradientStyle>,
        colorStyles: Map<String, ColorStyle>
    ): Drawable?
}
