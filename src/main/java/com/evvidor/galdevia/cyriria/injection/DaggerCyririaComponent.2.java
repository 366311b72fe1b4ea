package com.evvidor.galdevia.cyriria.injection;
import android.app.Application;
import android.content.SharedPreferences;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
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
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.NKAppConfig;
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
import com.sylavel.galdevia.data.repository.repositories.GoogleRemoteMediaRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.FileModule_ProvideNkOfflineManagerFactory;
import com.sylavel.galdevia.di.app.NKGsonModule;
import com.sylavel.galdevia.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.galdevia.di.app.UtilsModule;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideAppParserFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideIntentHelperFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvidesRouterFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.push.PushIntentHandler;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.rating.AppRating;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point for the Cyriria Dagger component. All of its bindings live in the nested
 * implementation class.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

    /**
     * Holds one Provider per binding. A field wrapped in DoubleCheck hands out a single instance
     * per component, built lazily on the first get() and shared across threads. A field holding a
     * bare factory calls its module method on every get(). Names starting with "module" hold the
     * ScreenKit or GaldeVia dynamic-provider-module factories, and names starting with "default"
     * hold defaults-module bindings. Consumers below pick one or the other explicitly, so the two
     * kinds must not be swapped.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {
        private Provider<Set<Interceptor>> interceptors;
        private Provider<ManifestRepository> manifestRepository;
        /**
         * One of three OfflineManager providers. This one is the scoped defaults binding.
         * nkOfflineManager comes from FileModule, and moduleOfflineManager comes from the
         * ScreenKit dynamic module.
         */
        private Provider<OfflineManager> offlineManager;
        private Provider<IntentHelper> nkIntentHelper;
        private Provider<CollectionRepository> collectionRepository;
        private Provider<ImageLoader> imageLoader;
        private Provider<OfflineManager> nkOfflineManager;
        private Provider<ImageUriTransformer> imageUriTransformer;
        private Provider<RequestParamsBuilder> requestParamsBuilder;
        /**
         * Unscoped dynamic-module image loader. The background helper, bar style applier and
         * GaldeVia offline manager take this one, not the scoped imageLoader.
         */
        private Provider<ImageLoader> moduleImageLoader;
        private Provider<ArticleParser> articleParser;
        private Provider<UserManager> userManager;
        private Provider<GradientStyleHelper> moduleGradientStyleHelper;
        private Provider<ArticleParser> moduleArticleParser;
        private Provider<AnimatorFactory> moduleAnimatorFactory;
        private Provider<ArticleRepository> defaultArticleRepository;
        private Provider<ScreenBackgroundHelper> screenBackgroundHelper;
        private Provider<EditionParser> editionParser;
        private Provider<DomainKeyProvider> domainKeyProvider;
        private Provider<FrameInjector> frameInjector;
        private Provider<EditionParser> moduleEditionParser;
        private Provider<PersistenceManager> persistenceManager;
        private Provider<AnalyticsManager> analyticsManager;
        private Provider<EditionRepository> defaultEditionRepository;
        private Provider<PaywallManager> defaultPaywallManager;
        private Provider<ManifestParser> manifestParser;
        private Provider<AppRepository> appRepository;
        private Provider<FollowManager<?>> defaultFollowManager;
        private Provider<ManifestParser> moduleManifestParser;
        private Provider<SKAppConfig> skAppConfig;
        private Provider<RecyclerViewStrategy<?>> recyclerViewStrategy;
        private Provider<ManifestRepository> defaultManifestRepository;
        private Provider<ColorStyleHelper> colorStyleHelper;
        private Provider<UserManager> defaultUserManager;
        private Provider<CollectionParser> collectionParser;
        private Provider<OkHttpClient> okHttpClient;
        private Provider<SKWebViewClient> webViewClient;
        private Provider<CollectionParser> moduleCollectionParser;
        private Provider<SKWebChromeClient> webChromeClient;
        private Provider<CollectionRepository> defaultCollectionRepository;
        private Provider<NetworkReceiver> networkReceiver;
        private Provider<TypefaceCache> defaultTypefaceCache;
        private Provider<SearchParser> searchParser;
        private Provider<TheaterScreensLoadConfig> theaterScreensLoadConfig;
        private Provider<SearchParser> moduleSearchParser;
        private Provider<RuntimeFrameStateManager> runtimeFrameStateManager;
        private Provider<SearchRepository> searchRepository;
        private Provider<UiModeHelper> uiModeHelper;
        private Provider<SavedFileParser> savedFileParser;
        private Provider<UiModeHelper> moduleUiModeHelper;
        private Provider<GoogleRemoteMediaParser> googleRemoteMediaParser;
        private Provider<ColorStyleHelper> defaultColorStyleHelper;
        private Provider<GoogleRemoteMediaParser> moduleGoogleRemoteMediaParser;
        private Provider<GradientStyleHelper> gradientStyleHelper;
        private Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepository;
        private Provider<TextStyleHelper> textStyleHelper;
        private Provider<BookmarkManager> bookmarkManager;
        private Provider<VersionChecker> versionChecker;
        private Provider<RecentlyViewedManager> recentlyViewedManager;
        private Provider<File> repositoryCacheDir;
        private Provider<AppRating> appRating;
        private Provider<DiskCache> diskCache;
        private Provider<InterstitialTrigger> interstitialTrigger;
        private Provider<DomainKeyProvider> defaultDomainKeyProvider;
        private Provider<ReelLocationManager> reelLocationManager;
        private Provider<DiskCache> moduleDiskCache;
        private Provider<NKPermissionsManager> permissionsManager;
        private Provider<StorageProvider> storageProvider;
        private Provider<OfflineManager> moduleOfflineManager;
        private Provider<ColorParser> colorParser;
        private Provider<CyririaFrameInjector> cyririaFrameInjector;
        private Provider<RequestParamsBuilder> defaultRequestParamsBuilder;
        private Provider<PushIntentHandler> pushIntentHandler;
        private Provider<TheaterErrorHandler> theaterErrorHandler;
        private Provider<DataService<TickerInfo>> tickerService;
        private Provider<VersionChecker> moduleVersionChecker;
        private Provider<DataService<WeatherInfo>> weatherService;
        private Provider<BitmapSaver> bitmapSaver;
        private Provider<SavedFileParser> moduleSavedFileParser;
        /**
         * Read by every parser factory below. Each factory stores the Provider reference when it
         * is created, so this field must be set before initialize3 runs.
         */
        private Provider<Gson> gson;
        private Provider<TypefaceCache> typefaceCache;
        private Provider<GsonBuilder> gsonBuilder;
        private Provider<IntentHelper> intentHelper;
        private Provider<BarStyleApplier> barStyleApplier;
        private Provider<PersistedScreenManager> persistedScreenManager;
        private Provider<PersistedScreenPositioner> persistedScreenPositioner;
        private Provider<VideoUriTransformer> videoUriTransformer;
        private Provider<TwitterParser> moduleTwitterParser;
        private Provider<IntentHelper> cyririaIntentHelper;
        private Provider<TwitterNetwork> twitterNetwork;
        private Provider<ConfigProvider> configProvider;
        private Provider<TwitterParser> twitterParser;
        private Provider<AppParser<?>> appParser;
        private Provider<RemoteConfig> remoteConfig;
        private Provider<Application> application2;
        private Provider<PaywallManager> paywallManager;
        private Provider<Router> router;
        private Provider<CertificatePinner> certificatePinner;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<IntentHelper> defaultIntentHelper;
        private Provider<AnimatorFactory> animatorFactory;
        private Provider<MemoryCache> memoryCache;
        private Provider<ReadStateStore> readStateStore;
        private Provider<RequestBuilder> requestBuilder;
        private Provider<AppReviewPromptPresenter> appReviewPromptPresenter;
        private Provider<EventBus> eventBus;
        private Provider<com.news.screens.repository.network.Network> network;
        private Provider<DeviceManager> deviceManager;

        // Wires the ScreenKit and GaldeVia providers, module overrides next to their defaults.
        private void initialize3(CyririaDataModule cyririaDataModuleParam, CyririaModule cyririaModuleParam,
                SearchModule searchModuleParam, CyririaDebugModule cyririaDebugModuleParam,
                FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam, DataModule dataModuleParam,
                NetworkModule networkModuleParam, SettingsModule settingsModuleParam,
                PreferenceModule preferenceModuleParam, SKUtilsModule sKUtilsModuleParam,
                ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
                ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
                NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
                GaldeViaFragmentsModule galdeViaFragmentsModuleParam,
                GaldeViaDynamicProviderModule galdeViaDynamicProviderModuleParam,
                GaldeViaDynamicProviderDefaultsModule galdeViaDynamicProviderDefaultsModuleParam,
                BNWorkerModule bNWorkerModuleParam, Application applicationParam, SKAppConfig skAppConfigParam,
                NKAppConfig nkAppConfigParam, FrameRegistry frameRegistryParam,
                TypeRegistry<Theater<?, ?>> theaterTypeRegistryParam, TypeRegistry<Addition> additionTypeRegistryParam,
                TypeRegistry<Action> actionTypeRegistryParam, TypeRegistry<Background> backgroundTypeRegistryParam,
                Class<? extends VendorExtensions> vendorExtensionsClassParam) {
            // Nothing is built here. Each factory only stores the Provider references it is given,
            // and DoubleCheck defers creation to the first get(). Fields this method reads but
            // never assigns (gson, skAppConfig, persistenceManager, timeProvider, okHttpClient,
            // application2, userManager, colorStyleHelper, sharedPreferences and others) are
            // captured as they stand at this call, so they must already hold their providers.
            // Reassigning one afterwards does not reach factories that were already created.
            // videoUriTransformer is assigned first because the Cyriria and GaldeVia intent helpers
            // both take it.
            Provider videoUriTransformerProvider = videoUriTransformer = DoubleCheck.provider(SKUtilsModule_ProvideVideoUriTransformerFactory.create(sKUtilsModuleParam));
            // Unscoped, so each get() builds a new Cyriria intent helper around the scoped video
            // transformer.
            cyririaIntentHelper = CyririaAbstractModule_ProvideIntentHelperFactory.create(application2, nkAppConfig2, videoUriTransformerProvider);
            configProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Default app parser built from gson. The app repository below is given the
            // dynamic-module parser appParser3 instead.
            appParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gson));
            router = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            defaultIntentHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped, so the app and theater repositories and every GaldeVia repository below share
            // a single memory cache. It must be assigned before any of them.
            memoryCache = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, skAppConfig, timeProvider));
            // requestBuilder must exist before network, which takes it. The raw local just passes
            // the same Provider on.
            Provider requestBuilderProvider = requestBuilder = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
            // A single scoped network, reused by all repositories and by the Twitter network.
            network = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, okHttpClient, requestBuilderProvider));
            appParser3 = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
            // The cast recovers the concrete factory type from the assignment expression, whose
            // type is the field's Provider type. The local and configProvider2 are one object. The
            // repositories and the request-params builder below read configProvider2, not the
            // scoped configProvider assigned above.
            ScreenKitDynamicProviderModule_ProvideConfigProviderFactory configProviderFactory = (ScreenKitDynamicProviderModule_ProvideConfigProviderFactory) (configProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam));
            appRepository2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfig, memoryCache, network, appParser3, persistenceManager, timeProvider, configProviderFactory));
            theaterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gson));
            theaterParserAlt = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
            ScreenKitDynamicProviderModule_ProvideFollowManagerFactory followManagerFactory = (ScreenKitDynamicProviderModule_ProvideFollowManagerFactory) (followManager2 = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam));
            // Gets the dynamic-module theater parser and follow manager plus configProvider2. The
            // appRepository and requestParamsBuilder fields it reads are captured as they are at
            // this point.
            theaterRepository2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfig, memoryCache, network, theaterParserAlt, persistenceManager, timeProvider, configProvider2, followManagerFactory, appRepository, requestParamsBuilder));
            offlineManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            imageLoader = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    imageUriTransformer));
            moduleImageLoader = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
            moduleGradientStyleHelper = ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
            ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory animatorFactoryFactory = (ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory) (moduleAnimatorFactory = ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderModuleParam));
            // Unscoped, so each get() builds a new background helper. It uses the dynamic-module
            // image loader, gradient helper and animator factory, which are assigned on the lines
            // just above, plus the colorStyleHelper field.
            screenBackgroundHelper = ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, moduleImageLoader, colorStyleHelper, moduleGradientStyleHelper,
                    animatorFactoryFactory);
            frameInjector = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            analyticsManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    eventBus));
            defaultPaywallManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            defaultFollowManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gson, userManager, skAppConfig));
            // Unscoped, so each get() returns whatever the module method yields anew.
            recyclerViewStrategy = ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            // Reads the paywallManager field, which is a different binding from
            // defaultPaywallManager assigned above.
            defaultUserManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    application2, paywallManager));
            // Both web clients are unscoped, so the module method runs on every get().
            webViewClient = ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            webChromeClient = ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            defaultTypefaceCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            theaterScreensLoadConfig = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            runtimeFrameStateManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            uiModeHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    application2));
            // moduleUiModeHelper is assigned inside the argument list, so it is set once this
            // statement completes. The color helper is fed that dynamic-module ui mode helper and
            // colorParser, not the scoped uiModeHelper above.
            defaultColorStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleUiModeHelper = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam), colorParser));
            // Reads the colorStyleHelper field, not defaultColorStyleHelper.
            gradientStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    colorStyleHelper));
            // Reads colorStyleHelper, typefaceCache and intentHelper as they are set before this
            // method.
            textStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    colorStyleHelper, typefaceCache, intentHelper));
            versionChecker = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // The cache-directory provider is created and stored inline. Being scoped, the
            // directory is resolved once and the disk cache always sees that same File.
            diskCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    repositoryCacheDir = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, application2)), skAppConfig));
            defaultDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Takes the dynamic-module disk cache, assigned inline here, rather than the scoped
            // diskCache above. It also reads the domainKeyProvider field, not
            // defaultDomainKeyProvider.
            storageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleDiskCache = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam), timeProvider, domainKeyProvider));
            defaultRequestParamsBuilder = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfig, configProvider2));
            theaterErrorHandler = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Unscoped bitmap saver. The dynamic-module version checker assigned inline here must
            // precede barStyleApplier, which reads it.
            bitmapSaver = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleVersionChecker = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam));
            gsonBuilder = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Unscoped. It reads moduleImageLoader and moduleVersionChecker, so both assignments
            // must stay above this line.
            barStyleApplier = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(screenKitDynamicProviderDefaultsModuleParam, moduleImageLoader, colorStyleHelper, moduleVersionChecker, skAppConfig);
            persistedScreenManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            persistedScreenPositioner = ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            // Same cast idiom as for configProvider2. The Twitter network is given this
            // dynamic-module parser. The scoped twitterParser below is a separate binding.
            ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory twitterParserFactory = (ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory) (moduleTwitterParser = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam));
            twitterNetwork = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    network, twitterParserFactory));
            twitterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gson));
            remoteConfig = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Built once from skAppConfig and shared by every consumer.
            certificatePinner = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfig));
            animatorFactory = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            readStateStore = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    application2));
            appReviewPromptPresenter = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            deviceManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    application2));
            // The device-info interceptor takes this dynamic-module device manager, not the scoped
            // deviceManager assigned just above.
            ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory deviceManagerFactory = (ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory) (deviceManagerSecondary = ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderModuleParam));
            deviceInfoInterceptor2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    application2, deviceManagerFactory));
            appUpdateManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfig, persistenceManager));
            // The GaldeVia Gson builder receives the ad runtime type adapter factory, which is
            // built inline from nkAppConfig2. It is a separate binding from the ScreenKit
            // gsonBuilder above.
            gsonBuilder3 = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    adUnitTypeAdapterFactory = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, nkAppConfig2)));
            appParserAlt = UtilsModule_ProvideAppParserFactory.create(utilsModuleParam, gson);
            // Unscoped GaldeVia router. It reads the intentHelper field.
            nkRouter = UtilsModule_ProvidesRouterFactory.create(utilsModuleParam, intentHelper);
            // Unscoped GaldeVia intent helper. Because videoUriTransformer is scoped, it shares one
            // transformer instance with the Cyriria helper.
            nkIntentHelper = UtilsModule_ProvideIntentHelperFactory.create(utilsModuleParam, application2, nkAppConfig2, videoUriTransformer);
            // Scoped. It captures the repository, cache and preference providers as they stand
            // here, so every field it reads, including the theater, article, edition, manifest and
            // collection repositories, must already be assigned.
            nkOfflineManager = DoubleCheck.provider(FileModule_ProvideNkOfflineManagerFactory.create(fileModuleParam, application2, nkAppConfig2, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository,
                    theaterRepository, articleRepository2, editionRepository2, manifestRepository, collectionRepository, requestParamsBuilder, moduleImageLoader, httpCache));
            articleParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            // Every GaldeVia repository follows this order: the scoped default parser, then the
            // dynamic-module parser factory kept in a local, then the repository. The repository
            // is built from that local, never from the default parser field, so the local's line
            // must stay above it.
            GaldeViaDynamicProviderModule_ProvideArticleParserFactory articleParserFactory = (GaldeViaDynamicProviderModule_ProvideArticleParserFactory) (moduleArticleParser = GaldeViaDynamicProviderModule_ProvideArticleParserFactory.create(galdeViaDynamicProviderModuleParam));
            // Like the edition, manifest, collection, search and remote-media repositories below,
            // this shares the one memoryCache, network, persistenceManager, timeProvider and
            // configProvider2. It takes nkAppConfig2 where the ScreenKit repositories take
            // skAppConfig.
            defaultArticleRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, articleParserFactory, persistenceManager, timeProvider, configProvider2));
            editionParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            GaldeViaDynamicProviderModule_ProvideEditionParserFactory editionParserFactory = (GaldeViaDynamicProviderModule_ProvideEditionParserFactory) (moduleEditionParser = GaldeViaDynamicProviderModule_ProvideEditionParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultEditionRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, editionParserFactory, persistenceManager, timeProvider, configProvider2));
            manifestParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            GaldeViaDynamicProviderModule_ProvideManifestParserFactory manifestParserFactory = (GaldeViaDynamicProviderModule_ProvideManifestParserFactory) (moduleManifestParser = GaldeViaDynamicProviderModule_ProvideManifestParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultManifestRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, manifestParserFactory, persistenceManager, timeProvider, configProvider2));
            collectionParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            GaldeViaDynamicProviderModule_ProvideCollectionParserFactory collectionParserFactory = (GaldeViaDynamicProviderModule_ProvideCollectionParserFactory) (moduleCollectionParser = GaldeViaDynamicProviderModule_ProvideCollectionParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultCollectionRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, collectionParserFactory, persistenceManager, timeProvider, configProvider2));
            searchParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory searchResultParserFactory = (GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory) (moduleSearchParser = GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory.create(galdeViaDynamicProviderModuleParam));
            searchRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, searchResultParserFactory, persistenceManager, timeProvider, configProvider2));
            savedFileParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideFileParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam, gson));
            // The googleRemoteMedia parser and repository fields are backed by the defaults
            // module's Automotive factories.
            googleRemoteMediaParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson));
            GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory googleRemoteMediaParserFactory = (GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory) (moduleGoogleRemoteMediaParser = GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory.create(galdeViaDynamicProviderModuleParam));
            // Like the other GaldeVia repositories, this is built from the dynamic-module parser
            // local rather than the scoped parser above.
            googleRemoteMediaRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfig2, memoryCache, network, googleRemoteMediaParserFactory, persistenceManager, timeProvider, configProvider2));
            // Scoped bookmark manager. It reads the userManager and eventBus fields.
            bookmarkManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson, userManager, nkAppConfig2, eventBus));
            recentlyViewedManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gson, userManager, nkAppConfig2));
            appRating = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(galdeViaDynamicProviderDefaultsModuleParam, application2,
                    nkAppConfig2, sharedPreferences));
            interstitialTrigger = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    application2, nkAppConfig2));
            reelLocationManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    application2));
            permissionsManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam));
            // moduleOfflineManager is assigned inline. The push intent handler gets this
            // dynamic-module offline manager, not the scoped offlineManager or nkOfflineManager.
            pushIntentHandler = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    moduleOfflineManager = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam)));
            // Ticker and weather services are unscoped, so each get() produces a new service.
            tickerService = GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(galdeViaDynamicProviderDefaultsModuleParam);
            weatherService = GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(galdeViaDynamicProviderDefaultsModuleParam);
            moduleSavedFileParser = GaldeViaDynamicProviderModule_ProvideFileParserFactory.create(galdeViaDynamicProviderModuleParam);
        }
    }
}
