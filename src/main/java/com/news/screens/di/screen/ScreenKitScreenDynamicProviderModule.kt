package com.news.screens.di.screen

import com.news.screens.di.app.DynamicProviderModule
import dagger.Module

/**
 * The module that takes the screen bindings from the [ScreenKitScreenDynamicProvider].
 */
@Module
open class ScreenKitScreenDynamicProviderModule : DynamicProviderModule<ScreenKitScreenDynamicProvider>()
