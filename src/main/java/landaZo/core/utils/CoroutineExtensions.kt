@file:JvmName("CoroutineExtensionsKt")

package landaZo.core.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import landaZo.core.data.remote.model.responses.LandaZoResponse

// Retries the block with a growing delay while it returns an error; the last attempt is returned as is.
internal suspend fun <T : Any> executeWithRetry(
    times: Int = 3,
    initialDelay: Long = 1000,
    maxDelay: Long = 2000,
    factor: Double = 2.0,
    block: suspend () -> LandaZoResponse<T>
): LandaZoResponse<T> {
    // With the defaults: after the first error wait 1000 ms, after the second wait 2000 ms (4000
    // capped), then the third call's result is returned. A times of 1 or less makes exactly one
    // call.
    var currentDelay = initialDelay
    repeat(times - 1) {
        val res = block()
        if (res is LandaZoResponse.Error) {
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        } else {
            return res
        }
    }
    return block()
}

internal suspend fun <T> onBackground(
    block: suspend () -> T
): T = withContext(Dispatchers.IO) {
    return@withContext block.invoke()
}
