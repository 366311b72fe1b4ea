package com.news.screens.errors.network

import java.io.IOException

/**
 * A successful response came without the body that was expected.
 */
open class ResponseWithoutBodyException(message: String? = null) : IOException(message)
