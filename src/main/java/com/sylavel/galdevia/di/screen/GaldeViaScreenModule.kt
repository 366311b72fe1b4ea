package com.sylavel.galdevia.di.screen

import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule
import dagger.Module

/**
 * Wrapper [Module] of the GaldeVia screen subcomponent.
 */
@Module(includes = [ScreenKitScreenDynamicProviderModule::class, GaldeViaScreenDynamicProviderModule::class])
interface GaldeViaScreenModule
