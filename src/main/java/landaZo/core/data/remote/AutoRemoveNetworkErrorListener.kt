/*
 * Ties a network-error listener's registration to an Android lifecycle. The listener is added to
 * the handler on start and removed on stop, so it hears errors only between those events.
 * setLifecycle attaches this observer. Destroy drops the handler and detaches from the lifecycle.
 */
package landaZo.core.data.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class AutoRemoveNetworkErrorListener(
    private var networkErrorHandler: NetworkErrorHandler?,
    private var networkErrorListener: NetworkErrorListener?,
) : LifecycleObserver {

    private var lifecycle: Lifecycle? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartLifecycle() {
        networkErrorListener?.let { listener -> networkErrorHandler?.addNetworkErrorListener(listener) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopLifecycle() {
        networkErrorListener?.let { listener -> networkErrorHandler?.removeNetworkErrorListener(listener) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyLifecycle() {
        networkErrorListener?.let { listener -> networkErrorHandler?.removeNetworkErrorListener(listener) }
        // With the handler dropped, a later start event cannot register the listener again.
        networkErrorHandler = null
        clearLifecycle()
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        // The old lifecycle is detached first, so only one lifecycle drives this observer at a
        // time.
        if (this.lifecycle != null) clearLifecycle()
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    fun clearLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
