package com.welredor.android.engine

/**
 * One JavaScript runtime holding a loaded script. The script reports back through the two
 * callbacks: the state delta as JSON, and error messages.
 */
interface EngineImplementation {
    fun evaluate(js: String): Any?

    fun setCallbacks(onStateChange: (String) -> Unit, onError: (String) -> Unit)

    fun close()
}
