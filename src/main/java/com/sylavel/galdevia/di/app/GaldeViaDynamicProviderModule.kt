/*
 * Binds each listed type for injection by forwarding to the matching method on the object that
 * dynamicProviderOrThrow returns, typed GaldeViaDynamicProvider by the superclass type argument.
 * Every method has an expression body, so that property is read again on each call rather than
 * once when the module is created. Any setup that the property depends on must therefore be in
 * place before the first injection of any of these types. No method here is scoped, so whether
 * callers share one instance depends only on what the provider object returns.
 */
package com.sylavel.galdevia.di.app

import com.news.screens.di.app.DynamicProviderModule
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
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.data.repository.repositories.SearchRepository
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler
import com.sylavel.galdevia.ui.article.InterstitialTrigger
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.util.TextToSpeechHelper
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * [Module] that provides the classes held by the [GaldeViaDynamicProvider] set at runtime, so an
 * app can replace one of them by overriding its provides method.
 */
@Module
class GaldeViaDynamicProviderModule : DynamicProviderModule<GaldeViaDynamicProvider>() {

    /**
     * The factory classes for this module wrap each of these calls in a null check, so a null
     * result fails at the injection point.
     */
    @Provides
    fun provideArticleParser(): ArticleParser = dynamicProviderOrThrow.providesArticleParser()

    @Provides
    fun provideArticleRepository(): ArticleRepository = dynamicProviderOrThrow.providesArticleRepository()

    @Provides
    fun provideBookmarkManager(): BookmarkManager = dynamicProviderOrThrow.providesBookmarkManager()

    @Provides
    fun provideCollectionParser(): CollectionParser = dynamicProviderOrThrow.providesCollectionParser()

    @Provides
    fun provideCollectionRepository(): CollectionRepository = dynamicProviderOrThrow.providesCollectionRepository()

    /**
     * Like every binding here, the scheduler is fetched from the provider object at injection
     * time; this module adds no construction logic of its own.
     */
    @Provides
    fun provideDownloadsScheduler(): DownloadsScheduler = dynamicProviderOrThrow.providesDownloadsScheduler()

    @Provides
    fun provideEditionParser(): EditionParser = dynamicProviderOrThrow.providesEditionParser()

    @Provides
    fun provideEditionRepository(): EditionRepository = dynamicProviderOrThrow.providesEditionRepository()

    @Provides
    fun provideFileParser(): SavedFileParser = dynamicProviderOrThrow.providesFileParser()

    @Provides
    fun provideGoogleRemoteMediaParser(): GoogleRemoteMediaParser =
        dynamicProviderOrThrow.providesGoogleRemoteMediaParser()

    @Provides
    fun provideInterstitialTrigger(): InterstitialTrigger = dynamicProviderOrThrow.providesInterstitialTrigger()

    @Provides
    fun provideLocationManager(): ReelLocationManager = dynamicProviderOrThrow.providesLocationManager()

    @Provides
    fun provideManifestParser(): ManifestParser = dynamicProviderOrThrow.providesManifestParser()

    @Provides
    fun provideManifestRepository(): ManifestRepository = dynamicProviderOrThrow.providesManifestRepository()

    @Provides
    @Named("media_repository")
    fun provideMediaFileRepository(): FileRepository = dynamicProviderOrThrow.provideMediaFileRepository()

    @Provides
    fun provideRecentlyViewedManager(): RecentlyViewedManager =
        dynamicProviderOrThrow.providesRecentlyViewedManager()

    @Provides
    fun provideSearchRepository(): SearchRepository = dynamicProviderOrThrow.providesSearchRepository()

    @Provides
    fun provideSearchResultParser(): SearchParser = dynamicProviderOrThrow.providesSearchResultParser()

    /**
     * The type argument is part of the binding key, so DataService<TickerInfo> and
     * DataService<WeatherInfo> are separate bindings even though they share DataService.
     */
    @Provides
    fun provideTickerService(): DataService<TickerInfo> = dynamicProviderOrThrow.providesTickerService()

    @Provides
    fun provideWeatherService(): DataService<WeatherInfo> = dynamicProviderOrThrow.providesWeatherService()

    /**
     * Dagger keys a binding on its return type and qualifiers, not the method name, so this binds
     * WorkBackOffProvider itself.
     */
    @Provides
    fun provideWorkBackOffProviderFactory(): WorkBackOffProvider =
        dynamicProviderOrThrow.providesWorkBackOffProvider()

    /**
     * Binds WorkConstraintsProvider under its own type, for the same reason.
     */
    @Provides
    fun provideWorkConstraintsProviderFactory(): WorkConstraintsProvider =
        dynamicProviderOrThrow.providesWorkConstraintsProvider()

    @Provides
    fun providesDownloadsHelper(): DownloadsHelper = dynamicProviderOrThrow.providesDownloadsHelper()

    /**
     * This is the repository type that the defaults module's text-to-speech factory requests
     * through its fileRepositoryProvider.
     */
    @Provides
    fun providesTTSCacheFileRepository(): TTSCacheFileRepository =
        dynamicProviderOrThrow.providesTTSCacheFileRepository()

    /**
     * Unlike GaldeViaDynamicProviderDefaultsModule.provideTextToSpeechHelper, which builds the
     * helper from an Application, an EventBus and a repository, this returns the helper straight
     * from the provider object.
     */
    @Provides
    fun providesTextToSpeechHelper(): TextToSpeechHelper = dynamicProviderOrThrow.providesTextToSpeechHelper()
}
