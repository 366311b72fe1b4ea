package com.news.screens.errors.filesystem

import java.io.IOException

/**
 * The device has not enough free space to store a file.
 */
open class NotEnoughSpaceException(message: String? = null) : IOException(message)
