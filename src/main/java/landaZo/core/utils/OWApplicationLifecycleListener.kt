/*
 * Forwards app-wide foreground and background transitions to RealtimeDataService. The init block
 * registers the instance with the process lifecycle, so constructing it is enough. After that, an
 * app resume calls handleOnApplicationResume and an app stop calls handleOnApplicationStop.
 */
package landaZo.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

internal class OWApplicationLifecycleListener @Inject constructor(private val realtimeDataService: RealtimeDataService) :
    LifecycleObserver {

    init {
        val appLifecycleListener = ProcessLifecycleOwner.get()
        appLifecycleListener.lifecycle.addObserver(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onApplicationResume() {
        this.realtimeDataService.handleOnApplicationResume()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onApplicationStop() {
        this.realtimeDataService.handleOnApplicationStop()
    }
}
