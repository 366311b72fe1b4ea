package com.news.screens.ui.misc

import com.news.screens.preferences.Preference

/**
 * Steps the user's text scale through [scales], one step per call and back to the first after the
 * last.
 */
open class TextScaleCycler(
    protected val textScale: Preference<Float>,
    protected val scales: List<Float> = DEFAULT_SCALES
) {
    open fun call() {
        val current = textScale.get() ?: scales.first()
        val index = scales.indexOfFirst { it >= current - EPSILON }
        val next = if (index < 0 || index == scales.lastIndex) scales.first() else scales[index + 1]
        textScale.set(next)
    }

    companion object {
        val DEFAULT_SCALES = listOf(1.0f, 1.15f, 1.3f)
        private const val EPSILON = 0.001f
    }
}
