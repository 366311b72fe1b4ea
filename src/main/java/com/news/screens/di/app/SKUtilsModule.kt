/*
 * Declares the framework's utility bindings. Several chain together: SharedPreferences feeds
 * AppLaunchHelper, AppLaunchHelper feeds AppReviewPromptManager, and RxSharedPreferences gives the
 * text-scale Preference that TextScaleCycler wraps.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.SharedPreferences
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.FrameViewHolderRegistryImpl
import com.news.screens.preferences.Preference
import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.util.AppLaunchHelper
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The helpers the framework shares: schedulers, clock, colours, text scale, launch counter and
 * review prompt.
 */
@Module
open class SKUtilsModule {
    @Provides
    @Singleton
    open fun provideAppLaunchCounter(sharedPreferences: SharedPreferences, appUpdateManager: AppUpdateManager): AppLaunchHelper =
        AppLaunchHelper(sharedPreferences, appUpdateManager)

    /**
     * Needs AppLaunchHelper as well as the same SharedPreferences binding, so both the helper and
     * the prompt manager are built on one preferences binding.
     */
    @Provides
    @Singleton
    open fun provideAppReviewPrompt(
        application: Application,
        sharedPreferences: SharedPreferences,
        appLaunchHelper: AppLaunchHelper,
        appReviewPromptPresenter: AppReviewPromptPresenter
    ): AppReviewPromptManager = AppReviewPromptManager(application, sharedPreferences, appLaunchHelper, appReviewPromptPresenter)

    @Provides
    @Singleton
    open fun provideFrameViewHolderRegistry(frameRegistry: FrameRegistry): FrameViewHolderRegistry =
        FrameViewHolderRegistryImpl(frameRegistry)

    /**
     * Unscoped, like the video transformer, so each injection gets a new transformer.
     */
    @Provides
    open fun provideImageUriTransformer(): ImageUriTransformer = ImageUriTransformer()

    @Provides
    @Singleton
    open fun provideSchedulersProvider(): SchedulersProvider = SchedulersProvider()

    /**
     * A single cycler holds the Preference<Float> it was given first, although provideTextScale
     * itself is unscoped.
     */
    @Provides
    @Singleton
    open fun provideTextScaleCycler(textScale: Preference<Float>): TextScaleCycler = TextScaleCycler(textScale)

    /**
     * Reads the float stored under "text_scale" and falls back to 1.0f when no value is stored. A
     * user who has never changed the scale therefore starts at 1.0.
     */
    @Provides
    open fun provideTextScale(rxSharedPreferences: RxSharedPreferences): Preference<Float> =
        rxSharedPreferences.getFloat(TEXT_SCALE_KEY, DEFAULT_TEXT_SCALE)

    @Provides
    open fun provideVideoUriTransformer(): VideoUriTransformer = VideoUriTransformer()

    /**
     * ColorParserImpl is referenced without a constructor call, so each injection receives the
     * same single object.
     */
    @Provides
    open fun providesColorParser(): ColorParser = ColorParserImpl

    /**
     * A new anonymous object per injection. Its property reads System.currentTimeMillis on each
     * access rather than storing a value.
     */
    @Provides
    open fun providesTimeProvider(): TimeProvider = object : TimeProvider {
        override val currentTimeMillis: Long
            get() = System.currentTimeMillis()
    }

    /**
     * Preference key and fallback used by provideTextScale.
     */
    companion object {
        const val TEXT_SCALE_KEY = "text_scale"
        const val DEFAULT_TEXT_SCALE = 1.0f
    }
}
