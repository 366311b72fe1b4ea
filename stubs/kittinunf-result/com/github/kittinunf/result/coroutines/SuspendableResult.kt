// Stand-in for kittinunf Result (coroutines) in this build: the value of a suspending block, or the
// Exception it threw.
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V, out E : Exception> {
    class Success<out V>(val value: V) : SuspendableResult<V, Nothing>()

    class Failure<out E : Exception>(val error: E) : SuspendableResult<Nothing, E>()

    companion object {
        suspend fun <V> of(block: suspend () -> V): SuspendableResult<V, Exception> =
            try {
                Success(block())
            } catch (e: Exception) {
                Failure(e)
            }
    }
}
