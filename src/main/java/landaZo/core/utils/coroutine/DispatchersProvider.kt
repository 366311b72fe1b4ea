/*
 * Supplies the io, default and main coroutine dispatchers through one injectable interface.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatchersProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val main: MainCoroutineDispatcher
}
