package com.news.screens.util.color

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Reads hex colours with or without a leading '#': RGB, RRGGBB and AARRGGBB, and the colour names
 * that [Color.parseColor] knows.
 */
object ColorParserImpl : ColorParser {
    private val HEX = Regex("[0-9a-fA-F]+")

    @ColorInt
    override fun parse(color: String): Int {
        val value = color.trim().removePrefix("#")
        if (HEX.matches(value)) {
            when (value.length) {
                3 -> return (0xFF000000.toInt()) or value.map { "$it$it" }.joinToString("").toInt(16)
                6 -> return (0xFF000000.toInt()) or value.toInt(16)
                8 -> return value.toLong(16).toInt()
            }
        }
        return Color.parseColor(color.trim())
    }
}
