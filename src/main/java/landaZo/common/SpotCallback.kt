package landaZo.common

/**
 * Result of an asynchronous SDK call: exactly one of the two methods is called per request.
 */
interface SpotCallback<T> {
    fun onSuccess(response: T)
    fun onFailure(exception: SpotException)
}
