package com.welredor.android.engine

import io.reactivex.Scheduler

interface EngineImplementationFactory {
    /** Told of every call into the engines this factory creates, when set. */
    val engineTracker: EngineTracker?

    /** optimisedEngineChance is the percentage of engines that take the optimised runtime. */
    fun create(optimisedEngineChance: Int): EngineImplementation

    /** The scheduler that every engine of this factory runs on. */
    fun scheduler(): Scheduler
}
