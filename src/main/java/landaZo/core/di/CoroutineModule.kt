/*
 * Dagger module that supplies the coroutine dispatchers. The method has no scope annotation, so
 * each injection gets a new DispatchersProviderImpl.
 */
package landaZo.core.di

import dagger.Module
import dagger.Provides
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.coroutine.DispatchersProviderImpl

@Module
internal class CoroutineModule {

    @Provides
    fun provideDispatchers(): DispatchersProvider = DispatchersProviderImpl()
}
