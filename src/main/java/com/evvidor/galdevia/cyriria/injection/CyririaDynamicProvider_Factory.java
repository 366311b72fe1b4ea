/*
 * Supplies CyririaDynamicProvider objects to a Dagger graph. create stores 94 Provider handles in
 * a new factory. Each later get() passes 13 of them to the static newInstance, then hands the
 * other 81 one at a time to static inject methods: first those of
 * ScreenKitDynamicProvider_MembersInjector, then those of GaldeViaDynamicProvider_MembersInjector.
 * The factory's only state is its final Provider fields, set once in the constructor, so every
 * object it builds receives the same handles. The constructor takes seven Cyriria types and six
 * shared ones. The ScreenKit setters take com.news.screens types plus GsonBuilder and
 * CertificatePinner, and the GaldeVia setters take com.sylavel.galdevia types plus five shared
 * handles.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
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
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Builds CyririaDynamicProvider objects from 94 Dagger providers. 13 go to the constructor. The
 * other 81 are passed afterwards through setters: 46 ScreenKit setters, then 35 GaldeVia setters.
 * The factory holds only Provider handles and never calls get() on any of them, so creating the
 * factory resolves no dependency. Each value is resolved only when the built instance asks its own
 * provider for it. No instance is reused: every get() constructs and wires a new one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaDynamicProvider_Factory implements Factory<CyririaDynamicProvider> {
  /**
   * The first 13 fields, userManager through intentHelper, feed the CyririaDynamicProvider
   * constructor. All later fields go only to setters in get(). The qualifier metadata names
   * javax.inject.Named, so some bindings differ by name rather than type. Several fields share a
   * type, and Java cannot catch two of them swapped in an argument list. The field list, the
   * constructor, create, newInstance and get must therefore keep the same order.
   */
  private final Provider<CyririaUserManager> userManager;

  /**
   * Second constructor argument. Its type, CyririaInterstitialTrigger, is not the
   * InterstitialTrigger held by defaultInterstitialTrigger, which reaches the object through a
   * GaldeVia setter. Because the two type arguments are different classes, swapping these two
   * handles in an argument list fails to compile.
   */
  private final Provider<CyririaInterstitialTrigger> interstitialTrigger;

  /**
   * Third constructor argument, a Provider<CyririaBookmarkManager>. The BookmarkManager handle
   * that the GaldeVia group receives is the separate field defaultBookmarkManager.
   */
  private final Provider<CyririaBookmarkManager> bookmarkManager;

  /**
   * Fourth constructor argument. The ScreenKit setter injectSetDefaultFrameInjectorProvider takes
   * a different handle, defaultFrameInjector, which is a Provider<FrameInjector> rather than a
   * Provider<CyririaFrameInjector>.
   */
  private final Provider<CyririaFrameInjector> frameInjector;

  /**
   * Fifth constructor argument. Its type argument is the raw RecyclerViewStrategy, while
   * defaultRecyclerViewStrategy uses RecyclerViewStrategy<?>. These are two distinct Provider
   * types, and each goes to a different destination: this one to the constructor, the other to a
   * ScreenKit setter.
   */
  private final Provider<RecyclerViewStrategy> recyclerViewStrategy;

  /**
   * Sixth constructor argument, a Provider<CyririaImageLoader>. The ScreenKit group receives its
   * ImageLoader through the separate field defaultImageLoader.
   */
  private final Provider<CyririaImageLoader> imageLoader;

  /**
   * Seventh constructor argument. Its type argument is CyririaOfflineManager, so no swap with the
   * two Provider<OfflineManager> fields can slip past the compiler.
   */
  private final Provider<CyririaOfflineManager> offlineManager;

  /**
   * Eighth constructor argument. It has exactly the same type as defaultArticleParser, which goes
   * to the GaldeVia setter injectSetDefaultArticleParserProvider. The compiler cannot tell these
   * two apart, so only their position keeps them on the right path.
   */
  private final Provider<ArticleParser> articleParser;

  /**
   * Ninth constructor argument. It is the only handle that uses the raw AppParser type argument,
   * while defaultAppParser and nkAppParser use AppParser<?>.
   */
  private final Provider<AppParser> appParser;

  /**
   * Tenth constructor argument, typed with CyririaAnalyticsManager. The ScreenKit setter receives
   * the separate Provider<AnalyticsManager> stored in defaultAnalyticsManager.
   */
  private final Provider<CyririaAnalyticsManager> analyticsManager;

  /**
   * Eleventh constructor argument. It shares the exact type Provider<TextStyleHelper> with
   * defaultTextStyleHelper, which goes to injectSetDefaultTextStyleHelperProvider. Exchanging the
   * two in any argument list would still compile.
   */
  private final Provider<TextStyleHelper> textStyleHelper;

  /**
   * Twelfth constructor argument and the first of the three Provider<Router> fields.
   */
  private final Provider<Router> router;

  /**
   * Thirteenth and last constructor argument. It is one of three Provider<IntentHelper> fields;
   * defaultIntentHelper feeds the ScreenKit group and nkIntentHelper the GaldeVia group. Since all
   * three share one type, only their order tells them apart.
   */
  private final Provider<IntentHelper> intentHelper;

  /**
   * The first field that stays out of the constructor. It is also the only ConfigProvider handle,
   * and it feeds injectSetConfigProvider, the first setter call in get().
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * defaultAppParser is a Provider<AppParser<?>>, a separate binding from appParser above, which
   * is a raw Provider<AppParser>. nkAppParser below has this same type. appParser goes to the
   * constructor, defaultAppParser to a ScreenKit setter and nkAppParser to a GaldeVia setter.
   */
  private final Provider<AppParser<?>> defaultAppParser;

  /**
   * router, defaultRouter and nkRouter are all Provider<Router>. Only their position tells them
   * apart: router goes to the constructor, this one to the ScreenKit setter and nkRouter to the
   * GaldeVia setter.
   */
  private final Provider<Router> defaultRouter;

  /**
   * Second of the three Provider<IntentHelper> handles, passed to
   * injectSetDefaultIntentHelperProvider.
   */
  private final Provider<IntentHelper> defaultIntentHelper;

  /**
   * Passed to injectSetDefaultAppRepositoryProvider. It is the only AppRepository handle in the
   * factory, so the compiler flags any misplacement.
   */
  private final Provider<AppRepository> defaultAppRepository;

  /**
   * Uses the wildcard type TheaterParser<?> and feeds injectSetDefaultTheaterParserProvider. No
   * other field has this type.
   */
  private final Provider<TheaterParser<?>> defaultTheaterParser;

  /**
   * Feeds injectSetDefaultTheaterRepository. That setter name has no Provider suffix, but it still
   * receives this Provider handle, not a resolved repository.
   */
  private final Provider<TheaterRepository> defaultTheaterRepository;

  /**
   * defaultOfflineManager and nkOfflineManager are both Provider<OfflineManager>. offlineManager
   * above is a Provider<CyririaOfflineManager> and goes to the constructor instead.
   */
  private final Provider<OfflineManager> defaultOfflineManager;

  /**
   * Provider<ImageLoader> for the ScreenKit group; imageLoader above is the Cyriria-typed handle
   * that goes to the constructor.
   */
  private final Provider<ImageLoader> defaultImageLoader;

  /**
   * Feeds injectSetDefaultScreenBackgroundHelperProvider and is the only ScreenBackgroundHelper
   * handle.
   */
  private final Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelper;

  /**
   * Provider<FrameInjector> passed to the ScreenKit setter; frameInjector carries the
   * Cyriria-typed variant to the constructor.
   */
  private final Provider<FrameInjector> defaultFrameInjector;

  /**
   * Provider<AnalyticsManager> for the ScreenKit group, kept separate from the
   * Provider<CyririaAnalyticsManager> constructor argument.
   */
  private final Provider<AnalyticsManager> defaultAnalyticsManager;

  /**
   * Feeds injectSetDefaultPaywallManagerProvider and is the only PaywallManager handle.
   */
  private final Provider<PaywallManager> defaultPaywallManager;

  /**
   * Declared with the wildcard FollowManager<?>. This is the type the ScreenKit setter receives.
   */
  private final Provider<FollowManager<?>> defaultFollowManager;

  /**
   * The wildcard RecyclerViewStrategy<?> handle, passed to
   * injectSetDefaultRecyclerViewStrategyProvider.
   */
  private final Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategy;

  /**
   * Provider<UserManager> for the ScreenKit group. userManager, typed CyririaUserManager, is the
   * first constructor argument instead.
   */
  private final Provider<UserManager> defaultUserManager;

  /**
   * Feeds injectSetDefaultWebViewClientProvider. Its type differs from the chrome-client handle
   * that follows, so the two cannot be exchanged without a compile error.
   */
  private final Provider<SKWebViewClient> defaultWebViewClient;

  /**
   * Feeds injectSetDefaultWebChromeClientProvider.
   */
  private final Provider<SKWebChromeClient> defaultWebChromeClient;

  /**
   * Feeds injectSetDefaultTypefaceCacheProvider and is the only TypefaceCache handle.
   */
  private final Provider<TypefaceCache> defaultTypefaceCache;

  /**
   * Feeds injectSetDefaultTheaterScreensLoadConfigProvider.
   */
  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig;

  /**
   * Feeds injectSetDefaultRuntimeFrameStateManagerProvider.
   */
  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager;

  /**
   * First of four style-helper handles: UiMode, Color, Gradient and Text. They are stored, and
   * later set, in that order.
   */
  private final Provider<UiModeHelper> defaultUiModeHelper;

  /**
   * Feeds injectSetDefaultColorStyleHelperProvider.
   */
  private final Provider<ColorStyleHelper> defaultColorStyleHelper;

  /**
   * Feeds injectSetDefaultGradientStyleHelperProvider.
   */
  private final Provider<GradientStyleHelper> defaultGradientStyleHelper;

  /**
   * Same exact type as textStyleHelper, so only its position sends it to the ScreenKit setter
   * rather than to the constructor.
   */
  private final Provider<TextStyleHelper> defaultTextStyleHelper;

  /**
   * Feeds injectSetDefaultVersionCheckerProvider.
   */
  private final Provider<VersionChecker> defaultVersionChecker;

  /**
   * Feeds injectSetDefaultDiskCacheProvider.
   */
  private final Provider<DiskCache> defaultDiskCache;

  /**
   * Its type is DomainKeyProvider, and it feeds injectSetDefaultDomainKeyProvider.
   */
  private final Provider<DomainKeyProvider> defaultDomainKey;

  /**
   * Its type is StorageProvider, and it feeds injectSetDefaultStorageProvider.
   */
  private final Provider<StorageProvider> defaultStorage;

  /**
   * Feeds injectSetDefaultRequestParamsBuilderProvider.
   */
  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilder;

  /**
   * Feeds injectSetDefaultTheaterErrorHandlerProvider.
   */
  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandler;

  /**
   * Feeds injectSetDefaultBitmapSaverProvider.
   */
  private final Provider<BitmapSaver> defaultBitmapSaver;

  /**
   * gsonBuilder and nkGsonBuilder are both Provider<GsonBuilder>. The first feeds the ScreenKit
   * setter, the second the GaldeVia one.
   */
  private final Provider<GsonBuilder> gsonBuilder;

  /**
   * Feeds injectSetDefaultBarStyleApplier, one of the setters whose name has no Provider suffix
   * yet still takes a Provider.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplier;

  /**
   * Feeds injectSetDefaultPersistedScreenManager, which also has no Provider suffix in its name.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManager;

  /**
   * Feeds injectSetDefaultPersistedScreenPositionerProvider.
   */
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner;

  /**
   * Network half of a pair with defaultTwitterParser. The two have distinct types and are set next
   * to each other.
   */
  private final Provider<TwitterNetwork> defaultTwitterNetwork;

  /**
   * Feeds injectSetDefaultTwitterParserProvider.
   */
  private final Provider<TwitterParser> defaultTwitterParser;

  /**
   * Feeds injectSetDefaultRemoteConfigProvider.
   */
  private final Provider<RemoteConfig> defaultRemoteConfig;

  /**
   * Typed with OkHttp's CertificatePinner, the only okhttp3 type in the factory. It is handed on
   * as a Provider to injectSetDefaultCertificatePinner.
   */
  private final Provider<CertificatePinner> defaultCertificatePinner;

  /**
   * An AnimatorFactory handle passed to injectSetDefaultBackgroundChangeAnimatorFactorProvider,
   * whose name is used here exactly as declared.
   */
  private final Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactory;

  /**
   * Feeds injectSetDefaultReadStateStoreProvider.
   */
  private final Provider<ReadStateStore> defaultReadStateStore;

  /**
   * Feeds injectSetDefaultAppReviewPromptPresenterProvider.
   */
  private final Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenter;

  /**
   * Feeds injectSetDefaultDeviceManagerProvider.
   */
  private final Provider<DeviceManager> defaultDeviceManager;

  /**
   * Feeds injectSetDefaultDeviceInfoInterceptorProvider.
   */
  private final Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptor;

  /**
   * Last ScreenKit handle. It feeds injectSetDefaultAppUpdateManager, the final call of that
   * group.
   */
  private final Provider<AppUpdateManager> defaultAppUpdateManager;

  /**
   * From nkGsonBuilder to the end, every field feeds a GaldeViaDynamicProvider_MembersInjector
   * setter.
   */
  private final Provider<GsonBuilder> nkGsonBuilder;

  /**
   * Second Provider<AppParser<?>>, identical in type to defaultAppParser. It goes to
   * injectSetNkAppParserProvider.
   */
  private final Provider<AppParser<?>> nkAppParser;

  /**
   * Third Provider<Router>, passed to injectSetNkRouterProvider.
   */
  private final Provider<Router> nkRouter;

  /**
   * Third Provider<IntentHelper>, passed to injectSetNkIntentHelperProvider.
   */
  private final Provider<IntentHelper> nkIntentHelper;

  /**
   * Second Provider<OfflineManager>, and the last of the five nk-prefixed handles that open the
   * GaldeVia group.
   */
  private final Provider<OfflineManager> nkOfflineManager;

  /**
   * Same type as the constructor's articleParser. This one reaches the object only through
   * injectSetDefaultArticleParserProvider.
   */
  private final Provider<ArticleParser> defaultArticleParser;

  /**
   * Repository half of the article pair. From here, parsers and repositories alternate for
   * articles, editions, manifests, collections and searches.
   */
  private final Provider<ArticleRepository> defaultArticleRepository;

  /**
   * Feeds injectSetDefaultEditionParserProvider.
   */
  private final Provider<EditionParser> defaultEditionParser;

  /**
   * Feeds injectSetDefaultEditionRepositoryProvider.
   */
  private final Provider<EditionRepository> defaultEditionRepository;

  /**
   * Feeds injectSetDefaultManifestParserProvider.
   */
  private final Provider<ManifestParser> defaultManifestParser;

  /**
   * Feeds injectSetDefaultManifestRepositoryProvider.
   */
  private final Provider<ManifestRepository> defaultManifestRepository;

  /**
   * Feeds injectSetDefaultCollectionParserProvider.
   */
  private final Provider<CollectionParser> defaultCollectionParser;

  /**
   * Feeds injectSetDefaultCollectionRepositoryProvider.
   */
  private final Provider<CollectionRepository> defaultCollectionRepository;

  /**
   * Its type is SearchParser, although both the field and its setter say SearchResultParser.
   */
  private final Provider<SearchParser> defaultSearchResultParser;

  /**
   * Feeds injectSetDefaultSearchRepositoryProvider.
   */
  private final Provider<SearchRepository> defaultSearchRepository;

  /**
   * Typed SavedFileParser and passed to injectSetDefaultFileParserProvider.
   */
  private final Provider<SavedFileParser> defaultFileParser;

  /**
   * Parser half of the Google remote media pair; the repository handle follows.
   */
  private final Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParser;

  /**
   * Feeds injectSetDefaultGoogleRemoteMediaRepositoryProvider.
   */
  private final Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepository;

  /**
   * Provider<BookmarkManager>, separate from the Cyriria-typed bookmarkManager constructor
   * argument.
   */
  private final Provider<BookmarkManager> defaultBookmarkManager;

  /**
   * Feeds injectSetDefaultRecentlyViewedManagerProvider.
   */
  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManager;

  /**
   * Feeds injectSetDefaultAppRatingProvider.
   */
  private final Provider<AppRating> defaultAppRating;

  /**
   * Provider<InterstitialTrigger> for the GaldeVia group; interstitialTrigger carries the
   * Cyriria-typed handle to the constructor.
   */
  private final Provider<InterstitialTrigger> defaultInterstitialTrigger;

  /**
   * Typed ReelLocationManager and passed to injectSetDefaultLocationManagerProvider.
   */
  private final Provider<ReelLocationManager> defaultLocationManager;

  /**
   * Typed NKPermissionsManager and passed to injectSetDefaultPermissionsManagerProvider.
   */
  private final Provider<NKPermissionsManager> defaultPermissionsManager;

  /**
   * Feeds injectSetDefaultPushIntentHandlerProvider.
   */
  private final Provider<PushIntentHandler> defaultPushIntentHandler;

  /**
   * Both this field and the next are DataService providers, told apart only by their type
   * argument, TickerInfo or WeatherInfo. The compiler checks that argument, so swapping the two
   * fails to compile, even though both erase to the same raw type at run time.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerService;

  /**
   * The WeatherInfo half of the DataService pair, passed to
   * injectSetDefaultWeatherServiceProvider.
   */
  private final Provider<DataService<WeatherInfo>> defaultWeatherService;

  /**
   * Typed FileRepository and passed to injectSetDefaultMediaFileRepositoryProvider.
   */
  private final Provider<FileRepository> defaultMediaFileRepository;

  /**
   * Feeds injectSetDefaultFileManagerProvider.
   */
  private final Provider<FileManager> defaultFileManager;

  /**
   * Typed WorkConstraintsProvider and passed to injectSetDefaultWorkConstraintsProvider.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraints;

  /**
   * Typed WorkBackOffProvider and passed to injectSetDefaultWorkBackOffProvider.
   */
  private final Provider<WorkBackOffProvider> defaultWorkBackOff;

  /**
   * Scheduler half of the downloads pair; the helper handle comes next.
   */
  private final Provider<DownloadsScheduler> defaultDownloadsScheduler;

  /**
   * Feeds injectSetDefaultDownloadsHelperProvider.
   */
  private final Provider<DownloadsHelper> defaultDownloadsHelper;

  /**
   * Feeds injectSetDefaultTTSCacheFileRepository, whose name has no Provider suffix.
   */
  private final Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository;

  /**
   * Last of the 94 fields. It feeds the final setter call in get().
   */
  private final Provider<TextToSpeechHelper> defaultTextToSpeechHelper;

  /**
   * Takes the 94 handles in field order and stores each one as given. It runs no null check and
   * resolves nothing, so building the factory costs only 94 field writes, however costly the
   * dependencies are.
   */
  public CyririaDynamicProvider_Factory(
      Provider<CyririaUserManager> userManager,
      Provider<CyririaInterstitialTrigger> interstitialTrigger,
      Provider<CyririaBookmarkManager> bookmarkManager,
      Provider<CyririaFrameInjector> frameInjector,
      Provider<RecyclerViewStrategy> recyclerViewStrategy,
      Provider<CyririaImageLoader> imageLoader,
      Provider<CyririaOfflineManager> offlineManager,
      Provider<ArticleParser> articleParser,
      Provider<AppParser> appParser,
      Provider<CyririaAnalyticsManager> analyticsManager,
      Provider<TextStyleHelper> textStyleHelper,
      Provider<Router> router,
      Provider<IntentHelper> intentHelper,
      Provider<ConfigProvider> configProvider,
      Provider<AppParser<?>> defaultAppParser,
      Provider<Router> defaultRouter,
      Provider<IntentHelper> defaultIntentHelper,
      Provider<AppRepository> defaultAppRepository,
      Provider<TheaterParser<?>> defaultTheaterParser,
      Provider<TheaterRepository> defaultTheaterRepository,
      Provider<OfflineManager> defaultOfflineManager,
      Provider<ImageLoader> defaultImageLoader,
      Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelper,
      Provider<FrameInjector> defaultFrameInjector,
      Provider<AnalyticsManager> defaultAnalyticsManager,
      Provider<PaywallManager> defaultPaywallManager,
      Provider<FollowManager<?>> defaultFollowManager,
      Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategy,
      Provider<UserManager> defaultUserManager,
      Provider<SKWebViewClient> defaultWebViewClient,
      Provider<SKWebChromeClient> defaultWebChromeClient,
      Provider<TypefaceCache> defaultTypefaceCache,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager,
      Provider<UiModeHelper> defaultUiModeHelper,
      Provider<ColorStyleHelper> defaultColorStyleHelper,
      Provider<GradientStyleHelper> defaultGradientStyleHelper,
      Provider<TextStyleHelper> defaultTextStyleHelper,
      Provider<VersionChecker> defaultVersionChecker,
      Provider<DiskCache> defaultDiskCache,
      Provider<DomainKeyProvider> defaultDomainKey,
      Provider<StorageProvider> defaultStorage,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilder,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandler,
      Provider<BitmapSaver> defaultBitmapSaver,
      Provider<GsonBuilder> gsonBuilder,
      Provider<BarStyleApplier> defaultBarStyleApplier,
      Provider<PersistedScreenManager> defaultPersistedScreenManager,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner,
      Provider<TwitterNetwork> defaultTwitterNetwork,
      Provider<TwitterParser> defaultTwitterParser,
      Provider<RemoteConfig> defaultRemoteConfig,
      Provider<CertificatePinner> defaultCertificatePinner,
      Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactory,
      Provider<ReadStateStore> defaultReadStateStore,
      Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenter,
      Provider<DeviceManager> defaultDeviceManager,
      Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptor,
      Provider<AppUpdateManager> defaultAppUpdateManager,
      Provider<GsonBuilder> nkGsonBuilder,
      Provider<AppParser<?>> nkAppParser,
      Provider<Router> nkRouter,
      Provider<IntentHelper> nkIntentHelper,
      Provider<OfflineManager> nkOfflineManager,
      Provider<ArticleParser> defaultArticleParser,
      Provider<ArticleRepository> defaultArticleRepository,
      Provider<EditionParser> defaultEditionParser,
      Provider<EditionRepository> defaultEditionRepository,
      Provider<ManifestParser> defaultManifestParser,
      Provider<ManifestRepository> defaultManifestRepository,
      Provider<CollectionParser> defaultCollectionParser,
      Provider<CollectionRepository> defaultCollectionRepository,
      Provider<SearchParser> defaultSearchResultParser,
      Provider<SearchRepository> defaultSearchRepository,
      Provider<SavedFileParser> defaultFileParser,
      Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParser,
      Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepository,
      Provider<BookmarkManager> defaultBookmarkManager,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManager,
      Provider<AppRating> defaultAppRating,
      Provider<InterstitialTrigger> defaultInterstitialTrigger,
      Provider<ReelLocationManager> defaultLocationManager,
      Provider<NKPermissionsManager> defaultPermissionsManager,
      Provider<PushIntentHandler> defaultPushIntentHandler,
      Provider<DataService<TickerInfo>> defaultTickerService,
      Provider<DataService<WeatherInfo>> defaultWeatherService,
      Provider<FileRepository> defaultMediaFileRepository,
      Provider<FileManager> defaultFileManager,
      Provider<WorkConstraintsProvider> defaultWorkConstraints,
      Provider<WorkBackOffProvider> defaultWorkBackOff,
      Provider<DownloadsScheduler> defaultDownloadsScheduler,
      Provider<DownloadsHelper> defaultDownloadsHelper,
      Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository,
      Provider<TextToSpeechHelper> defaultTextToSpeechHelper) {
    // Each parameter name matches its field name, so every assignment is one-to-one. A misordered
    // argument would show up in create's call list, not in these lines.
    this.userManager = userManager;
    this.interstitialTrigger = interstitialTrigger;
    this.bookmarkManager = bookmarkManager;
    this.frameInjector = frameInjector;
    this.recyclerViewStrategy = recyclerViewStrategy;
    this.imageLoader = imageLoader;
    this.offlineManager = offlineManager;
    this.articleParser = articleParser;
    this.appParser = appParser;
    this.analyticsManager = analyticsManager;
    this.textStyleHelper = textStyleHelper;
    this.router = router;
    this.intentHelper = intentHelper;
    // configProvider is stored next to the constructor handles, but it is not passed to
    // newInstance; get() uses it only for the first ScreenKit setter.
    this.configProvider = configProvider;
    this.defaultAppParser = defaultAppParser;
    this.defaultRouter = defaultRouter;
    this.defaultIntentHelper = defaultIntentHelper;
    this.defaultAppRepository = defaultAppRepository;
    this.defaultTheaterParser = defaultTheaterParser;
    this.defaultTheaterRepository = defaultTheaterRepository;
    this.defaultOfflineManager = defaultOfflineManager;
    this.defaultImageLoader = defaultImageLoader;
    this.defaultScreenBackgroundHelper = defaultScreenBackgroundHelper;
    this.defaultFrameInjector = defaultFrameInjector;
    this.defaultAnalyticsManager = defaultAnalyticsManager;
    this.defaultPaywallManager = defaultPaywallManager;
    this.defaultFollowManager = defaultFollowManager;
    this.defaultRecyclerViewStrategy = defaultRecyclerViewStrategy;
    this.defaultUserManager = defaultUserManager;
    this.defaultWebViewClient = defaultWebViewClient;
    this.defaultWebChromeClient = defaultWebChromeClient;
    this.defaultTypefaceCache = defaultTypefaceCache;
    this.defaultTheaterScreensLoadConfig = defaultTheaterScreensLoadConfig;
    this.defaultRuntimeFrameStateManager = defaultRuntimeFrameStateManager;
    this.defaultUiModeHelper = defaultUiModeHelper;
    this.defaultColorStyleHelper = defaultColorStyleHelper;
    this.defaultGradientStyleHelper = defaultGradientStyleHelper;
    this.defaultTextStyleHelper = defaultTextStyleHelper;
    this.defaultVersionChecker = defaultVersionChecker;
    this.defaultDiskCache = defaultDiskCache;
    this.defaultDomainKey = defaultDomainKey;
    this.defaultStorage = defaultStorage;
    this.defaultRequestParamsBuilder = defaultRequestParamsBuilder;
    this.defaultTheaterErrorHandler = defaultTheaterErrorHandler;
    this.defaultBitmapSaver = defaultBitmapSaver;
    this.gsonBuilder = gsonBuilder;
    this.defaultBarStyleApplier = defaultBarStyleApplier;
    this.defaultPersistedScreenManager = defaultPersistedScreenManager;
    this.defaultPersistedScreenPositioner = defaultPersistedScreenPositioner;
    this.defaultTwitterNetwork = defaultTwitterNetwork;
    this.defaultTwitterParser = defaultTwitterParser;
    this.defaultRemoteConfig = defaultRemoteConfig;
    this.defaultCertificatePinner = defaultCertificatePinner;
    this.defaultBackgroundChangeAnimatorFactory = defaultBackgroundChangeAnimatorFactory;
    this.defaultReadStateStore = defaultReadStateStore;
    this.defaultAppReviewPromptPresenter = defaultAppReviewPromptPresenter;
    this.defaultDeviceManager = defaultDeviceManager;
    this.defaultDeviceInfoInterceptor = defaultDeviceInfoInterceptor;
    this.defaultAppUpdateManager = defaultAppUpdateManager;
    // The remaining assignments store the handles that only the GaldeVia setter calls read.
    this.nkGsonBuilder = nkGsonBuilder;
    this.nkAppParser = nkAppParser;
    this.nkRouter = nkRouter;
    this.nkIntentHelper = nkIntentHelper;
    this.nkOfflineManager = nkOfflineManager;
    this.defaultArticleParser = defaultArticleParser;
    this.defaultArticleRepository = defaultArticleRepository;
    this.defaultEditionParser = defaultEditionParser;
    this.defaultEditionRepository = defaultEditionRepository;
    this.defaultManifestParser = defaultManifestParser;
    this.defaultManifestRepository = defaultManifestRepository;
    this.defaultCollectionParser = defaultCollectionParser;
    this.defaultCollectionRepository = defaultCollectionRepository;
    this.defaultSearchResultParser = defaultSearchResultParser;
    this.defaultSearchRepository = defaultSearchRepository;
    this.defaultFileParser = defaultFileParser;
    this.defaultGoogleRemoteMediaParser = defaultGoogleRemoteMediaParser;
    this.defaultGoogleRemoteMediaRepository = defaultGoogleRemoteMediaRepository;
    this.defaultBookmarkManager = defaultBookmarkManager;
    this.defaultRecentlyViewedManager = defaultRecentlyViewedManager;
    this.defaultAppRating = defaultAppRating;
    this.defaultInterstitialTrigger = defaultInterstitialTrigger;
    this.defaultLocationManager = defaultLocationManager;
    this.defaultPermissionsManager = defaultPermissionsManager;
    this.defaultPushIntentHandler = defaultPushIntentHandler;
    this.defaultTickerService = defaultTickerService;
    this.defaultWeatherService = defaultWeatherService;
    this.defaultMediaFileRepository = defaultMediaFileRepository;
    this.defaultFileManager = defaultFileManager;
    this.defaultWorkConstraints = defaultWorkConstraints;
    this.defaultWorkBackOff = defaultWorkBackOff;
    this.defaultDownloadsScheduler = defaultDownloadsScheduler;
    this.defaultDownloadsHelper = defaultDownloadsHelper;
    this.defaultTTSCacheFileRepository = defaultTTSCacheFileRepository;
    this.defaultTextToSpeechHelper = defaultTextToSpeechHelper;
  }

  /**
   * Steps run in a fixed order: construct with 13 providers, run the 46 ScreenKit setters, run the
   * 35 GaldeVia setters, then return. The instance is returned only after all 81 setters have run,
   * so callers never receive a partly wired object. Code running inside the CyririaDynamicProvider
   * constructor runs before any setter, so none of the setter-injected providers are in place yet
   * at that point.
   */
  @Override
  public CyririaDynamicProvider get() {
    // Only the 13 constructor handles go in here. If newInstance throws, get() ends at once and no
    // setter runs, because nothing catches the exception.
    CyririaDynamicProvider instance = newInstance(userManager, interstitialTrigger, bookmarkManager, frameInjector, recyclerViewStrategy, imageLoader, offlineManager, articleParser, appParser, analyticsManager, textStyleHelper, router, intentHelper);
    // ScreenKit group, starting with configProvider. The new instance is the target of every call,
    // so CyririaDynamicProvider must be accepted by ScreenKitDynamicProvider_MembersInjector. Each
    // setter receives the provider held by this factory, so all instances built here share the
    // same provider handles.
    ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(instance, configProvider);
    // The first of two Provider<AppParser<?>> handles; nkAppParser, the other, goes to the
    // GaldeVia group.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(instance, defaultAppParser);
    // Of the three Router handles, this call takes defaultRouter. Passing router or nkRouter here
    // would compile unchanged.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(instance, defaultRouter);
    // Takes defaultIntentHelper; intentHelper went to the constructor and nkIntentHelper waits for
    // the GaldeVia group.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(instance, defaultIntentHelper);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(instance, defaultAppRepository);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(instance, defaultTheaterParser);
    // The setter name has no Provider suffix, but the argument is still the Provider handle, so no
    // repository is built during get().
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(instance, defaultTheaterRepository);
    // The Provider<OfflineManager> for the ScreenKit group; the GaldeVia group later receives
    // nkOfflineManager, a separate handle of the same type.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(instance, defaultOfflineManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(instance, defaultImageLoader);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(instance, defaultScreenBackgroundHelper);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(instance, defaultFrameInjector);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(instance, defaultPaywallManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(instance, defaultFollowManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategy);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(instance, defaultUserManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(instance, defaultWebViewClient);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(instance, defaultWebChromeClient);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(instance, defaultTypefaceCache);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfig);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(instance, defaultUiModeHelper);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(instance, defaultColorStyleHelper);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(instance, defaultGradientStyleHelper);
    // Takes defaultTextStyleHelper, not textStyleHelper; both have the same type, so the name is
    // the only guard.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(instance, defaultTextStyleHelper);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(instance, defaultVersionChecker);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(instance, defaultDiskCache);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(instance, defaultDomainKey);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(instance, defaultStorage);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilder);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandler);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(instance, defaultBitmapSaver);
    // Unlike its neighbours, this setter name has no Default part, and it takes gsonBuilder. The
    // GaldeVia group later gets nkGsonBuilder, a separate handle of the same type.
    ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(instance, gsonBuilder);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(instance, defaultBarStyleApplier);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(instance, defaultPersistedScreenManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositioner);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(instance, defaultTwitterNetwork);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(instance, defaultTwitterParser);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(instance, defaultRemoteConfig);
    // The CertificatePinner is passed as a Provider, so no pinner is created at this point.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(instance, defaultCertificatePinner);
    // The method name stands as declared; it takes the AnimatorFactory handle stored in
    // defaultBackgroundChangeAnimatorFactory.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(instance, defaultBackgroundChangeAnimatorFactory);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(instance, defaultReadStateStore);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(instance, defaultAppReviewPromptPresenter);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(instance, defaultDeviceManager);
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(instance, defaultDeviceInfoInterceptor);
    // Last of the 46 ScreenKit calls. Every call after this one belongs to
    // GaldeViaDynamicProvider_MembersInjector.
    ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(instance, defaultAppUpdateManager);
    // GaldeVia group. These run only after every ScreenKit setter has run, and the order has to
    // stay that way. Moving a setter between groups changes which values are already set when it
    // runs.
    GaldeViaDynamicProvider_MembersInjector.injectSetNkGsonBuilderProvider(instance, nkGsonBuilder);
    // nkAppParser has the same type as defaultAppParser, which was set in the ScreenKit group;
    // only the order of arguments keeps them apart.
    GaldeViaDynamicProvider_MembersInjector.injectSetNkAppParserProvider(instance, nkAppParser);
    // Takes nkRouter, the third Router handle. The other two went to the constructor and to the
    // ScreenKit group.
    GaldeViaDynamicProvider_MembersInjector.injectSetNkRouterProvider(instance, nkRouter);
    // Takes nkIntentHelper, the last of the three IntentHelper handles.
    GaldeViaDynamicProvider_MembersInjector.injectSetNkIntentHelperProvider(instance, nkIntentHelper);
    // Takes nkOfflineManager. It closes the five calls that pass handles whose types already
    // appeared earlier in get().
    GaldeViaDynamicProvider_MembersInjector.injectSetNkOfflineManagerProvider(instance, nkOfflineManager);
    // Takes defaultArticleParser. It has the same type as the constructor's articleParser, but it
    // is a separate stored handle.
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleParserProvider(instance, defaultArticleParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleRepositoryProvider(instance, defaultArticleRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionParserProvider(instance, defaultEditionParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionRepositoryProvider(instance, defaultEditionRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestParserProvider(instance, defaultManifestParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestRepositoryProvider(instance, defaultManifestRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionParserProvider(instance, defaultCollectionParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionRepositoryProvider(instance, defaultCollectionRepository);
    // Passes a SearchParser handle despite the SearchResultParser wording in the setter's name.
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchResultParserProvider(instance, defaultSearchResultParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchRepositoryProvider(instance, defaultSearchRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileParserProvider(instance, defaultFileParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaParserProvider(instance, defaultGoogleRemoteMediaParser);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaRepositoryProvider(instance, defaultGoogleRemoteMediaRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultBookmarkManagerProvider(instance, defaultBookmarkManager);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManager);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultAppRatingProvider(instance, defaultAppRating);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultInterstitialTriggerProvider(instance, defaultInterstitialTrigger);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultLocationManagerProvider(instance, defaultLocationManager);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPermissionsManagerProvider(instance, defaultPermissionsManager);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandler);
    // The ticker and weather setters take handles that differ only in their DataService type
    // argument, which the compiler checks.
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTickerServiceProvider(instance, defaultTickerService);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWeatherServiceProvider(instance, defaultWeatherService);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepository);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileManagerProvider(instance, defaultFileManager);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkConstraintsProvider(instance, defaultWorkConstraints);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkBackOffProvider(instance, defaultWorkBackOff);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsSchedulerProvider(instance, defaultDownloadsScheduler);
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsHelperProvider(instance, defaultDownloadsHelper);
    // Like several ScreenKit setters, this name has no Provider suffix, but it takes a Provider
    // handle.
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTTSCacheFileRepository(instance, defaultTTSCacheFileRepository);
    // Final call of the 81 setter calls. The next statement returns the fully wired object.
    GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTextToSpeechHelper(instance, defaultTextToSpeechHelper);
    // This line is reached only if the constructor and all 81 inject calls finished without
    // throwing; otherwise the exception propagates and get() returns no object.
    return instance;
  }

  /**
   * Static entry point with the same 94 parameters, in the same order, as the constructor. Any
   * added, removed or reordered handle must change the field list, the constructor, this signature
   * and this call together, and get() as well if the handle is a constructor or setter input.
   */
  public static CyririaDynamicProvider_Factory create(
      Provider<CyririaUserManager> userManager,
      Provider<CyririaInterstitialTrigger> interstitialTrigger,
      Provider<CyririaBookmarkManager> bookmarkManager,
      Provider<CyririaFrameInjector> frameInjector,
      Provider<RecyclerViewStrategy> recyclerViewStrategy,
      Provider<CyririaImageLoader> imageLoader,
      Provider<CyririaOfflineManager> offlineManager,
      Provider<ArticleParser> articleParser,
      Provider<AppParser> appParser,
      Provider<CyririaAnalyticsManager> analyticsManager,
      Provider<TextStyleHelper> textStyleHelper,
      Provider<Router> router,
      Provider<IntentHelper> intentHelper,
      Provider<ConfigProvider> configProvider,
      Provider<AppParser<?>> defaultAppParser,
      Provider<Router> defaultRouter,
      Provider<IntentHelper> defaultIntentHelper,
      Provider<AppRepository> defaultAppRepository,
      Provider<TheaterParser<?>> defaultTheaterParser,
      Provider<TheaterRepository> defaultTheaterRepository,
      Provider<OfflineManager> defaultOfflineManager,
      Provider<ImageLoader> defaultImageLoader,
      Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelper,
      Provider<FrameInjector> defaultFrameInjector,
      Provider<AnalyticsManager> defaultAnalyticsManager,
      Provider<PaywallManager> defaultPaywallManager,
      Provider<FollowManager<?>> defaultFollowManager,
      Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategy,
      Provider<UserManager> defaultUserManager,
      Provider<SKWebViewClient> defaultWebViewClient,
      Provider<SKWebChromeClient> defaultWebChromeClient,
      Provider<TypefaceCache> defaultTypefaceCache,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfig,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManager,
      Provider<UiModeHelper> defaultUiModeHelper,
      Provider<ColorStyleHelper> defaultColorStyleHelper,
      Provider<GradientStyleHelper> defaultGradientStyleHelper,
      Provider<TextStyleHelper> defaultTextStyleHelper,
      Provider<VersionChecker> defaultVersionChecker,
      Provider<DiskCache> defaultDiskCache,
      Provider<DomainKeyProvider> defaultDomainKey,
      Provider<StorageProvider> defaultStorage,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilder,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandler,
      Provider<BitmapSaver> defaultBitmapSaver,
      Provider<GsonBuilder> gsonBuilder,
      Provider<BarStyleApplier> defaultBarStyleApplier,
      Provider<PersistedScreenManager> defaultPersistedScreenManager,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositioner,
      Provider<TwitterNetwork> defaultTwitterNetwork,
      Provider<TwitterParser> defaultTwitterParser,
      Provider<RemoteConfig> defaultRemoteConfig,
      Provider<CertificatePinner> defaultCertificatePinner,
      Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactory,
      Provider<ReadStateStore> defaultReadStateStore,
      Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenter,
      Provider<DeviceManager> defaultDeviceManager,
      Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptor,
      Provider<AppUpdateManager> defaultAppUpdateManager,
      Provider<GsonBuilder> nkGsonBuilder,
      Provider<AppParser<?>> nkAppParser,
      Provider<Router> nkRouter,
      Provider<IntentHelper> nkIntentHelper,
      Provider<OfflineManager> nkOfflineManager,
      Provider<ArticleParser> defaultArticleParser,
      Provider<ArticleRepository> defaultArticleRepository,
      Provider<EditionParser> defaultEditionParser,
      Provider<EditionRepository> defaultEditionRepository,
      Provider<ManifestParser> defaultManifestParser,
      Provider<ManifestRepository> defaultManifestRepository,
      Provider<CollectionParser> defaultCollectionParser,
      Provider<CollectionRepository> defaultCollectionRepository,
      Provider<SearchParser> defaultSearchResultParser,
      Provider<SearchRepository> defaultSearchRepository,
      Provider<SavedFileParser> defaultFileParser,
      Provider<GoogleRemoteMediaParser> defaultGoogleRemoteMediaParser,
      Provider<GoogleRemoteMediaRepository> defaultGoogleRemoteMediaRepository,
      Provider<BookmarkManager> defaultBookmarkManager,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManager,
      Provider<AppRating> defaultAppRating,
      Provider<InterstitialTrigger> defaultInterstitialTrigger,
      Provider<ReelLocationManager> defaultLocationManager,
      Provider<NKPermissionsManager> defaultPermissionsManager,
      Provider<PushIntentHandler> defaultPushIntentHandler,
      Provider<DataService<TickerInfo>> defaultTickerService,
      Provider<DataService<WeatherInfo>> defaultWeatherService,
      Provider<FileRepository> defaultMediaFileRepository,
      Provider<FileManager> defaultFileManager,
      Provider<WorkConstraintsProvider> defaultWorkConstraints,
      Provider<WorkBackOffProvider> defaultWorkBackOff,
      Provider<DownloadsScheduler> defaultDownloadsScheduler,
      Provider<DownloadsHelper> defaultDownloadsHelper,
      Provider<TTSCacheFileRepository> defaultTTSCacheFileRepository,
      Provider<TextToSpeechHelper> defaultTextToSpeechHelper) {
    // Forwards all 94 providers unchanged and in declared order. It creates the factory only; no
    // CyririaDynamicProvider exists until get() is called.
    return new CyririaDynamicProvider_Factory(userManager, interstitialTrigger, bookmarkManager, frameInjector, recyclerViewStrategy, imageLoader, offlineManager, articleParser, appParser, analyticsManager, textStyleHelper, router, intentHelper, configProvider, defaultAppParser, defaultRouter, defaultIntentHelper, defaultAppRepository, defaultTheaterParser, defaultTheaterRepository, defaultOfflineManager, defaultImageLoader, defaultScreenBackgroundHelper, defaultFrameInjector, defaultAnalyticsManager, defaultPaywallManager, defaultFollowManager, defaultRecyclerViewStrategy, defaultUserManager, defaultWebViewClient, defaultWebChromeClient, defaultTypefaceCache, defaultTheaterScreensLoadConfig, defaultRuntimeFrameStateManager, defaultUiModeHelper, defaultColorStyleHelper, defaultGradientStyleHelper, defaultTextStyleHelper, defaultVersionChecker, defaultDiskCache, defaultDomainKey, defaultStorage, defaultRequestParamsBuilder, defaultTheaterErrorHandler, defaultBitmapSaver, gsonBuilder, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositioner, defaultTwitterNetwork, defaultTwitterParser, defaultRemoteConfig, defaultCertificatePinner, defaultBackgroundChangeAnimatorFactory, defaultReadStateStore, defaultAppReviewPromptPresenter, defaultDeviceManager, defaultDeviceInfoInterceptor, defaultAppUpdateManager, nkGsonBuilder, nkAppParser, nkRouter, nkIntentHelper, nkOfflineManager, defaultArticleParser, defaultArticleRepository, defaultEditionParser, defaultEditionRepository, defaultManifestParser, defaultManifestRepository, defaultCollectionParser, defaultCollectionRepository, defaultSearchResultParser, defaultSearchRepository, defaultFileParser, defaultGoogleRemoteMediaParser, defaultGoogleRemoteMediaRepository, defaultBookmarkManager, defaultRecentlyViewedManager, defaultAppRating, defaultInterstitialTrigger, defaultLocationManager, defaultPermissionsManager, defaultPushIntentHandler, defaultTickerService, defaultWeatherService, defaultMediaFileRepository, defaultFileManager, defaultWorkConstraints, defaultWorkBackOff, defaultDownloadsScheduler, defaultDownloadsHelper, defaultTTSCacheFileRepository, defaultTextToSpeechHelper);
  }

  /**
   * Public and static, so it needs no factory instance. It performs only constructor injection,
   * which means an object made by calling this directly has had none of the 81 inject methods
   * applied. get() runs those afterwards.
   */
  public static CyririaDynamicProvider newInstance(
      Provider<CyririaUserManager> userManager,
      Provider<CyririaInterstitialTrigger> interstitialTrigger,
      Provider<CyririaBookmarkManager> bookmarkManager,
      Provider<CyririaFrameInjector> frameInjector,
      Provider<RecyclerViewStrategy> recyclerViewStrategy,
      Provider<CyririaImageLoader> imageLoader,
      Provider<CyririaOfflineManager> offlineManager,
      Provider<ArticleParser> articleParser,
      Provider<AppParser> appParser,
      Provider<CyririaAnalyticsManager> analyticsManager,
      Provider<TextStyleHelper> textStyleHelper,
      Provider<Router> router,
      Provider<IntentHelper> intentHelper) {
    // The CyririaDynamicProvider constructor receives Provider handles rather than resolved
    // values, so each dependency is looked up only when that instance asks for it.
    return new CyririaDynamicProvider(userManager, interstitialTrigger, bookmarkManager, frameInjector, recyclerViewStrategy, imageLoader, offlineManager, articleParser, appParser, analyticsManager, textStyleHelper, router, intentHelper);
  }
}
