/*
 * Wires a GaldeViaDynamicProvider by calling its setters, each with a Provider, rather than
 * through a constructor. The 81 providers arrive once, through create or the public constructor,
 * and stay in final fields that injectMembers replays onto each instance it is given.
 * injectMembers first routes the 46 supertype providers through the static helpers of
 * ScreenKitDynamicProvider_MembersInjector, then the 35 subtype providers through this class's own
 * static helpers, each a one-line call to the matching setter. Several providers share a type in
 * pairs, so keeping arguments in their right positions is the one thing here the compiler cannot
 * check.
 */
package com.sylavel.galdevia.di.app;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Members injector for GaldeViaDynamicProvider. It holds one Provider for every setter-injected
 * dependency of that class and of its supertype ScreenKitDynamicProvider, and passes each one to
 * its matching setter. All fields are final, so one injector can serve many instances, and each
 * instance receives the very same Provider objects. Whether those providers hand out shared or
 * fresh objects is decided where they are bound, not here.
 */
@DaggerGenerated
public final class GaldeViaDynamicProvider_MembersInjector implements MembersInjector<GaldeViaDynamicProvider> {
  /**
   * The fields from here through defaultAppUpdateManagerProvider feed ScreenKitDynamicProvider's
   * setters. The rest, from nkGsonBuilderProvider on, feed setters declared on
   * GaldeViaDynamicProvider.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Typed with a wildcard, so the supertype setter accepts a provider of AppParser with any type
   * argument. nkAppParserProvider has exactly this type as well, so if the two trade places in an
   * argument list the code still compiles and each lands on the other's setter.
   */
  private final Provider<AppParser<?>> defaultAppParserProvider;

  /**
   * Shares the type Provider<Router> with nkRouterProvider. Only its position in the constructor
   * and create parameter lists decides which of the two ends up here, so those lists must stay
   * aligned whenever one is edited.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * Paired by type with nkIntentHelperProvider. Each injected instance receives this one through
   * the ScreenKit setter and the nk one through its own setter, in the same injectMembers run.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  /**
   * Unlike the app parser above it, this AppRepository provider has no nk twin, so it is the only
   * AppRepository provider that GaldeViaDynamicProvider receives from this injector.
   */
  private final Provider<AppRepository> defaultAppRepositoryProvider;

  /**
   * Another wildcard type: a provider of any TheaterParser parameterization can be bound here, and
   * the injector forwards it without ever knowing the type argument.
   */
  private final Provider<TheaterParser<?>> defaultTheaterParserProvider;

  /**
   * No nk field shares the TheaterRepository type, so the instance gets exactly one theater
   * repository provider, and only through the supertype setter.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * Paired by type with nkOfflineManagerProvider; both reach the instance through different
   * setters during the same call to injectMembers.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  /**
   * From here to gsonBuilderProvider each field has a type that no other field in this class
   * repeats, so a misplaced argument among these fails to compile, since Provider<ImageLoader> is
   * not assignable to any other Provider type here.
   */
  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  /**
   * The wildcard leaves the FollowManager's type argument to the binding; this injector never
   * inspects it, because it only stores the provider and hands it on.
   */
  private final Provider<FollowManager<?>> defaultFollowManagerProvider;

  /**
   * Wildcard-typed like the follow manager field; whatever the bound strategy's type argument, the
   * same Provider object reaches the setter untouched.
   */
  private final Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  /**
   * SKWebViewClient and SKWebChromeClient are distinct types, so exchanging the two web providers
   * by mistake is a compile error, unlike exchanging the Router or IntentHelper pairs.
   */
  private final Provider<SKWebViewClient> defaultWebViewClientProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private final Provider<GradientStyleHelper> defaultGradientStyleHelperProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProvider;

  private final Provider<DiskCache> defaultDiskCacheProvider;

  /**
   * The single Provider suffix here belongs to the bound type's own name: the field holds a
   * Provider<DomainKeyProvider>, and injectMembers hands it to injectSetDefaultDomainKeyProvider.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Holds a Provider<StorageProvider>; as with the domain key field, the name ends in Provider
   * only once though two Provider types are nested.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  /**
   * When each setter runs is decided by the order of calls in injectMembers, not by field order,
   * so moving a field declaration changes nothing else in this class.
   */
  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * The one ScreenKit field without the default prefix. It and nkGsonBuilderProvider are both
   * Provider<GsonBuilder>, and since a Gson GsonBuilder is mutable, whether they yield one shared
   * builder or separate ones is settled by their bindings, not here.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;

  private final Provider<TwitterParser> defaultTwitterParserProvider;

  private final Provider<RemoteConfig> defaultRemoteConfigProvider;

  /**
   * Wraps an okhttp3 CertificatePinner. This class only stores and forwards the provider; no
   * pinner is created or applied to any client here.
   */
  private final Provider<CertificatePinner> defaultCertificatePinnerProvider;

  private final Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactoryProvider;

  private final Provider<ReadStateStore> defaultReadStateStoreProvider;

  private final Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider;

  private final Provider<DeviceManager> defaultDeviceManagerProvider;

  private final Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider;

  private final Provider<AppUpdateManager> defaultAppUpdateManagerProvider;

  /**
   * Opens the five nk fields. Each repeats the type of a ScreenKit field, so every pair is told
   * apart only by name and by position in the parameter lists.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser<?>> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  private final Provider<OfflineManager> nkOfflineManagerProvider;

  /**
   * Every GaldeVia parser and repository type from here on is its own class, shared with no other
   * field, so among these fields a misplaced argument fails to compile.
   */
  private final Provider<ArticleParser> defaultArticleParserProvider;

  private final Provider<ArticleRepository> defaultArticleRepositoryProvider;

  private final Provider<EditionParser> defaultEditionParserProvider;

  private final Provider<EditionRepository> defaultEditionRepositoryProvider;

  private final Provider<ManifestParser> defaultManifestParserProvider;

  private final Provider<ManifestRepository> defaultManifestRepositoryProvider;

  private final Provider<CollectionParser> defaultCollectionParserProvider;

  private final Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * Named as a search result parser but typed SearchParser;
   * injectSetDefaultSearchResultParserProvider takes it under that name.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Typed SavedFileParser though named as a plain file parser; only a Provider<SavedFileParser>
   * can be stored here.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParserProvider;

  private final Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepositoryProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * Named as a location manager; the bound type is ReelLocationManager, which is what
   * injectSetDefaultLocationManagerProvider requires.
   */
  private final Provider<ReelLocationManager> defaultLocationManagerProvider;

  /**
   * Typed NKPermissionsManager while named as a permissions manager; its helper is
   * injectSetDefaultPermissionsManagerProvider.
   */
  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * The ticker and weather providers share the raw type DataService and differ only in the type
   * argument. Java checks that argument at every call, so passing one in the other's place, in
   * create or in injectMembers, fails to compile.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * Named as a media file repository but typed FileRepository. It is the only FileRepository
   * provider in this class, so no other field can be mixed up with it silently.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * Holds a Provider<WorkConstraintsProvider>: the outer Provider is javax.inject's, the inner one
   * is part of the app type's name, and the field adds no suffix of its own.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  /**
   * Same shape as the constraints field, a Provider<WorkBackOffProvider>, set through
   * injectSetDefaultWorkBackOffProvider.
   */
  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  /**
   * The scheduler comes before the downloads helper in the fields, the constructor, create and
   * injectMembers; only the alphabetical list of static helpers reverses them.
   */
  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Holds a Provider even though its name has no Provider suffix; setDefaultTTSCacheFileRepository
   * receives this Provider too, not a repository object.
   */
  private final Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository;

  /**
   * Last of the 81 fields and, like the TTS cache field, a Provider despite its name; its setter
   * is also the last one injectMembers calls.
   */
  private final Provider<TextToSpeechHelper> defaultTextToSpeechHelper;

  /**
   * Public, so code may construct the injector directly instead of through create; both paths end
   * with the same fields set. Arguments are positional, and five types appear twice (GsonBuilder,
   * AppParser<?>, Router, IntentHelper, OfflineManager), so a swapped pair of those still
   * compiles. No argument is checked: a null Provider is stored as is and later handed to its
   * setter as null.
   */
  public GaldeViaDynamicProvider_MembersInjector(Provider<ConfigProvider> configProvider,
      Provider<AppParser<?>> defaultAppParserProvider, Provider<Router> defaultRouterProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser<?>> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager<?>> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<GradientStyleHelper> defaultGradientStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider,
      Provider<RemoteConfig> defaultRemoteConfigProvider,
      Provider<CertificatePinner> defaultCertificatePinnerProvider,
      Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactoryProvider,
      Provider<ReadStateStore> defaultReadStateStoreProvider,
      Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider,
      Provider<DeviceManager> defaultDeviceManagerProvider,
      Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider,
      Provider<AppUpdateManager> defaultAppUpdateManagerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser<?>> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParserProvider,
      Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepositoryProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<ReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider,
      Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository,
      Provider<TextToSpeechHelper> defaultTextToSpeechHelper) {
    // Every field is final, so Java requires each to be assigned exactly once in this constructor;
    // leaving a field out of this list stops the class from compiling.
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepositoryProvider;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultScreenBackgroundHelperProvider = defaultScreenBackgroundHelperProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultGradientStyleHelperProvider = defaultGradientStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    // The plain gsonBuilderProvider parameter lands in the field bound for the ScreenKit setter,
    // and the nk one, further down, in nkGsonBuilderProvider. Both assignments go by name, so any
    // mix-up can only come from the caller's argument order.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
    this.defaultRemoteConfigProvider = defaultRemoteConfigProvider;
    this.defaultCertificatePinnerProvider = defaultCertificatePinnerProvider;
    this.defaultBackgroundChangeAnimatorFactoryProvider = defaultBackgroundChangeAnimatorFactoryProvider;
    this.defaultReadStateStoreProvider = defaultReadStateStoreProvider;
    this.defaultAppReviewPromptPresenterProvider = defaultAppReviewPromptPresenterProvider;
    this.defaultDeviceManagerProvider = defaultDeviceManagerProvider;
    this.defaultDeviceInfoInterceptorProvider = defaultDeviceInfoInterceptorProvider;
    this.defaultAppUpdateManagerProvider = defaultAppUpdateManagerProvider;
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.defaultArticleParserProvider = defaultArticleParserProvider;
    this.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
    this.defaultEditionParserProvider = defaultEditionParserProvider;
    this.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
    this.defaultManifestParserProvider = defaultManifestParserProvider;
    this.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
    this.defaultCollectionParserProvider = defaultCollectionParserProvider;
    this.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
    this.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
    this.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
    this.defaultFileParserProvider = defaultFileParserProvider;
    this.defaultGoogleRemoteMediaParserProvider = defaultGoogleRemoteMediaParserProvider;
    this.defaultGoogleRemoteMediaRepositoryProvider = defaultGoogleRemoteMediaRepositoryProvider;
    this.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
    this.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
    this.defaultAppRatingProvider = defaultAppRatingProvider;
    this.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
    this.defaultLocationManagerProvider = defaultLocationManagerProvider;
    this.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
    this.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
    this.defaultTTSCacheFileRepository = defaultTTSCacheFileRepository;
    this.defaultTextToSpeechHelper = defaultTextToSpeechHelper;
  }

  /**
   * Returns the new injector typed as MembersInjector<GaldeViaDynamicProvider>, so callers depend
   * only on injectMembers. Each call builds a separate injector, even when handed the same
   * providers, and that injector holds the arguments exactly as given, without wrapping or
   * checking them.
   */
  public static MembersInjector<GaldeViaDynamicProvider> create(
      Provider<ConfigProvider> configProvider, Provider<AppParser<?>> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser<?>> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager<?>> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<GradientStyleHelper> defaultGradientStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider,
      Provider<RemoteConfig> defaultRemoteConfigProvider,
      Provider<CertificatePinner> defaultCertificatePinnerProvider,
      Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactoryProvider,
      Provider<ReadStateStore> defaultReadStateStoreProvider,
      Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider,
      Provider<DeviceManager> defaultDeviceManagerProvider,
      Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider,
      Provider<AppUpdateManager> defaultAppUpdateManagerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser<?>> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParserProvider,
      Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepositoryProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<ReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider,
      Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository,
      Provider<TextToSpeechHelper> defaultTextToSpeechHelper) {
    // Forwards all 81 arguments in declaration order. Adding a dependency needs a matching entry
    // in six places: the field, the constructor parameter, its assignment, the create parameter,
    // this call and injectMembers. A dependency declared on GaldeViaDynamicProvider also needs its
    // own static inject method below.
    return new GaldeViaDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultScreenBackgroundHelperProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultGradientStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider, defaultRemoteConfigProvider, defaultCertificatePinnerProvider, defaultBackgroundChangeAnimatorFactoryProvider, defaultReadStateStoreProvider, defaultAppReviewPromptPresenterProvider, defaultDeviceManagerProvider, defaultDeviceInfoInterceptorProvider, defaultAppUpdateManagerProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultGoogleRemoteMediaParserProvider, defaultGoogleRemoteMediaRepositoryProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider, defaultTTSCacheFileRepository, defaultTextToSpeechHelper);
  }

  /**
   * Public and static, so each GaldeVia setter can be applied on its own. injectMembers uses
   * ScreenKitDynamicProvider_MembersInjector's helpers the same way, and another injector can call
   * these likewise. Each helper passes the provider straight to the setter with no null check, and
   * a null instance throws NullPointerException here. The helpers are listed alphabetically, not
   * in the order injectMembers calls them.
   */
  public static void injectSetDefaultAppRatingProvider(GaldeViaDynamicProvider instance,
      Provider<AppRating> defaultAppRatingProvider) {
    // Hands the setter a Provider, not an AppRating. What setDefaultAppRatingProvider does with
    // it, and when get() is ever called on it, is up to GaldeViaDynamicProvider.
    instance.setDefaultAppRatingProvider(defaultAppRatingProvider);
  }

  /**
   * The article parser and repository helpers are independent: calling one does not call the
   * other, so code that uses them directly, outside injectMembers, has to call both to match a
   * full injection.
   */
  public static void injectSetDefaultArticleParserProvider(GaldeViaDynamicProvider instance,
      Provider<ArticleParser> defaultArticleParserProvider) {
    instance.setDefaultArticleParserProvider(defaultArticleParserProvider);
  }

  /**
   * Takes a Provider<ArticleRepository>; no ScreenKit field has this type, so this helper is the
   * instance's only route to an article repository provider from this injector.
   */
  public static void injectSetDefaultArticleRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<ArticleRepository> defaultArticleRepositoryProvider) {
    instance.setDefaultArticleRepositoryProvider(defaultArticleRepositoryProvider);
  }

  public static void injectSetDefaultBookmarkManagerProvider(GaldeViaDynamicProvider instance,
      Provider<BookmarkManager> defaultBookmarkManagerProvider) {
    instance.setDefaultBookmarkManagerProvider(defaultBookmarkManagerProvider);
  }

  public static void injectSetDefaultCollectionParserProvider(GaldeViaDynamicProvider instance,
      Provider<CollectionParser> defaultCollectionParserProvider) {
    instance.setDefaultCollectionParserProvider(defaultCollectionParserProvider);
  }

  public static void injectSetDefaultCollectionRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider) {
    instance.setDefaultCollectionRepositoryProvider(defaultCollectionRepositoryProvider);
  }

  /**
   * Takes a Provider<DownloadsHelper>, a type distinct from the scheduler helper's
   * DownloadsScheduler, so the two providers cannot be swapped at a call site.
   */
  public static void injectSetDefaultDownloadsHelperProvider(GaldeViaDynamicProvider instance,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    instance.setDefaultDownloadsHelperProvider(defaultDownloadsHelperProvider);
  }

  public static void injectSetDefaultDownloadsSchedulerProvider(GaldeViaDynamicProvider instance,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider) {
    instance.setDefaultDownloadsSchedulerProvider(defaultDownloadsSchedulerProvider);
  }

  public static void injectSetDefaultEditionParserProvider(GaldeViaDynamicProvider instance,
      Provider<EditionParser> defaultEditionParserProvider) {
    instance.setDefaultEditionParserProvider(defaultEditionParserProvider);
  }

  public static void injectSetDefaultEditionRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<EditionRepository> defaultEditionRepositoryProvider) {
    instance.setDefaultEditionRepositoryProvider(defaultEditionRepositoryProvider);
  }

  public static void injectSetDefaultFileManagerProvider(GaldeViaDynamicProvider instance,
      Provider<FileManager> defaultFileManagerProvider) {
    instance.setDefaultFileManagerProvider(defaultFileManagerProvider);
  }

  /**
   * Accepts only Provider<SavedFileParser>; a provider of another parser type, such as
   * ArticleParser, is rejected by the compiler here.
   */
  public static void injectSetDefaultFileParserProvider(GaldeViaDynamicProvider instance,
      Provider<SavedFileParser> defaultFileParserProvider) {
    instance.setDefaultFileParserProvider(defaultFileParserProvider);
  }

  public static void injectSetDefaultGoogleRemoteMediaParserProvider(
      GaldeViaDynamicProvider instance,
      Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParserProvider) {
    instance.setDefaultGoogleRemoteMediaParserProvider(defaultGoogleRemoteMediaParserProvider);
  }

  public static void injectSetDefaultGoogleRemoteMediaRepositoryProvider(
      GaldeViaDynamicProvider instance,
      Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepositoryProvider) {
    instance.setDefaultGoogleRemoteMediaRepositoryProvider(defaultGoogleRemoteMediaRepositoryProvider);
  }

  public static void injectSetDefaultInterstitialTriggerProvider(GaldeViaDynamicProvider instance,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider) {
    instance.setDefaultInterstitialTriggerProvider(defaultInterstitialTriggerProvider);
  }

  /**
   * Requires Provider<ReelLocationManager>; the Location in the helper's name refers to this type,
   * and no other location type is injected by this class.
   */
  public static void injectSetDefaultLocationManagerProvider(GaldeViaDynamicProvider instance,
      Provider<ReelLocationManager> defaultLocationManagerProvider) {
    instance.setDefaultLocationManagerProvider(defaultLocationManagerProvider);
  }

  public static void injectSetDefaultManifestParserProvider(GaldeViaDynamicProvider instance,
      Provider<ManifestParser> defaultManifestParserProvider) {
    instance.setDefaultManifestParserProvider(defaultManifestParserProvider);
  }

  public static void injectSetDefaultManifestRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<ManifestRepository> defaultManifestRepositoryProvider) {
    instance.setDefaultManifestRepositoryProvider(defaultManifestRepositoryProvider);
  }

  /**
   * This helper is the only route by which the FileRepository provider named for media files
   * reaches the instance.
   */
  public static void injectSetDefaultMediaFileRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<FileRepository> defaultMediaFileRepositoryProvider) {
    instance.setDefaultMediaFileRepositoryProvider(defaultMediaFileRepositoryProvider);
  }

  public static void injectSetDefaultPermissionsManagerProvider(GaldeViaDynamicProvider instance,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider) {
    instance.setDefaultPermissionsManagerProvider(defaultPermissionsManagerProvider);
  }

  public static void injectSetDefaultPushIntentHandlerProvider(GaldeViaDynamicProvider instance,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider) {
    instance.setDefaultPushIntentHandlerProvider(defaultPushIntentHandlerProvider);
  }

  public static void injectSetDefaultRecentlyViewedManagerProvider(GaldeViaDynamicProvider instance,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider) {
    instance.setDefaultRecentlyViewedManagerProvider(defaultRecentlyViewedManagerProvider);
  }

  public static void injectSetDefaultSearchRepositoryProvider(GaldeViaDynamicProvider instance,
      Provider<SearchRepository> defaultSearchRepositoryProvider) {
    instance.setDefaultSearchRepositoryProvider(defaultSearchRepositoryProvider);
  }

  /**
   * Listed after injectSetDefaultSearchRepositoryProvider here, yet injectMembers calls it first,
   * keeping the parser-before-repository order of the other pairs.
   */
  public static void injectSetDefaultSearchResultParserProvider(GaldeViaDynamicProvider instance,
      Provider<SearchParser> defaultSearchResultParserProvider) {
    instance.setDefaultSearchResultParserProvider(defaultSearchResultParserProvider);
  }

  /**
   * The two text-to-speech helpers set the last two dependencies in injectMembers, the cache file
   * repository first and then the speech helper.
   */
  public static void injectSetDefaultTTSCacheFileRepository(GaldeViaDynamicProvider instance,
      Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository) {
    instance.setDefaultTTSCacheFileRepository(defaultTTSCacheFileRepository);
  }

  public static void injectSetDefaultTextToSpeechHelper(GaldeViaDynamicProvider instance,
      Provider<TextToSpeechHelper> defaultTextToSpeechHelper) {
    instance.setDefaultTextToSpeechHelper(defaultTextToSpeechHelper);
  }

  /**
   * Only a Provider<DataService<TickerInfo>> is accepted; the weather helper below has the same
   * shape but needs a WeatherInfo type argument.
   */
  public static void injectSetDefaultTickerServiceProvider(GaldeViaDynamicProvider instance,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider) {
    instance.setDefaultTickerServiceProvider(defaultTickerServiceProvider);
  }

  public static void injectSetDefaultWeatherServiceProvider(GaldeViaDynamicProvider instance,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider) {
    instance.setDefaultWeatherServiceProvider(defaultWeatherServiceProvider);
  }

  public static void injectSetDefaultWorkBackOffProvider(GaldeViaDynamicProvider instance,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider) {
    instance.setDefaultWorkBackOffProvider(defaultWorkBackOffProvider);
  }

  public static void injectSetDefaultWorkConstraintsProvider(GaldeViaDynamicProvider instance,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider) {
    instance.setDefaultWorkConstraintsProvider(defaultWorkConstraintsProvider);
  }

  /**
   * The five nk helpers sit last in this list, yet injectMembers calls them before every other
   * GaldeVia setter.
   */
  public static void injectSetNkAppParserProvider(GaldeViaDynamicProvider instance,
      Provider<AppParser<?>> nkAppParserProvider) {
    // Its parameter type equals that of the supertype helper injectSetDefaultAppParserProvider, so
    // a caller passing defaultAppParserProvider here would compile and give the instance the
    // ScreenKit provider through the nk setter.
    instance.setNkAppParserProvider(nkAppParserProvider);
  }

  /**
   * injectMembers calls this helper first among all the GaldeVia helpers, and passes
   * nkGsonBuilderProvider, never gsonBuilderProvider, though either would type-check.
   */
  public static void injectSetNkGsonBuilderProvider(GaldeViaDynamicProvider instance,
      Provider<GsonBuilder> nkGsonBuilderProvider) {
    instance.setNkGsonBuilderProvider(nkGsonBuilderProvider);
  }

  public static void injectSetNkIntentHelperProvider(GaldeViaDynamicProvider instance,
      Provider<IntentHelper> nkIntentHelperProvider) {
    instance.setNkIntentHelperProvider(nkIntentHelperProvider);
  }

  public static void injectSetNkOfflineManagerProvider(GaldeViaDynamicProvider instance,
      Provider<OfflineManager> nkOfflineManagerProvider) {
    instance.setNkOfflineManagerProvider(nkOfflineManagerProvider);
  }

  /**
   * Takes a Provider<Router>, the same type the supertype's router helper takes; injectMembers
   * passes it nkRouterProvider as the third of the five nk calls.
   */
  public static void injectSetNkRouterProvider(GaldeViaDynamicProvider instance,
      Provider<Router> nkRouterProvider) {
    instance.setNkRouterProvider(nkRouterProvider);
  }

  /**
   * Wires all 81 providers into the given instance. The 46 declared for ScreenKitDynamicProvider
   * go first, through that class's injector, and the 35 GaldeVia ones follow through the static
   * methods of this class. Supertype members go in before subtype members. Any GaldeVia setter that
   * relies on something a ScreenKit setter stored therefore finds it already in place. Only
   * Provider objects are handed over, and this method never calls get(), so no dependency is built
   * during injection. The instance must not be null. Calling this twice on one instance runs every
   * setter again with the same providers.
   */
  @Override
  public void injectMembers(GaldeViaDynamicProvider instance) {
    // ScreenKit setters are reached through the supertype's own injector, so the method names used
    // from here to the GaldeVia calls are those of ScreenKitDynamicProvider_MembersInjector. A
    // dependency added to ScreenKitDynamicProvider must also be added to this class's fields,
    // constructor, create and this method, or it is never set here.
    ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(instance, configProvider);
    // No call in this method sits in a try block, so if any setter throws, the instance keeps
    // whatever the earlier setters stored and the later ones never run. These three calls take the
    // default twins of types an nk provider repeats further down.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // injectSetDefaultTheaterRepository ends in Repository rather than RepositoryProvider, yet it
    // receives the field defaultTheaterRepositoryProvider, a Provider like every other argument
    // here.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(instance, defaultScreenBackgroundHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(instance, defaultGradientStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // gsonBuilderProvider goes to the ScreenKit setter. Its twin, nkGsonBuilderProvider, reaches
    // the GaldeVia setter in the next group of calls.
    ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(instance, gsonBuilderProvider);
    // injectSetDefaultBarStyleApplier and the persisted screen manager helper below drop the
    // Provider suffix their fields carry; they still receive the Provider, not the object it
    // yields.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(instance, defaultRemoteConfigProvider);
    // injectSetDefaultCertificatePinner receives the Provider that wraps OkHttp's
    // CertificatePinner; no pinner is obtained from it by this call.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(instance, defaultCertificatePinnerProvider);
    // The helper name reads Factor where the field name reads Factory, so searching for the
    // field's name alone does not find this call.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(instance, defaultBackgroundChangeAnimatorFactoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(instance, defaultReadStateStoreProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(instance, defaultAppReviewPromptPresenterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(instance, defaultDeviceManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(instance, defaultDeviceInfoInterceptorProvider);
    // The last supertype call, whose helper name ends in AppUpdateManager with no Provider suffix.
    // If it throws, no GaldeVia setter has run yet.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(instance, defaultAppUpdateManagerProvider);
    // The five nk providers share their types with providers already passed to the ScreenKit
    // setters: gsonBuilderProvider, defaultAppParserProvider, defaultRouterProvider,
    // defaultIntentHelperProvider and defaultOfflineManagerProvider. They go to different setters,
    // so the instance receives both of each pair. Which of the two it actually uses is decided by
    // GaldeViaDynamicProvider, not here.
    injectSetNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    injectSetNkAppParserProvider(instance, nkAppParserProvider);
    injectSetNkRouterProvider(instance, nkRouterProvider);
    injectSetNkIntentHelperProvider(instance, nkIntentHelperProvider);
    injectSetNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // Article parser, then article repository; the edition, manifest, collection and search pairs
    // that follow keep this parser-first order.
    injectSetDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    injectSetDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    injectSetDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    injectSetDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    injectSetDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    injectSetDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    injectSetDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    injectSetDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    injectSetDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    injectSetDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    // The saved file parser is set on its own, between the search pair and the Google remote media
    // pair, with no repository setter right after it.
    injectSetDefaultFileParserProvider(instance, defaultFileParserProvider);
    injectSetDefaultGoogleRemoteMediaParserProvider(instance, defaultGoogleRemoteMediaParserProvider);
    injectSetDefaultGoogleRemoteMediaRepositoryProvider(instance, defaultGoogleRemoteMediaRepositoryProvider);
    // Bookmark, recently viewed, app rating and interstitial setters run next. None of their types
    // has a ScreenKit counterpart, so each reaches the instance only through its GaldeVia setter.
    injectSetDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    injectSetDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    injectSetDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    injectSetDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    injectSetDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    injectSetDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    injectSetDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    injectSetDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    injectSetDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    injectSetDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    injectSetDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    // The four download-related setters run in the order constraints, back-off, scheduler, helper.
    // Only this method fixes that order; the static helpers impose none when called on their own.
    injectSetDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    injectSetDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    injectSetDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    injectSetDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
    // The two text-to-speech setters close the method; once the last one returns, each of the 81
    // setters has run exactly once for this call.
    injectSetDefaultTTSCacheFileRepository(instance, defaultTTSCacheFileRepository);
    injectSetDefaultTextToSpeechHelper(instance, defaultTextToSpeechHelper);
  }
}
