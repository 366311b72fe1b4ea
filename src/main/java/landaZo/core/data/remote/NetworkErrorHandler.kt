package landaZo.core.data.remote

import retrofit2.HttpException

/**
 * Collects the outcome of every request, so screens can show and hide a network error.
 */
internal interface NetworkErrorHandler {
    fun addNetworkErrorListener(listener: NetworkErrorListener)
    fun removeNetworkErrorListener(listener: NetworkErrorListener)
    fun clearNetworkErrorListeners()
    fun onHttpErrorReceived(exception: HttpException)
    fun onNetworkRequestFailed(exception: Exception)
    fun onNetworkRequestSuccess()
}
