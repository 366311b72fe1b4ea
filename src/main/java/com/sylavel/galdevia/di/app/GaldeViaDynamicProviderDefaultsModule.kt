/*
 * A Dagger module that supplies the default GaldeVia bindings, each marked with the @GaldeVia
 * qualifier. Parsers are built from the injected Gson. Each repository provider takes its matching
 * parser together with the config, memory cache, network, persistence manager and time provider,
 * so a parser binding feeds the repository binding that follows it. The class and every provider
 * are open, so a subclass can replace a single default while keeping the rest. All providers are
 * @Singleton except the ticker and weather services.
 */
package com.sylavel.galdevia.di.app

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.events.EventBus
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.user.UserManager
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ads.adunits.AdUnit
import com.sylavel.galdevia.data.NKPermissionsManager
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.data.ReelLocationManager
import com.sylavel.galdevia.data.framedata.DataService
import com.sylavel.galdevia.data.framedata.dto.TickerInfo
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser
import com.sylavel.galdevia.data.repository.parse.parsers.EditionParser
import com.sylavel.galdevia.data.repository.parse.parsers.GoogleRemoteMediaParser
import com.sylavel.galdevia.data.repository.parse.parsers.ManifestParser
import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser
import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository
import com.sylavel.galdevia.data.repository.repositories.ArticleRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.CollectionRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.GoogleRemoteMediaRepository
import com.sylavel.galdevia.data.repository.repositories.GoogleRemoteMediaRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.data.repository.repositories.ManifestRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.SearchRepository
import com.sylavel.galdevia.data.repository.repositories.SearchRepositoryImpl
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepositoryImpl
import com.sylavel.galdevia.push.PushIntentHandler
import com.sylavel.galdevia.push.PushIntentHandlerImpl
import com.sylavel.galdevia.ui.article.InterstitialTrigger
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import com.sylavel.galdevia.ui.article.BaseInterstitialTrigger
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.ui.rating.AppRating
import com.sylavel.galdevia.util.TextToSpeechHelper
import com.sylavel.galdevia.util.TextToSpeechHelperImpl
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * The GaldeVia default implementations behind [GaldeViaDynamicProvider].
 */
@Module
open class GaldeViaDynamicProviderDefaultsModule {

    @Provides
    @Singleton
    @GaldeVia
    open fun provideAppRating(
        application: Application,
        appConfig: NKAppConfig,
        sharedPreferences: SharedPreferences
    ): AppRating = AppRating(application, appConfig, sharedPreferences)

    /**
     * Wraps the injected Gson, and the repository provider below takes this parser as its parser
     * argument.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideArticleParser(gson: Gson): ArticleParser = ArticleParser(gson)

    /**
     * The constructor's last argument is appConfig.applicationId, taken from the same config that
     * is also passed first; the same argument shape repeats in every repository provider in this
     * module.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideArticleRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: ArticleParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): ArticleRepository = ArticleRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * Builds the GoogleRemoteMediaParser from Gson for the repository provider that follows.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideAutomotiveParser(gson: Gson): GoogleRemoteMediaParser = GoogleRemoteMediaParser(gson)

    /**
     * Pairs the GoogleRemoteMediaParser above with the shared cache, network and persistence to
     * build the GoogleRemoteMediaRepositoryImpl.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideAutomotiveRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: GoogleRemoteMediaParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): GoogleRemoteMediaRepository = GoogleRemoteMediaRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * Besides Gson, the user manager, config and event bus, the manager gets
     * StoredArticleMetadata's class, which fixes the metadata type it handles.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideBookmarkManager(
        gson: Gson,
        userManager: UserManager,
        appConfig: NKAppConfig,
        eventBus: EventBus
    ): BookmarkManager = BookmarkManager(StoredArticleMetadata::class.java, gson, userManager, appConfig, eventBus)

    /**
     * Supplies the parser that the collection repository provider takes.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideCollectionParser(gson: Gson): CollectionParser = CollectionParser(gson)

    /**
     * Same construction as the article repository, using the collection parser and
     * CollectionRepositoryImpl.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideCollectionRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: CollectionParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): CollectionRepository = CollectionRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * Supplies the parser that the edition repository provider takes.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideEditionParser(gson: Gson): EditionParser = EditionParser(gson)

    /**
     * Same construction as the article repository, using the edition parser and
     * EditionRepositoryImpl.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideEditionRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: EditionParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): EditionRepository = EditionRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * Saved files are parsed with the same injected Gson as the other parsers.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideFileParser(gson: Gson): SavedFileParser = SavedFileParser(gson)

    /**
     * The builder knows the ad unit types, so ad frames can be parsed from their type key.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideGsonBuilder(adUnitTypeAdapterFactory: RuntimeTypeAdapterFactory<AdUnit>): GsonBuilder =
        GsonBuilder().registerTypeAdapterFactory(adUnitTypeAdapterFactory)

    /**
     * Binds the InterstitialTrigger interface to BaseInterstitialTrigger, built from the
     * application and config.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideInterstitialTrigger(application: Application, appConfig: NKAppConfig): InterstitialTrigger =
        BaseInterstitialTrigger(application, appConfig)

    /**
     * The location manager needs only the application.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideLocationManager(application: Application): ReelLocationManager =
        ReelLocationManager(application)

    /**
     * Supplies the parser that the manifest repository provider takes.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideManifestParser(gson: Gson): ManifestParser = ManifestParser(gson)

    /**
     * Same construction as the article repository, using the manifest parser and
     * ManifestRepositoryImpl.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideManifestRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: ManifestParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): ManifestRepository = ManifestRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * The permissions manager is created with no dependencies and shared as a singleton.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun providePermissionsManager(): NKPermissionsManager = NKPermissionsManager()

    /**
     * Binds PushIntentHandler to PushIntentHandlerImpl, which takes the OfflineManager.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun providePushIntentHandler(offlineManager: OfflineManager): PushIntentHandler =
        PushIntentHandlerImpl(offlineManager)

    /**
     * Recently viewed state uses the same Gson, user manager and config as the bookmark manager,
     * but gets no event bus.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideRecentlyViewedManager(
        gson: Gson,
        userManager: UserManager,
        appConfig: NKAppConfig
    ): RecentlyViewedManager = RecentlyViewedManager(gson, userManager, appConfig)

    /**
     * Supplies the parser that the search repository provider takes.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideSearchParser(gson: Gson): SearchParser = SearchParser(gson)

    /**
     * Same construction as the article repository, using the search parser and
     * SearchRepositoryImpl.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideSearchRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: SearchParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): SearchRepository = SearchRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, appConfig.applicationId
    )

    /**
     * The file repository is rooted at the application's cache directory, and Android may clear
     * that directory when storage runs low.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideTTSCacheFileRepository(application: Application): TTSCacheFileRepository =
        TTSCacheFileRepositoryImpl(application.cacheDir)

    /**
     * Takes the file repository from the provider above and passes it to the constructor before
     * the event bus, in a different order from these parameters.
     */
    @Provides
    @Singleton
    @GaldeVia
    open fun provideTextToSpeechHelper(
        application: Application,
        eventBus: EventBus,
        fileRepository: TTSCacheFileRepository
    ): TextToSpeechHelper = TextToSpeechHelperImpl(application, fileRepository, eventBus)

    /**
     * No ticker source is built in: an app that shows tickers provides its own service.
     */
    @Provides
    @GaldeVia
    open fun provideTickerService(): DataService<TickerInfo> = DataService { Observable.just(emptyList()) }

    /**
     * No weather source is built in: an app that shows the weather provides its own service.
     */
    @Provides
    @GaldeVia
    open fun provideWeatherService(): DataService<WeatherInfo> = DataService { Observable.just(emptyList()) }
}
