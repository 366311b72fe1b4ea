package com.welredor.android.engine

/** Running the given JavaScript in the engine failed; the start of it is in the message. */
class EngineExecutionThrowable(val script: String, cause: Throwable) :
    RuntimeException("The engine failed running: ${script.take(200)}", cause)
