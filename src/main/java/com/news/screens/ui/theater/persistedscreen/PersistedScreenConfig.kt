/*
 * Pairs a persisted screen's place relative to the tabs with its display mode.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.models.base.Theater

data class PersistedScreenConfig(
    val mode: Theater.PersistedScreenMode,
    val position: Theater.PersistedScreenPosition
)
