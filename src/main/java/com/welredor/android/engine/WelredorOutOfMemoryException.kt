package com.welredor.android.engine

/** The engine ran out of memory while running the script or building its input. */
class WelredorOutOfMemoryException(cause: OutOfMemoryError) :
    RuntimeException("The engine ran out of memory", cause)
