/*
 * Dagger bindings for navigation, app parsing, live frame data and identifiers. The intent helper
 * is built on the application, app config and video URI transformer, and the router wraps an
 * IntentHelper. The two DataUpdaters each pair the DataService of their type with the shared
 * SchedulersProvider. All methods are open, so a subclass module can replace any one binding.
 */
package com.sylavel.galdevia.di.app

import android.app.Application
import com.google.gson.Gson
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.parse.AppParser
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.framedata.DataService
import com.sylavel.galdevia.data.framedata.DataUpdater
import com.sylavel.galdevia.data.framedata.dto.TickerInfo
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo
import com.sylavel.galdevia.data.screens.galdevia.app.BaseGaldeviaApp
import com.sylavel.galdevia.ui.RouterImpl
import com.sylavel.galdevia.ui.misc.intent.IntentHelperImpl
import com.sylavel.galdevia.util.identifier.IdentifierProvider
import com.sylavel.galdevia.util.identifier.UUIDIdentifierProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The GaldeVia router, intent helper and app parser, and the data updaters of the live frames.
 */
@Module
open class UtilsModule {

    @Provides
    @GaldeVia
    open fun provideAppParser(gson: Gson): AppParser<*> =
        AppParser(gson, BaseGaldeviaApp::class.java)

    @Provides
    @GaldeVia
    open fun provideIntentHelper(
        application: Application,
        appConfig: NKAppConfig,
        videoUriTransformer: VideoUriTransformer
    ): IntentHelper = IntentHelperImpl(application, appConfig, videoUriTransformer)

    @Provides
    @GaldeVia
    open fun providesRouter(intentHelper: IntentHelper): Router = RouterImpl(intentHelper)

    @Provides
    @Singleton
    open fun provideTickerUpdater(
        service: DataService<TickerInfo>,
        schedulersProvider: SchedulersProvider
    ): DataUpdater<TickerInfo> = DataUpdater(service, schedulersProvider)

    /**
     * Same shape as the ticker updater, scoped once per component, for weather data.
     */
    @Provides
    @Singleton
    open fun provideWeatherUpdater(
        service: DataService<WeatherInfo>,
        schedulersProvider: SchedulersProvider
    ): DataUpdater<WeatherInfo> = DataUpdater(service, schedulersProvider)

    /**
     * Unscoped, so each injection gets a new UUIDIdentifierProvider.
     */
    @Provides
    open fun providesIdentifierProvider(): IdentifierProvider = UUIDIdentifierProvider()
}
