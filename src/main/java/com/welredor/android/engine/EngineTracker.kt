package com.welredor.android.engine

/** Receives each call made into an engine by name, with its arguments. */
interface EngineTracker {
    fun trackCall(name: String, arguments: Map<String, String>)
}
