package com.evvidor.common.model

import androidx.annotation.ColorInt

/**
 * A span of text from start (inclusive) to end (exclusive), drawn in colorCode; with an action it
 * is also clickable.
 */
data class SpannableObj(
    val start: Int,
    val end: Int,
    @ColorInt val colorCode: Int,
    val action: (() -> Unit)? = null
)
