/*
 * Delegate that reruns the getter on every read, substituting fallback for null.
 */
package com.news.screens.util.extensions

import kotlin.properties.ReadOnlyProperty

fun <T> getWithFallback(fallback: T, getter: () -> T?): ReadOnlyProperty<Any, T> {
    return ReadOnlyProperty { _, _ -> getter() ?: fallback }
}
