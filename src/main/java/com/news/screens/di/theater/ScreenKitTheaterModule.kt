package com.news.screens.di.theater

import dagger.Module

/**
 * The bindings of a theater subcomponent.
 */
@Module(includes = [ScreenKitTheaterDynamicProviderModule::class])
open class ScreenKitTheaterModule
