package com.sylavel.galdevia.di.screen

import com.news.screens.di.app.DynamicProviderModule
import dagger.Module

/**
 * [Module] that holds the [GaldeViaScreenDynamicProvider] set at runtime by the screen
 * subcomponent's builder.
 */
@Module
class GaldeViaScreenDynamicProviderModule : DynamicProviderModule<GaldeViaScreenDynamicProvider>()
