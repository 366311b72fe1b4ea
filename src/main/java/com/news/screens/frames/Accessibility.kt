package com.news.screens.frames

import com.news.screens.models.base.AccessibilityItem

/**
 * Gives each view named in [viewToAccessibilityMap] the item of [accessibilityItems] with its
 * name.
 */
fun bind(
    accessibilityItems: List<AccessibilityItem>,
    viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>
) {
    accessibilityItems.forEach { item -> item.id?.let { viewToAccessibilityMap[it] }?.invoke(item) }
}

/**
 * The item named [id], if there is one.
 */
fun getAccessibilityItemBy(accessibilityItems: List<AccessibilityItem>, id: String): AccessibilityItem? =
    accessibilityItems.firstOrNull { it.id == id }
