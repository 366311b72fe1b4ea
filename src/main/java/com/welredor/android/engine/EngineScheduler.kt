package com.welredor.android.engine

import io.reactivex.Scheduler

interface EngineScheduler {
    /** Every call into the engine runs on this scheduler. */
    fun engineScheduler(): Scheduler
}
