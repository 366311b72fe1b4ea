package com.news.screens.di.theater

import com.news.screens.di.app.DynamicProviderModule
import dagger.Module

/**
 * The module that takes the theater bindings from the [ScreenKitTheaterDynamicProvider].
 */
@Module
open class ScreenKitTheaterDynamicProviderModule : DynamicProviderModule<ScreenKitTheaterDynamicProvider>()
