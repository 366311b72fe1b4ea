/*
 * Configures the theater-level Dagger graph: it pulls in the shared theater and dynamic provider
 * modules, declares the screen subcomponent as a child, and binds the default screen builder to
 * the generic builder type.
 */
package com.sylavel.galdevia.di.theater

import com.news.screens.di.theater.ScreenKitTheaterModule
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        ScreenKitTheaterModule::class,
        GaldeViaTheaterDynamicProviderModule::class,
        // Default implementations for all modules that needs to be replaceable.
        GaldeViaTheaterDynamicProviderDefaultsModule::class
    ],
    subcomponents = [GaldeViaScreenSubcomponent::class]
)
internal interface GaldeViaTheaterModule {
    @Binds
    fun bindScreenSubcomponentBuilder(
        defaultBuilder: GaldeViaScreenSubcomponent.DefaultBuilder
    ): GaldeViaScreenSubcomponent.Builder<*, *>
}
