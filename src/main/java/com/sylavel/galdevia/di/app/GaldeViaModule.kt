package com.sylavel.galdevia.di.app

import com.news.screens.di.app.ScreenKitModule
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent
import dagger.Module

/**
 * Umbrella [Module] of the GaldeVia application component: the ScreenKit modules, the GaldeVia
 * dynamic provider with its defaults and the GaldeVia utility modules.
 */
@Module(
    includes = [
        ScreenKitModule::class,
        NKGsonModule::class,
        FileModule::class,
        UtilsModule::class,
        GaldeViaFragmentsModule::class,
        GaldeViaDynamicProviderModule::class,
        GaldeViaDynamicProviderDefaultsModule::class
    ],
    subcomponents = [GaldeViaTheaterSubcomponent::class]
)
interface GaldeViaModule
