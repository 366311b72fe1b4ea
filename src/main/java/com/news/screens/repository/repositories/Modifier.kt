/*
 * Holds the optional filters for a screen item; null when none are given.
 */
package com.news.screens.repository.repositories

data class Modifier(
    val filters: List<FilterItem>?  = null
)
