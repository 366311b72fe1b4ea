package com.news.screens.util.color

import androidx.annotation.ColorInt

/**
 * Reads the colours that the documents hold.
 */
interface ColorParser {
    /** Throws IllegalArgumentException when [color] is not a colour. */
    @ColorInt
    fun parse(color: String): Int
}
