package landaZo.core.data.repository

import kotlin.coroutines.cancellation.CancellationException
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Runs a call and wraps its result, or the exception it threw, in a LandaZoResponse. Cancellation
 * is not caught, so a cancelled coroutine stops.
 */
internal inline fun <T> responseOf(block: () -> T): LandaZoResponse<T> = try {
    LandaZoResponse.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    LandaZoResponse.Error(e)
}
