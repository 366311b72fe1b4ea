/*
 * Looks up bar styles by collection key; an unknown or null id falls back to the last style marked
 * default, otherwise to the first style.
 */
package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

open class BarStyleManager(
        val styles: List<BarStyle>) {

    protected open val barStyles: Map<String, BarStyle> by lazy {
        styles.associateBy({ it.collectionKey }, { it })
    }

    open val default: BarStyle? by lazy {
        styles.lastOrNull { it.isDefault } ?: styles.firstOrNull()
    }

    open fun getBarStyle(id: String?): BarStyle? = barStyles[id] ?: default
}
