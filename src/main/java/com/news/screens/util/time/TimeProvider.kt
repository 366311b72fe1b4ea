package com.news.screens.util.time

/**
 * The clock the caches read, so that it can be set in tests.
 */
interface TimeProvider {
    val currentTimeMillis: Long
}
