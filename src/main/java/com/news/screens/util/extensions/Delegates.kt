package com.news.screens.util.extensions

/**
 * A lazy value for objects used on one thread only, such as views, which need no locking.
 */
fun <T> lazyNotThreadSafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
