package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import android.content.SharedPreferences;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.storage.DJPreferenceManager_Factory;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.common.ui.DJAppForceUpdateDialog_Factory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesAutocompleteServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesDylanServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesMichelangeloServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesOskarServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesShareTokenServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesSlingerServiceFactory;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule_ProvidesTickerUpdaterFactory;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager_Factory;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.services.SlingerService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticService_Factory;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager_Factory;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner_Factory;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper_Factory;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideCustomHttpSettingsInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideAppLaunchCounterFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideAppReviewPromptFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.SettingsModule_ProvidesCustomHttpSettingsFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory_Impl;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.user.UserManager;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.NKGsonModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.galdevia.di.app.UtilsModule;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideTickerUpdaterFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideWeatherUpdaterFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.util.Network;
import com.sylavel.galdevia.util.Network_Factory;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger-generated entry point for the Cyriria object graph. Scoped bindings live as long as the
 * component instance that holds them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCyririaComponent {
  // Holds one Provider per binding. DoubleCheck-wrapped providers give one instance per component,
  // created lazily on first get(). Bare factories create a new instance on every get() unless the
  // module method itself returns a shared one.
  private static final class CyririaComponentImpl extends CyririaComponent {
    private Provider<Set<Interceptor>> frameInterceptorsProvider;

    private Provider<ManifestRepository> manifestRepositoryProvider;

    private Provider<OkHttpClient> frameHttpClient;

    private Provider<CollectionRepository> collectionRepositoryProvider;

    private Provider<ImageUriTransformer> imageUriTransformer;

    private Provider<RequestParamsBuilder> requestParamsBuilder;

    private Provider<StorageProvider> storageProvider;

    private Provider<UserManager> userManager;

    private Provider<File> fileCacheDir;

    private Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider;

    private Provider<StatFsProvider> statFsProvider;

    private Provider<CyririaImageLoader> skimageLoader;

    private Provider<DomainKeyProvider> provideDomainKeyProvider;

    private Provider<CyririaOfflineManager> cyririaOfflineManagerProvider;

    private Provider<PersistenceManager> persistenceManagerProvider;

    private Provider<CyririaRepositoryManager> cyririaRepositoryManagerProvider;

    private Provider<CustomHttpSettings> customHttpSettingsProvider;

    private Provider<CertificatePinner> certificatePinnerProvider;

    private Provider<AppRepository> skAppRepository;

    private Provider<Interceptor> customHttpSettingsInterceptorProvider;

    private Provider<SKAppConfig> skAppConfigProvider;

    private Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;

    private Provider<ColorStyleHelper> colorStyleHelperProvider;

    private Provider<Set<Interceptor>> defaultInterceptorsProvider;

    private TooltipViewModelFactory_Factory tooltipViewModelFactoryFactory;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<TooltipViewModelFactory.Factory> tooltipFactoryProvider;

    private Provider<DylanService> dylanServiceProvider;

    private Provider<NetworkReceiver> networkReceiverProvider;

    private Provider<OskarService> oskarServiceProvider;

    private Provider<GsonBuilder> gsonBuilderProvider;

    private Provider<AutocompleteService> autocompleteServiceProvider;

    private Provider<RuntimeTypeAdapterFactory<FrameParams>> framesRuntimeTypeAdapterFactoryProvider;

    private Provider<MichelangeloService> michelangeloServiceProvider;

    private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider;

    private Provider<SlingerService> slingerServiceProvider;

    private Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

    private Provider<Retrofit> searchRetrofitProvider;

    private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> concreteTypeRuntimeTypeAdapterFactoryProvider;

    private Provider<TickerUpdater> tickerUpdaterProvider;

    private Provider<TypeRegistry<Theater<?, ?>>> typeRegistryOfTheaterAnyAnyProvider;

    private Provider<DJPreferenceManager> dJPreferenceManagerProvider;

    private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider;

    private Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider;

    private Provider<TypeRegistry<Addition>> typeRegistryOfAdditionProvider;

    private Provider<Router> skRouterProvider;

    private Provider<RuntimeTypeAdapterFactory<Addition>> additionRuntimeTypeAdapterFactoryProvider;

    private Provider<Network> networkProvider;

    private Provider<TypeRegistry<Action>> typeRegistryOfActionProvider;

    private Provider<CyririaMessageBanner> messageBannerProvider;

    private Provider<RuntimeTypeAdapterFactory<Action>> actionRuntimeTypeAdapterFactoryProvider;

    private Provider<ShareTokenService> shareTokenServiceProvider;

    private Provider<TypeRegistry<Background>> typeRegistryOfBackgroundProvider;

    private Provider<CyririaInterstitialTrigger> interstitialTriggerProvider;

    private Provider<RuntimeTypeAdapterFactory<Background>> backgroundRuntimeTypeAdapterFactoryProvider;

    private Provider<CyririaBookmarkManager> cyririaBookmarkManagerProvider;

    private Provider<ColorParser> colorParserProvider;

    private Provider<CyririaFrameInjector> frameInjectorProvider;

    private Provider<FieldValidator> colorStringValidatorProvider;

    private Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

    private Provider<Map<Class<?>, FieldValidator>> fieldValidatorsProvider;

    private Provider<ArticleParser> articleParserProvider;

    private Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

    private Provider<AppParser> appParserProvider;

    private Provider<Gson> gsonProvider;

    private Provider<TypefaceCache> typefaceCacheProvider;

    private Provider<DataService<TickerInfo>> tickerServiceProvider;

    private Provider<IntentHelper> intentHelperProvider;

    private Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

    private Provider<TextStyleHelper> textStyleHelperProvider;

    private Provider<DataService<WeatherInfo>> weatherServiceProvider;

    /**
     * The Cyriria router, built from the intent helper and the Cyriria user manager.
     */
    private Provider<Router> routerProvider;

    private Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

    private Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;

    private Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

    private Provider<TextScaleCycler> textScaleCyclerProvider;

    private Provider<Application> applicationProvider;

    private Provider<PaywallManager> paywallManagerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<CyririaUserManager> cyririaUserManagerProvider;

    private Provider<AppUpdateManager> appUpdateManagerProvider;

    private Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

    private Provider<AppLaunchHelper> appLaunchHelperProvider;

    private Provider<CyririaLibraryHelper> cyririaLibraryHelperProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<Welredor> welredorProvider;

    private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    private Provider<WelredorHelper> welredorHelperProvider;

    private Provider<Preference<Float>> textScaleProvider;

    private Provider<NKAppConfig> nkAppConfigProvider;

    private Provider<FrameRegistry> frameRegistryProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

    private Provider<TheaterRepository> theaterRepository;

    private Provider<File> cacheDir;

    private Provider<ArticleRepository> articleRepositoryProvider;

    /**
     * The single HTTP cache shared by both OkHttp clients and the offline manager.
     */
    private Provider<Cache> httpCache;

    /**
     * Builds every binding exactly once, in dependency order. Each factory keeps the Provider
     * references it is given at creation time. A field must therefore be assigned before any later
     * line passes it along. If a line moves above the field it reads, that factory holds null and
     * fails only when a dependent is first requested.
     */
    private void initialize(final CyririaDataModule cyririaDataModuleParam,
        final CyririaModule cyririaModuleParam, final SearchModule searchModuleParam,
        final CyririaDebugModule cyririaDebugModuleParam, final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam, final DataModule dataModuleParam,
        final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam, final GaldeViaFragmentsModule galdeViaFragmentsModuleParam,
        final GaldeViaDynamicProviderModule galdeViaDynamicProviderModuleParam,
        final GaldeViaDynamicProviderDefaultsModule galdeViaDynamicProviderDefaultsModuleParam,
        final BNWorkerModule bNWorkerModuleParam, final Application applicationParam,
        final SKAppConfig skAppConfigParam, final NKAppConfig nkAppConfigParam,
        final FrameRegistry frameRegistryParam,
        final TypeRegistry<Theater<?, ?>> typeRegistryOfTheaterAnyAnyParam,
        final TypeRegistry<Addition> typeRegistryOfAdditionParam,
        final TypeRegistry<Action> typeRegistryOfActionParam,
        final TypeRegistry<Background> typeRegistryOfBackgroundParam,
        final Class<? extends VendorExtensions> vendorExtensionsClassParam) {
      // InstanceFactory rejects a null instance. applicationParam and the other bound instances
      // must be non-null when the component is built.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.sharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider));
      this.appUpdateManagerProvider = ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderModuleParam);
      // appUpdateManagerProvider is not scoped, but this scoped helper fetches it only once, the
      // first time the helper is built.
      this.appLaunchHelperProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppLaunchCounterFactory.create(sKUtilsModuleParam, sharedPreferencesProvider, appUpdateManagerProvider));
      // Scoped, so analytics and bookmarks post to and observe the same bus.
      this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
      this.schedulersProvider = DoubleCheck.provider(SKUtilsModule_ProvideSchedulersProviderFactory.create(sKUtilsModuleParam));
      this.rxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, sharedPreferencesProvider));
      this.textScaleProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleFactory.create(sKUtilsModuleParam, rxSharedPreferencesProvider));
      this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
      this.frameViewHolderRegistryProvider = DoubleCheck.provider(SKUtilsModule_ProvideFrameViewHolderRegistryFactory.create(sKUtilsModuleParam, frameRegistryProvider));
      // cacheDir is resolved once and reused for both httpCache and fileCacheDir.
      this.cacheDir = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
      this.httpCache = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, cacheDir));
      // The set has one single-element contribution and no collection contributions, which is what
      // the two size arguments count. It is not scoped, so each get() builds a new set and calls
      // the interceptor factory again. The frame client and the default client can therefore end
      // up with separate interceptor instances unless the module method returns a shared one.
      this.frameInterceptorsProvider = SetFactory.<Interceptor>builder(1, 0)
          .addProvider(CyririaAbstractModule_ProvideCyririaInterceptorFactory.create())
          .build();
      // Both OkHttp clients get this same Cache object, which is scoped to one instance over one
      // cache directory. Two Cache instances writing the same directory would compete for its
      // journal, so httpCache must stay wrapped in DoubleCheck.
      this.frameHttpClient = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, httpCache, frameInterceptorsProvider));
      this.imageUriTransformer = DoubleCheck.provider(SKUtilsModule_ProvideImageUriTransformerFactory.create(sKUtilsModuleParam));
      this.storageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
      // Derived from the same cacheDir as httpCache, so the file cache and the HTTP cache share
      // one parent location.
      this.fileCacheDir = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, cacheDir));
      this.statFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
      this.provideDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
      // storageProvider and provideDomainKeyProvider are unscoped module bindings. They are read
      // once here, when the scoped persistence manager is first built.
      this.persistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, storageProvider, fileCacheDir, statFsProvider, provideDomainKeyProvider));
      this.customHttpSettingsProvider = DoubleCheck.provider(SettingsModule_ProvidesCustomHttpSettingsFactory.create(settingsModuleParam, sharedPreferencesProvider));
      this.skAppRepository = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      this.skAppConfigProvider = InstanceFactory.create(skAppConfigParam);
      this.colorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
      this.tooltipViewModelFactoryFactory = TooltipViewModelFactory_Factory.create(skAppRepository, skAppConfigProvider, colorStyleHelperProvider);
      // The generated _Impl wraps the plain factory so callers receive
      // TooltipViewModelFactory.Factory. The plain factory is kept as a field only so this wrapper
      // can be built from it.
      this.tooltipFactoryProvider = TooltipViewModelFactory_Factory_Impl.create(tooltipViewModelFactoryFactory);
      this.networkReceiverProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkReceiverFactory.create(networkModuleParam, applicationProvider));
      this.gsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
      this.framesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
      this.contentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
      this.vendorExtensionsClassProvider = InstanceFactory.create(vendorExtensionsClassParam);
      this.concreteTypeRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsClassProvider);
      this.typeRegistryOfTheaterAnyAnyProvider = InstanceFactory.create(typeRegistryOfTheaterAnyAnyParam);
      this.theaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfTheaterAnyAnyProvider);
      this.typeRegistryOfAdditionProvider = InstanceFactory.create(typeRegistryOfAdditionParam);
      this.additionRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfAdditionProvider);
      this.typeRegistryOfActionProvider = InstanceFactory.create(typeRegistryOfActionParam);
      this.actionRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfActionProvider);
      this.typeRegistryOfBackgroundProvider = InstanceFactory.create(typeRegistryOfBackgroundParam);
      this.backgroundRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfBackgroundProvider);
      this.colorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
      this.colorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, colorParserProvider);
      // One entry, keyed by the ColorString annotation class and mapped to the colour validator.
      // Another validated annotation needs its own put() and a larger size hint.
      this.fieldValidatorsProvider = MapFactory.<Class<?>, FieldValidator>builder(1)
          .put(ColorString.class, colorStringValidatorProvider)
          .build();
      this.verifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, fieldValidatorsProvider);
      // Gson is scoped, so the adapter factories below are asked for their values only when this
      // first get() succeeds. Later changes to the registries can still show through at parse
      // time, because the registries are shared instances. Rebuilding the adapter factories has no
      // effect on the cached Gson.
      this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, skAppConfigProvider, gsonBuilderProvider, framesRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider, concreteTypeRuntimeTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider, additionRuntimeTypeAdapterFactoryProvider, actionRuntimeTypeAdapterFactoryProvider, backgroundRuntimeTypeAdapterFactoryProvider, verifyTypeAdapterFactoryProvider));
      this.tickerServiceProvider = GaldeViaDynamicProviderModule_ProvideTickerServiceFactory.create(galdeViaDynamicProviderModuleParam);
      this.tickerDataUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideTickerUpdaterFactory.create(utilsModuleParam, tickerServiceProvider, schedulersProvider));
      this.weatherServiceProvider = GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory.create(galdeViaDynamicProviderModuleParam);
      this.weatherDataUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideWeatherUpdaterFactory.create(utilsModuleParam, weatherServiceProvider, schedulersProvider));
      this.appReviewPromptPresenterProvider = ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderModuleParam);
      this.appReviewPromptManagerProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppReviewPromptFactory.create(sKUtilsModuleParam, applicationProvider, sharedPreferencesProvider, appLaunchHelperProvider, appReviewPromptPresenterProvider));
      this.textScaleCyclerProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleCyclerFactory.create(sKUtilsModuleParam, textScaleProvider));
      this.paywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
      this.cyririaUserManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideUserManagerFactory.create(applicationProvider, paywallManagerProvider));
      this.cyririaAnalyticsManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideAnalyticsManagerFactory.create(applicationProvider, eventBusProvider, CyririaAnalyticService_Factory.create(), cyririaUserManagerProvider));
      this.cyririaLibraryHelperProvider = CyririaLibraryHelper_Factory.create(applicationProvider);
      // The library helper is not scoped, so the consent manager gets whatever instance the
      // factory creates when the manager is first built.
      this.sourcePointConsentManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory.create(applicationProvider, cyririaLibraryHelperProvider));
      this.welredorProvider = DoubleCheck.provider(CyririaModule_ProvideWelredorFactory.create(cyririaModuleParam, applicationProvider));
      // Built without welredorProvider, so creating the helper does not create the Welredor
      // instance.
      this.welredorHelperProvider = DoubleCheck.provider(CyririaModule_ProvidesWelredorHelperFactory.create(cyririaModuleParam));
      this.nkAppConfigProvider = InstanceFactory.create(nkAppConfigParam);
      this.provideTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
      this.theaterRepository = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      this.articleRepositoryProvider = GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
      this.editionRepository2 = GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
      this.manifestRepositoryProvider = GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
      this.collectionRepositoryProvider = GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
      this.requestParamsBuilder = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
      this.userManager = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
      this.cyririaPreferenceManagerProvider = DoubleCheck.provider(CyririaPreferenceManager_Factory.create(applicationProvider, userManager));
      this.skimageLoader = DoubleCheck.provider(CyririaAbstractModule_ProvideImageLoaderFactory.create(imageUriTransformer));
      // The preference manager is passed twice: once as itself and once in its raw form as a second dependency.
      this.cyririaOfflineManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideOfflineManagerFactory.create(applicationProvider, nkAppConfigProvider, networkReceiverProvider, schedulersProvider, persistenceManagerProvider, sharedPreferencesProvider, provideTimeProvider, skAppRepository, theaterRepository, articleRepositoryProvider, editionRepository2, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilder, httpCache, cyririaPreferenceManagerProvider, (Provider) skimageLoader, (Provider) cyririaPreferenceManagerProvider));
      // Reads only config and the two repositories, so it does not depend on the offline manager
      // being built first.
      this.cyririaRepositoryManagerProvider = DoubleCheck.provider(CyririaRepositoryManager_Factory.create(nkAppConfigProvider, skAppRepository, theaterRepository));
      this.certificatePinnerProvider = ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory.create(screenKitDynamicProviderModuleParam);
      this.customHttpSettingsInterceptorProvider = NetworkModule_ProvideCustomHttpSettingsInterceptorFactory.create(networkModuleParam, customHttpSettingsProvider);
      this.deviceInfoInterceptorProvider = ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderModuleParam);
      // Two single-element contributions and no collections. The set is rebuilt on each get(), but
      // the scoped client reads it only once.
      this.defaultInterceptorsProvider = SetFactory.<Interceptor>builder(2, 0)
          .addProvider(customHttpSettingsInterceptorProvider)
          .addProvider(deviceInfoInterceptorProvider)
          .build();
      // Receives frameInterceptorsProvider as well as the default set, so every request through
      // this client also passes the Cyriria frame interceptor. The certificate pinner and default
      // interceptors are read once, when this scoped client is first built.
      this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, httpCache, skAppConfigProvider, certificatePinnerProvider, defaultInterceptorsProvider, frameInterceptorsProvider));
      // All Cyriria services from here on share the single scoped okHttpClient. Changing that
      // client's interceptors or pinning affects every one of them.
      this.dylanServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesDylanServiceFactory.create(cyririaDataModuleParam, okHttpClient));
      this.oskarServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesOskarServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient, gsonProvider, userManager));
      this.autocompleteServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesAutocompleteServiceFactory.create(cyririaDataModuleParam, okHttpClient));
      this.michelangeloServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesMichelangeloServiceFactory.create(cyririaDataModuleParam, okHttpClient, gsonProvider));
      this.slingerServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesSlingerServiceFactory.create(cyririaDataModuleParam, okHttpClient));
      // The search Retrofit reuses the default client, so search calls share its cache, pinner and
      // interceptors.
      this.searchRetrofitProvider = DoubleCheck.provider(SearchModule_ProvideRetrofitFactory.create(searchModuleParam, okHttpClient));
      this.tickerUpdaterProvider = DoubleCheck.provider(CyririaDataModule_ProvidesTickerUpdaterFactory.create(cyririaDataModuleParam, dylanServiceProvider, schedulersProvider));
      this.dJPreferenceManagerProvider = DoubleCheck.provider(DJPreferenceManager_Factory.create(applicationProvider));
      this.djAppForceUpdateDialogProvider = DoubleCheck.provider(DJAppForceUpdateDialog_Factory.create(dJPreferenceManagerProvider));
      this.skRouterProvider = ScreenKitDynamicProviderModule_ProvidesRouterFactory.create(screenKitDynamicProviderModuleParam);
      this.networkProvider = Network_Factory.create(applicationProvider);
      this.messageBannerProvider = DoubleCheck.provider(CyririaMessageBanner_Factory.create(applicationProvider, dJPreferenceManagerProvider, skRouterProvider, networkProvider));
      this.shareTokenServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesShareTokenServiceFactory.create(cyririaDataModuleParam, okHttpClient, gsonProvider, userManager, cyririaPreferenceManagerProvider));
      this.interstitialTriggerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideInterstitialTriggerFactory.create(applicationProvider, nkAppConfigProvider));
      this.cyririaBookmarkManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideBookmarkManagerFactory.create(gsonProvider, userManager, nkAppConfigProvider, eventBusProvider));
      this.frameInjectorProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideFrameInjectorFactory.create());
      this.recyclerViewStrategyProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideRecyclerViewStrategyFactory.create());
      // Not scoped, so each get() creates a new parser over the single shared Gson.
      this.articleParserProvider = CyririaAbstractModule_ProvideArticleParserFactory.create(gsonProvider);
      this.appParserProvider = CyririaAbstractModule_ProvideAppParserFactory.create(gsonProvider);
      this.typefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
      this.intentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
      this.textStyleHelperProvider = CyririaAbstractModule_ProvideTextStyleHelperFactory.create(colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider, networkProvider, tickerUpdaterProvider, skRouterProvider);
      // Not scoped, so every get() calls the module method again. Holders that need one stable
      // router must keep the instance they receive.
      this.routerProvider = CyririaAbstractModule_ProvideRouterFactory.create(intentHelperProvider, cyririaUserManagerProvider);
    }
  }
}
