/*
 * Supplies the standard kotlinx Dispatchers IO, Default and Main through the DispatchersProvider
 * interface, reading them on each access rather than storing them.
 */
package landaZo.core.utils.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DispatchersProviderImpl : DispatchersProvider {

    override val io: CoroutineDispatcher
        get() = Dispatchers.IO

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    override val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
