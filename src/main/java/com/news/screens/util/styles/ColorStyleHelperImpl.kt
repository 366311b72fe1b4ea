/*
 * Turns style-driven color strings into color ints for the current ui mode. The ID-and-map
 * overloads look up a ColorStyle and delegate to the ColorStyle overload, which is the only one
 * that reads the ui mode and parses.
 */
package com.news.screens.util.styles

import androidx.annotation.ColorInt
import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

open class ColorStyleHelperImpl(
        val uiModeHelper: UiModeHelper,
        val colorParser: ColorParser
) : ColorStyleHelper {

    @ColorInt
    override fun obtainColor(
            color: String?,
            colorStyleID: String?,
            colorStyles: Map<String, ColorStyle>,
            defaultColor: String
    ): Int {
        // defaultColor is parsed only when the lookup and the fallback color both yield null.
        return obtainColor(color, colorStyleID, colorStyles) ?: colorParser.parse(defaultColor)
    }

    /** Determine which color from the style should be used based on the current ui mode or the fallback color. */
    @ColorInt
    override fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {
        // In dark mode, a style with dark null and default set uses default; if both are null,
        // color is used.
        val rawColor = if (colorStyle != null) {
            (if (uiModeHelper.isDarkModeOn())
                colorStyle.dark ?: colorStyle.default
            else colorStyle.default) ?: color
        } else color
        return if (rawColor != null) colorParser.parse(rawColor) else null
    }

    /**
     * A null ID or an ID absent from colorStyles gives a null style, so only color counts.
     */
    @ColorInt
    override fun obtainColor(
            color: String?,
            colorStyleID: String?,
            colorStyles: Map<String, ColorStyle>
    ) = obtainColor(color, colorStyleID?.let { colorStyles[it] })

    /**
     * With no fallback color, this returns null whenever the style yields no string.
     */
    @ColorInt
    override fun obtainColor(colorStyleID: String?, colorStyles: Map<String, ColorStyle>) =
            obtainColor(null, colorStyleID, colorStyles)
}
