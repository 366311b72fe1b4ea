/*
 * Creates a Rhino engine implementation, choosing the optimised variant or the Moshi-backed
 * variant at random on each call. It also hands out one lazily created single-thread scheduler for
 * running engines.
 */
package com.welredor.android.rhinoengine

import com.welredor.android.engine.EngineImplementation
import com.welredor.android.engine.EngineImplementationFactory
import com.welredor.android.engine.EngineTracker
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlin.random.Random

class RhinoEngineFactory(
    private val moshi: Moshi,
    override val engineTracker: EngineTracker? = null
) : EngineImplementationFactory {
    /**
     * The provider object is the lazy initializer, so each factory creates its executor on the
     * first scheduler() call and reuses it afterwards.
     */
    private val schedulerLazy = lazy(EngineSchedulerProvider)

    private fun getScheduler() = schedulerLazy.value

    override fun create(optimisedEngineChance: Int): EngineImplementation {
        // nextInt(0, 99) yields 0 to 98. A chance of 50 therefore selects the optimised engine for
        // 50 of 99 outcomes, a chance of 0 never selects it, and 99 or above always does.
        return if (Random.nextInt(0, 99) < optimisedEngineChance) {
            OptimisedRhinoEngineImplementation(engineTracker)
        } else {
            RhinoEngineImplementation(engineTracker, moshi)
        }
    }

    override fun scheduler() = getScheduler()

    private companion object

    // Single "Engine" thread with a 1 MiB stack for running the engine (64 KiB overflowed in Rhino)
    private object EngineSchedulerProvider : () -> Scheduler {
        private fun buildThread(runnable: Runnable) = Thread(
            null,
            runnable,
            "Engine",
            1_048_576
        )
        private val engineThreadFactory = ThreadFactory { buildThread(it) }

        override fun invoke(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(engineThreadFactory))
    }
}
