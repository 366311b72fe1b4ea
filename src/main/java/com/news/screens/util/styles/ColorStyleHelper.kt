package com.news.screens.util.styles

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.news.screens.models.styles.ColorStyle

/**
 * Applies the different color properties to the objects
 */
interface ColorStyleHelper {

    /**
     * Compared against ColorUtils.calculateLuminance, which ranges from 0 (black) to 1 (white). A
     * luminance of exactly 0.5 counts as light, not dark.
     */
    companion object {
        /** The threshold from which on we consider a color dark. */
        const val THRESHOLD_DARK_COLOR: Double = .5
    }

    /** Returns the color (based on the current ui mode) as an [Int] which is defined by the colorStyleID. */
    @ColorInt
    fun obtainColor(
            color: String?,
            colorStyleID: String?,
            colorStyles: Map<String, ColorStyle>,
            defaultColor: String
    ): Int

    /** Returns the color (based on the current ui mode) as an [Int] which is defined by the colorStyle. */
    @ColorInt
    fun obtainColor(color: String?, colorStyle: ColorStyle?): Int?

    /** Returns the color (based on the current ui mode) as an [Int] which is defined by the colorStyleID. */
    @ColorInt
    fun obtainColor(
            color: String?,
            colorStyleID: String?,
            colorStyles: Map<String, ColorStyle>
    ): Int?

    /** Returns the color (based on the current ui mode) as an [Int] which is defined by the colorStyleID. */
    @ColorInt
    fun obtainColor(colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int?

    /**
     * How dark a color must be to be considered as dark.
     */
    fun getThresholdDarkColor() = THRESHOLD_DARK_COLOR

    /**
     * Checks whether the given color is a dark color or not.
     */
    fun isColorDark(@ColorInt color: Int) = ColorUtils.calculateLuminance(color) < getThresholdDarkColor()

    /**
     * Checks whether the given color is a light color or not.
     */
    fun isColorLight(@ColorInt color: Int) = !isColorDark(color)
}
