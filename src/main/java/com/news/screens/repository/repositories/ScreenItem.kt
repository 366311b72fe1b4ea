/*
 * Names a screen by id, optionally narrowed by a modifier's filters.
 */
package com.news.screens.repository.repositories

data class ScreenItem(
    val modifier: Modifier?  = null,
    val id: String
)
