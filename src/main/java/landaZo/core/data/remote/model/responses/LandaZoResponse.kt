package landaZo.core.data.remote.model.responses

/**
 * The outcome of an SDK call: its data, or the error that stopped it.
 */
sealed class LandaZoResponse<T> {
    data class Success<T>(val data: T) : LandaZoResponse<T>()
    data class Error<T>(val error: Throwable) : LandaZoResponse<T>()
}
