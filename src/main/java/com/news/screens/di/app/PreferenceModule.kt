/*
 * Provides the default shared preferences and an observable wrapper around them; only the wrapper
 * is @Singleton.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.news.screens.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's default shared preferences, plain and observable.
 */
@Module
open class PreferenceModule {
    @Provides
    @Singleton
    open fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences(sharedPreferences)

    /**
     * Unscoped, so each injection asks PreferenceManager again for the Application's default
     * preferences.
     */
    @Provides
    open fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)
}
