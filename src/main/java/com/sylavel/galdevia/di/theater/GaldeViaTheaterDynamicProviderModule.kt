package com.sylavel.galdevia.di.theater

import com.news.screens.di.app.DynamicProviderModule
import dagger.Module

/**
 * [Module] that holds the [GaldeViaTheaterDynamicProvider] set at runtime by the theater
 * subcomponent's builder.
 */
@Module
class GaldeViaTheaterDynamicProviderModule : DynamicProviderModule<GaldeViaTheaterDynamicProvider>()
