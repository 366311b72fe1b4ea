/*
 * Supplies the custom HTTP settings as one shared instance per singleton-scoped component, built
 * over the injected SharedPreferences.
 */
package com.news.screens.di.app

import android.content.SharedPreferences
import com.news.screens.settings.CustomHttpSettings
import com.news.screens.settings.CustomHttpSettingsImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The developer settings.
 */
@Module
open class SettingsModule {
    /**
     * Open, so a subclass module can swap in another implementation.
     */
    @Provides
    @Singleton
    open fun providesCustomHttpSettings(sharedPreferences: SharedPreferences): CustomHttpSettings =
        CustomHttpSettingsImpl(sharedPreferences)
}
