/*
 * Bundles nine modules into one, so a component that lists only this class receives every binding
 * they declare, from settings to fragment view models.
 */
package com.news.screens.di.app

import com.news.screens.di.app.fragment.FragmentsModule
import dagger.Module

/**
 * All the ScreenKit bindings, for the app's component to include.
 */
@Module(
    includes = [
        DataModule::class,
        GsonModule::class,
        NetworkModule::class,
        PreferenceModule::class,
        SettingsModule::class,
        SKUtilsModule::class,
        ScreenKitDynamicProviderModule::class,
        ScreenKitDynamicProviderDefaultsModule::class,
        FragmentsModule::class
    ]
)
open class ScreenKitModule
