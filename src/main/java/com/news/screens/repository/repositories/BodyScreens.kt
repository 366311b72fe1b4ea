/*
 * Wraps a list of screen items, each an id with optional filters.
 */
package com.news.screens.repository.repositories

data class BodyScreens(
    val screens: List<ScreenItem>
)
