/*
 * Extends the ScreenKit dynamic provider for this app. The injector builds one instance, then
 * fills each nullable Provider field through its setter with the GaldeVia-qualified binding for
 * that type. Each provides method dereferences its field with !! and calls get(), so the binding
 * is looked up on every call rather than once at injection time. Five overrides point base lookups
 * at GaldeVia bindings, and the other open methods add lookups for app types that a subclass may
 * override. Member injection must finish before any provides method is called.
 */
package com.sylavel.galdevia.di.app

import com.google.gson.GsonBuilder
import com.news.screens.di.app.ScreenKitDynamicProvider
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.parse.AppParser
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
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
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import com.sylavel.galdevia.data.repository.repositories.GoogleRemoteMediaRepository
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.data.repository.repositories.SearchRepository
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler
import com.sylavel.galdevia.file.FileManager
import com.sylavel.galdevia.push.PushIntentHandler
import com.sylavel.galdevia.ui.article.InterstitialTrigger
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.ui.rating.AppRating
import com.sylavel.galdevia.util.TextToSpeechHelper

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Scoped as a singleton, so within its component every consumer gets this same object and the same
 * set of injected providers.
 */
@Singleton
open class GaldeViaDynamicProvider
/**
 * The injector can call this protected no-argument constructor, and because the class is open a
 * subclass can call it too. Setter injection of the fields below runs only after construction
 * returns, so every field is null while constructors and init blocks run.
 */
@Inject protected constructor() : ScreenKitDynamicProvider() {
    // @set:Inject marks the generated setter for method injection, and @setparam moves GaldeVia
    // onto that setter's parameter, which is where the injector reads a qualifier for setter
    // injection. Every field below uses the same pair. Without @setparam the setter parameter
    // carries no GaldeVia annotation, so a different binding is looked up.
    @set:Inject
    @setparam:GaldeVia
    var defaultArticleRepositoryProvider: Provider<ArticleRepository>? = null

    // Each field holds a factory rather than an instance, so injecting it builds no parser. The
    // binding is resolved only when get() is called.
    @set:Inject
    @setparam:GaldeVia
    var defaultArticleParserProvider: Provider<ArticleParser>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultCollectionParserProvider: Provider<CollectionParser>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultBookmarkManagerProvider: Provider<BookmarkManager>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultAppRatingProvider: Provider<AppRating>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultInterstitialTriggerProvider: Provider<InterstitialTrigger>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultEditionRepositoryProvider: Provider<EditionRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultEditionParserProvider: Provider<EditionParser>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultCollectionRepositoryProvider: Provider<CollectionRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultSearchResultParserProvider: Provider<SearchParser>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultSearchRepositoryProvider: Provider<SearchRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultManifestRepositoryProvider: Provider<ManifestRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultManifestParserProvider: Provider<ManifestParser>? = null

    // The ticker and weather services share the DataService type and differ only in the type
    // argument. The injector keeps that argument in the binding key, so each field resolves its
    // own binding.
    @set:Inject
    @setparam:GaldeVia
    var defaultTickerServiceProvider: Provider<DataService<TickerInfo>>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultWeatherServiceProvider: Provider<DataService<WeatherInfo>>? = null

    // Unlike its neighbours, this name has no Provider suffix, but it holds a Provider all the
    // same; providesTextToSpeechHelper reads it.
    @set:Inject
    @setparam:GaldeVia
    var defaultTextToSpeechHelper: Provider<TextToSpeechHelper>? = null

    // The nk-prefixed fields back the five overrides of ScreenKit base methods further down, and
    // the default-prefixed fields back the open methods this class adds.
    @set:Inject
    @setparam:GaldeVia
    var nkOfflineManagerProvider: Provider<OfflineManager>? = null

    // Star-projected, so providesAppParser returns a parser whose type argument callers cannot
    // rely on without a cast.
    @set:Inject
    @setparam:GaldeVia
    var nkAppParserProvider: Provider<AppParser<*>>? = null

    // If this binding is unscoped, each get() yields a fresh builder, so settings that one caller
    // of providesGsonBuilder applies do not carry over to the next caller.
    @set:Inject
    @setparam:GaldeVia
    var nkGsonBuilderProvider: Provider<GsonBuilder>? = null

    @set:Inject
    @setparam:GaldeVia
    var nkIntentHelperProvider: Provider<IntentHelper>? = null

    @set:Inject
    @setparam:GaldeVia
    var nkRouterProvider: Provider<Router>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultPushIntentHandlerProvider: Provider<PushIntentHandler>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultDownloadsSchedulerProvider: Provider<DownloadsScheduler>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultDownloadsHelperProvider: Provider<DownloadsHelper>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultLocationManagerProvider: Provider<ReelLocationManager>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultRecentlyViewedManagerProvider: Provider<RecentlyViewedManager>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultTTSCacheFileRepository: Provider<TTSCacheFileRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultFileParserProvider: Provider<SavedFileParser>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultMediaFileRepositoryProvider: Provider<FileRepository>? = null

    // Holds a javax Provider whose get() yields a WorkConstraintsProvider object.
    // providesWorkConstraintsProvider returns that object itself, not a Provider.
    @set:Inject
    @setparam:GaldeVia
    var defaultWorkConstraintsProvider: Provider<WorkConstraintsProvider>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultWorkBackOffProvider: Provider<WorkBackOffProvider>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultPermissionsManagerProvider: Provider<NKPermissionsManager>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultFileManagerProvider: Provider<FileManager>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultGoogleRemoteMediaRepositoryProvider: Provider<GoogleRemoteMediaRepository>? = null

    @set:Inject
    @setparam:GaldeVia
    var defaultGoogleRemoteMediaParserProvider: Provider<GoogleRemoteMediaParser>? = null

    // These overrides answer the ScreenKit base provider with the GaldeVia bindings, so code that
    // asks the base for these types receives what is bound under GaldeVia. Like every provides
    // method here, each one throws NullPointerException through !! if it runs before member
    // injection has set its field, for example from a constructor or init block.
    override fun providesOfflineManager(): OfflineManager = nkOfflineManagerProvider!!.get()

    override fun providesAppParser(): AppParser<*> = nkAppParserProvider!!.get()

    override fun providesGsonBuilder(): GsonBuilder = nkGsonBuilderProvider!!.get()

    override fun providesIntentHelper(): IntentHelper = nkIntentHelperProvider!!.get()

    override fun providesRouter(): Router = nkRouterProvider!!.get()

    // From here on the methods are open additions, not overrides, so a subclass can swap the
    // instance for one type by overriding just that method while keeping the injected fields. Each
    // call goes through get() again, and whether two calls return the same object depends on how
    // the binding is scoped, so callers that need one shared instance should keep the result.
    open fun providesArticleRepository(): ArticleRepository = defaultArticleRepositoryProvider!!.get()

    open fun providesArticleParser(): ArticleParser = defaultArticleParserProvider!!.get()

    open fun providesCollectionParser(): CollectionParser = defaultCollectionParserProvider!!.get()

    open fun providesBookmarkManager(): BookmarkManager = defaultBookmarkManagerProvider!!.get()

    open fun providesAppRating(): AppRating = defaultAppRatingProvider!!.get()

    open fun providesInterstitialTrigger(): InterstitialTrigger = defaultInterstitialTriggerProvider!!.get()

    open fun providesEditionRepository(): EditionRepository = defaultEditionRepositoryProvider!!.get()

    open fun providesEditionParser(): EditionParser = defaultEditionParserProvider!!.get()

    open fun providesCollectionRepository(): CollectionRepository = defaultCollectionRepositoryProvider!!.get()

    open fun providesSearchResultParser(): SearchParser = defaultSearchResultParserProvider!!.get()

    open fun providesSearchRepository(): SearchRepository = defaultSearchRepositoryProvider!!.get()

    open fun providesManifestRepository(): ManifestRepository = defaultManifestRepositoryProvider!!.get()

    open fun providesManifestParser(): ManifestParser = defaultManifestParserProvider!!.get()
    // The ticker and weather lookups differ only in the DataService type argument, and each reads
    // its own field.
    open fun providesTickerService(): DataService<TickerInfo> = defaultTickerServiceProvider!!.get()
    open fun providesWeatherService(): DataService<WeatherInfo> = defaultWeatherServiceProvider!!.get()
    open fun providesTextToSpeechHelper(): TextToSpeechHelper = defaultTextToSpeechHelper!!.get()

    open fun providesPushIntentHandler(): PushIntentHandler = defaultPushIntentHandlerProvider!!.get()

    open fun providesDownloadsScheduler(): DownloadsScheduler = defaultDownloadsSchedulerProvider!!.get()

    open fun providesLocationManager(): ReelLocationManager = defaultLocationManagerProvider!!.get()

    open fun providesDownloadsHelper(): DownloadsHelper = defaultDownloadsHelperProvider!!.get()

    open fun providesRecentlyViewedManager(): RecentlyViewedManager = defaultRecentlyViewedManagerProvider!!.get()

    open fun providesTTSCacheFileRepository(): TTSCacheFileRepository = defaultTTSCacheFileRepository!!.get()

    open fun providesFileParser(): SavedFileParser = defaultFileParserProvider!!.get()

    // Spelled provide rather than provides, unlike its neighbours, so a subclass overriding it
    // must match this name. It returns the FileRepository held by
    // defaultMediaFileRepositoryProvider.
    open fun provideMediaFileRepository(): FileRepository = defaultMediaFileRepositoryProvider!!.get()

    open fun providesWorkConstraintsProvider(): WorkConstraintsProvider = defaultWorkConstraintsProvider!!.get()

    open fun providesWorkBackOffProvider(): WorkBackOffProvider = defaultWorkBackOffProvider!!.get()

    open fun providesPermissionsManager(): NKPermissionsManager = defaultPermissionsManagerProvider!!.get()

    open fun providesFileManager(): FileManager = defaultFileManagerProvider!!.get()
    open fun providesGoogleRemoteMediaRepository(): GoogleRemoteMediaRepository = defaultGoogleRemoteMediaRepositoryProvider!!.get()
    // Any exception thrown while the binding builds its object surfaces from get() here, at call
    // time, rather than when the field was injected.
    open fun providesGoogleRemoteMediaParser(): GoogleRemoteMediaParser = defaultGoogleRemoteMediaParserProvider!!.get()
}
