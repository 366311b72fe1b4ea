package com.news.screens.errors.imageloader

/**
 * An image could not be loaded.
 */
open class ImageLoaderException(message: String?, cause: Throwable? = null) : Exception(message, cause)
