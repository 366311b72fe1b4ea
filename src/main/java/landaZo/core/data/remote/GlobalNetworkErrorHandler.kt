/*
 * Holds one shared network-error state and fans it out to registered listeners. A failure stores
 * the exception and calls onErrorOccurs. A success clears the exception and calls onErrorHasGone.
 * A listener added later is told the current state at once.
 */
package landaZo.core.data.remote

import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.HttpException

internal class GlobalNetworkErrorHandler : NetworkErrorHandler {

    /**
     * Starts true, so a listener added before any request is told that the error has gone.
     */
    private val errorGone = AtomicBoolean(true)
    private var lastException: Exception? = null
    private val listeners = mutableSetOf<NetworkErrorListener>()

    override fun addNetworkErrorListener(listener: NetworkErrorListener) {
        if (errorGone.get()) {
            listener.onErrorHasGone()
        } else {
            lastException?.let { listener.onErrorOccurs(it) }
        }
        // The set keeps a listener only once, even if it is added twice.
        listeners.add(listener)
    }

    override fun clearNetworkErrorListeners() {
        listeners.clear()
    }

    override fun onHttpErrorReceived(exception: HttpException) {
        errorGone.set(false)

        lastException = exception
        listeners.forEach { it.onErrorOccurs(exception) }
    }

    override fun onNetworkRequestFailed(exception: Exception) {
        errorGone.set(false)

        lastException = exception
        listeners.forEach { it.onErrorOccurs(exception) }
    }

    override fun onNetworkRequestSuccess() {
        errorGone.set(true)

        lastException = null
        listeners.forEach { it.onErrorHasGone() }
    }

    override fun removeNetworkErrorListener(listener: NetworkErrorListener) {
        listeners.remove(listener)
    }
}
