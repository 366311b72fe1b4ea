/*
 * Binds ViewModelFactory wherever a ViewModelProvider.Factory is injected, so view models come
 * from its provider map.
 */
package landaZo.core.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelBuilder {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
