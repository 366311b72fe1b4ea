/*
 * Pairs a property name with a value, forming one screen filter.
 */
package com.news.screens.repository.repositories

data class FilterItem(
    val property: String,
    val value: String
)
