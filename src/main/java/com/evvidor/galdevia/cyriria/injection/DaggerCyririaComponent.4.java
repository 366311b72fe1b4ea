package com.evvidor.galdevia.cyriria.injection;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.data.NKPermissionsManager;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.data.ReelLocationManager;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser;
import com.sylavel.galdevia.data.repository.parse.parsers.EditionParser;
import com.sylavel.galdevia.data.repository.parse.parsers.GoogleRemoteMediaParser;
import com.sylavel.galdevia.data.repository.parse.parsers.ManifestParser;
import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import com.sylavel.galdevia.data.repository.repositories.GoogleRemoteMediaRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider_MembersInjector;
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import com.sylavel.galdevia.file.FileManager;
import com.sylavel.galdevia.push.PushIntentHandler;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.rating.AppRating;
import com.sylavel.galdevia.util.TextToSpeechHelper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;
import okhttp3.CertificatePinner;

/**
 * Holds the provider graph for the Cyriria app. The implementation class is nested and private, so
 * code outside this file sees it only as a CyririaComponent.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

  /**
   * Each field below is a javax.inject.Provider rather than a built object, so nothing is created
   * until a receiver calls get(). Whether get() returns a shared or a fresh instance depends on
   * each binding, not on this class.
   */
  private static final class CyririaComponentImpl extends CyririaComponent {

    /**
     * This OfflineManager provider and nkOfflineManagerProvider have the same type but are
     * separate fields passed to different setters. Swapping them still compiles, so match each
     * field to its setter name when editing.
     */
    private Provider<OfflineManager> defaultOfflineManagerProvider;

    /**
     * This has the same type as defaultIntentHelper but goes to the GaldeVia setter; a mix-up
     * between the two compiles silently.
     */
    private Provider<IntentHelper> nkIntentHelperProvider;

    private Provider<ImageLoader> imageLoader;

    private Provider<OfflineManager> nkOfflineManagerProvider;

    private Provider<ArticleParser> articleParser;

    private Provider<ArticleRepository> articleRepository;

    private Provider<ScreenBackgroundHelper> screenBackgroundHelper;

    private Provider<EditionParser> defaultEditionParserProvider;

    private Provider<FrameInjector> defaultFrameInjectorProvider;

    private Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

    private Provider<EditionRepository> defaultEditionRepositoryProvider;

    private Provider<PaywallManager> defaultPaywallManagerProvider;

    private Provider<ManifestParser> defaultManifestParserProvider;

    /**
     * Same type as defaultAppRepositoryProvider; the two are distinct bindings and are not
     * interchangeable.
     */
    private Provider<AppRepository> appRepositoryProvider;

    private Provider<FollowManager<?>> defaultFollowManagerProvider;

    private Provider<RecyclerViewStrategy<?>> recyclerViewStrategy;

    private Provider<ManifestRepository> defaultManifestRepositoryProvider;

    private Provider<UserManager> defaultUserManagerProvider;

    private Provider<CollectionParser> collectionParser;

    private Provider<SKWebViewClient> defaultWebViewClientProvider;

    private Provider<SKWebChromeClient> defaultWebChromeClientProvider;

    private Provider<CollectionRepository> collectionRepository2;

    private Provider<TypefaceCache> defaultTypefaceCacheProvider;

    private Provider<SearchParser> defaultSearchParserProvider;

    private Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

    private Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

    private Provider<SearchRepository> defaultSearchRepositoryProvider;

    private Provider<UiModeHelper> defaultUiModeHelperProvider;

    private Provider<SavedFileParser> defaultFileParserProvider;

    private Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParserProvider;

    private Provider<ColorStyleHelper> colorStyleHelper2;

    private Provider<GradientStyleHelper> gradientStyleHelper2;

    private Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepositoryProvider;

    private Provider<TextStyleHelper> textStyleHelper;

    private Provider<BookmarkManager> bookmarkManager;

    private Provider<VersionChecker> defaultVersionCheckerProvider;

    private Provider<RecentlyViewedManager> recentlyViewedManager;

    private Provider<AppRating> defaultAppRatingProvider;

    private Provider<DiskCache> diskCache;

    private Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

    private Provider<DomainKeyProvider> defaultDomainKeyProvider;

    private Provider<ReelLocationManager> defaultLocationManagerProvider;

    private Provider<NKPermissionsManager> permissionsManager;

    private Provider<StorageProvider> defaultStorageProvider;

    private Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

    private Provider<PushIntentHandler> pushIntentHandler;

    private Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

    private Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

    private Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

    private Provider<BitmapSaver> bitmapSaver;

    /**
     * Same type as nkGsonBuilderProvider. This one feeds the ScreenKit setter and the nk one feeds
     * the GaldeVia setter, so each layer can get its own builder.
     */
    private Provider<GsonBuilder> gsonBuilderProvider;

    private Provider<BarStyleApplier> defaultBarStyleApplierProvider;

    private Provider<PersistedScreenManager> persistedScreenManager;

    private Provider<PersistedScreenPositioner> persistedScreenPositioner;

    private Provider<FileRepository> defaultMediaFileRepositoryProvider;

    private Provider<TwitterNetwork> defaultTwitterNetworkProvider;

    private Provider<ConfigProvider> configProvider;

    private Provider<TwitterParser> defaultTwitterParserProvider;

    /**
     * Same type as nkAppParserProvider. The wildcard means a receiver cannot rely on the parser's
     * type argument without a cast.
     */
    private Provider<AppParser<?>> defaultAppParserProvider;

    private Provider<RemoteConfig> defaultRemoteConfigProvider;

    private Provider<FileManager> defaultFileManagerProvider;

    /**
     * Same type as nkRouterProvider; each goes to a different setter below.
     */
    private Provider<Router> defaultRouterProvider;

    private Provider<CertificatePinner> defaultCertificatePinnerProvider;

    private Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

    private Provider<IntentHelper> defaultIntentHelper;

    private Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactoryProvider;

    private Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

    private Provider<ReadStateStore> defaultReadStateStoreProvider;

    private Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider;

    private Provider<DeviceManager> defaultDeviceManagerProvider;

    private Provider<DownloadsScheduler> downloadsScheduler2;

    private Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider;

    private Provider<AppRepository> defaultAppRepositoryProvider;

    private Provider<AppUpdateManager> defaultAppUpdateManagerProvider;

    private Provider<DownloadsHelper> downloadsHelper2;

    private Provider<TheaterParser<?>> theaterParser;

    private Provider<TTSCacheFileRepository> defaultTTSCacheFileRepositoryProvider;

    private Provider<GsonBuilder> nkGsonBuilderProvider;

    private Provider<AppParser<?>> nkAppParserProvider;

    private Provider<TextToSpeechHelper> textToSpeechHelper;

    private Provider<TheaterRepository> theaterRepository2;

    private Provider<Router> nkRouterProvider;

    @CanIgnoreReturnValue
    private CyririaDynamicProvider injectCyririaDynamicProvider(CyririaDynamicProvider provider) {
      // The ScreenKit setters run first and the GaldeVia setters after, which is Dagger's order of
      // supertype members before subtype members. Both injectors accept this one object, so it
      // must fit both of their parameter types. A GaldeVia setter that reads a ScreenKit provider
      // depends on this order.
      ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(provider, configProvider);
      // The setters receive providers, not instances, so no dependency is built during injection
      // itself. That keeps this method cheap and free of construction failures from the bound
      // types.
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(provider, defaultAppParserProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(provider, defaultRouterProvider);
      // The field name differs from the setter name here. Only the setter decides which slot the
      // provider fills.
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(provider, defaultIntentHelper);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(provider, defaultAppRepositoryProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(provider, theaterParser);
      // The injection slot for the theater repository takes the provider, so repository
      // construction waits until first use.
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(provider, theaterRepository2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(provider, defaultOfflineManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(provider, imageLoader);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(provider, screenBackgroundHelper);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(provider, defaultFrameInjectorProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(provider, defaultAnalyticsManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(provider, defaultPaywallManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(provider, defaultFollowManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(provider, recyclerViewStrategy);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(provider, defaultUserManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(provider, defaultWebViewClientProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(provider, defaultWebChromeClientProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(provider, defaultTypefaceCacheProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(provider, defaultTheaterScreensLoadConfigProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(provider, defaultRuntimeFrameStateManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(provider, defaultUiModeHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(provider, colorStyleHelper2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(provider, gradientStyleHelper2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(provider, textStyleHelper);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(provider, defaultVersionCheckerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(provider, diskCache);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(provider, defaultDomainKeyProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(provider, defaultStorageProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(provider, defaultRequestParamsBuilderProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(provider, defaultTheaterErrorHandlerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(provider, bitmapSaver);
      // This is the ScreenKit GsonBuilder slot; the nk twin goes to its own setter in the GaldeVia
      // block.
      ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(provider, gsonBuilderProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(provider, defaultBarStyleApplierProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(provider, persistedScreenManager);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(provider, persistedScreenPositioner);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(provider, defaultTwitterNetworkProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(provider, defaultTwitterParserProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(provider, defaultRemoteConfigProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(provider, defaultCertificatePinnerProvider);
      // The call spans two lines only for length; the argument is the background animator factory
      // provider.
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(provider,
          defaultBackgroundChangeAnimatorFactoryProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(provider, defaultReadStateStoreProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(provider, defaultAppReviewPromptPresenterProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(provider, defaultDeviceManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(provider, defaultDeviceInfoInterceptorProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(provider, defaultAppUpdateManagerProvider);
      // The GaldeVia block starts here. Its first five setters take the nk-prefixed twins of
      // providers already given to ScreenKit setters above: Gson, app parser, router, intent
      // helper and offline manager. After injection, the object holds both versions side by side.
      GaldeViaDynamicProvider_MembersInjector.injectSetNkGsonBuilderProvider(provider, nkGsonBuilderProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetNkAppParserProvider(provider, nkAppParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetNkRouterProvider(provider, nkRouterProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetNkIntentHelperProvider(provider, nkIntentHelperProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetNkOfflineManagerProvider(provider, nkOfflineManagerProvider);
      // From here on, each parser provider is followed by its matching repository provider.
      // Keeping each pair together makes a missing or swapped half easy to spot.
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleParserProvider(provider, articleParser);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleRepositoryProvider(provider, articleRepository);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionParserProvider(provider, defaultEditionParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionRepositoryProvider(provider, defaultEditionRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestParserProvider(provider, defaultManifestParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestRepositoryProvider(provider, defaultManifestRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionParserProvider(provider, collectionParser);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionRepositoryProvider(provider, collectionRepository2);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchResultParserProvider(provider, defaultSearchParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchRepositoryProvider(provider, defaultSearchRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileParserProvider(provider, defaultFileParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaParserProvider(provider, defaultGoogleRemoteMediaParserProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaRepositoryProvider(provider, defaultGoogleRemoteMediaRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultBookmarkManagerProvider(provider, bookmarkManager);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultRecentlyViewedManagerProvider(provider, recentlyViewedManager);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultAppRatingProvider(provider, defaultAppRatingProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultInterstitialTriggerProvider(provider, defaultInterstitialTriggerProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultLocationManagerProvider(provider, defaultLocationManagerProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPermissionsManagerProvider(provider, permissionsManager);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPushIntentHandlerProvider(provider, pushIntentHandler);
      // Ticker and weather share the DataService type and differ only in the type argument.
      // Generics are erased at runtime, so a swap here would only fail at the point of use.
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTickerServiceProvider(provider, defaultTickerServiceProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWeatherServiceProvider(provider, defaultWeatherServiceProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultMediaFileRepositoryProvider(provider, defaultMediaFileRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileManagerProvider(provider, defaultFileManagerProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkConstraintsProvider(provider, defaultWorkConstraintsProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkBackOffProvider(provider, defaultWorkBackOffProvider);
      // downloadsScheduler2 and downloadsHelper2 follow the work constraints and back-off
      // providers. All four reach the object before it is returned, whatever order they are read
      // in later.
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsSchedulerProvider(provider, downloadsScheduler2);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsHelperProvider(provider, downloadsHelper2);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTTSCacheFileRepository(provider, defaultTTSCacheFileRepositoryProvider);
      GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTextToSpeechHelper(provider, textToSpeechHelper);
      // Returns the argument itself, not a copy. If any setter throws, the setters before it have
      // already been applied, and the caller is left with a partly injected object.
      return provider;
    }

  }
}
