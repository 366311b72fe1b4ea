package com.news.screens.util.styles

import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

/**
 * Applies the different [TextView] specific properties to the objects
 */
interface TextStyleHelper {

    /** Applies the parameters set in a [Text] object to the [TextView]. */
    fun applyToTextView(
            textView: TextView,
            text: Text,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    )

    /** Applies the parameters set in a [TextStyle] object to the [TextView]. */
    fun applyToTextView(
            textView: TextView,
            style: TextStyle,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    )

    /** Applies the parameters set in a [TextStyle] with range values to the [TextView]. */
    fun applyToTextView(
            textView: TextView,
            style: TextStyle,
            textScale: Float,
            rangeStart: Int,
            rangeLength: Int,
            colorStyles: Map<String, ColorStyle>
    )

    /** Applies a [LinkAddition] with the given link style to the [TextView]. */
    fun applyToTextView(
            textView: TextView,
            addition: LinkAddition,
            linkStyle: TextStyle?,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    )
}
