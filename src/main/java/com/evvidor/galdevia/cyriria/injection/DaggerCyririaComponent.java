package com.evvidor.galdevia.cyriria.injection;
import android.app.Application;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.ui.Router;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ads.adunits.AdUnit;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.NKGsonModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.UtilsModule;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import com.sylavel.galdevia.util.TextToSpeechHelper;
import com.sylavel.galdevia.util.identifier.IdentifierProvider;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point for the Cyriria dependency graph. The implementation is a private nested class, so
 * callers can only reach it through what this class exposes.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

    /**
     * Holds one Provider field per binding plus the modules and config objects that provider
     * bodies read later. Because it is private and has a private constructor, nothing outside
     * DaggerCyririaComponent can create it.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {
        /**
         * The OkHttpClient, request builders and consent helpers are separate providers, so each
         * one's scope comes from its own provider and not from the field order here.
         */
        private Provider<Set<Interceptor>> setOfInterceptorProvider;
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;
        private Provider<CyririaLibraryHelper> provideCyririaLibraryHelperProvider;
        private Provider<RequestBuilder> provideRequestBuilderProvider;
        private Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;
        private Provider<WorkConstraintsProvider> dynamicWorkConstraintsProvider;
        private Provider<EventBus> provideEventBusProvider;
        private Provider<CyririaSourcePointConsentManager> provideSourcePointConsentManagerProvider;
        /**
         * The fully qualified name keeps this Network type apart from any other type named
         * Network.
         */
        private Provider<com.news.screens.repository.network.Network> provideDefaultNetworkProvider;
        /**
         * This and deviceManagerProvider are two separate providers of the same type. Swapping one
         * for the other changes which DeviceManager a consumer receives.
         */
        private Provider<DeviceManager> providedDeviceManagerProvider;
        private Provider<WorkBackOffProvider> dynamicWorkBackOffProvider;
        private Provider<SchedulersProvider> schedulersProvider;
        private Provider<Welredor> welredorProvider;
        /**
         * A second AppParser provider, provideAppParserProvider, also exists. The two fields are
         * kept apart in the same way as the DeviceManager pair.
         */
        private Provider<AppParser<?>> cyririaParserProvider;
        private Provider<DeviceManager> deviceManagerProvider;
        private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;
        private Provider<RxSharedPreferences> provideRxSharedPrefsProvider;
        private Provider<WelredorHelper> welredorHelperProvider;
        private Provider<ConfigProvider> provideConfigProvider;
        private Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;
        private Provider<IdentifierProvider> provideIdentifierProvider;
        private Provider<Preference<Float>> provideTextScalePreferenceProvider;
        private Provider<NKAppConfig> nkAppConfigProvider;
        private Provider<AppRepository> provideAppRepositoryProvider;
        private Provider<AppUpdateManager> appUpdateManagerProvider;
        private Provider<DownloadsHelper> provideDownloadsHelperProvider;
        private Provider<FrameRegistry> provideFrameRegistryProvider;
        private Provider<TimeProvider> provideTimeProvider;
        /**
         * Like provideTheaterParserProvider, this is typed TheaterParser<?>. The two must not be
         * merged, because they are distinct bindings.
         */
        private Provider<TheaterParser<?>> cyririaTheaterParserProvider;
        private Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider;
        private Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider;
        private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;
        /**
         * Shares its type with provideTheaterRepositoryProvider. Likewise
         * ttsCacheFileRepositoryProvider and dynamicTtsCacheFileRepositoryProvider are two
         * bindings of TTSCacheFileRepository.
         */
        private Provider<TheaterRepository> cyririaTheaterRepositoryProvider;
        private Provider<TheaterParser<?>> provideTheaterParserProvider;
        private Provider<GsonBuilder> gsonBuilderProvider;
        private Provider<TTSCacheFileRepository> dynamicTtsCacheFileRepositoryProvider;
        private Provider<File> provideCacheDirProvider;
        private Provider<ArticleRepository> cyririaArticleRepositoryProvider;
        private Provider<FollowManager<?>> provideFollowManagerProvider;
        private Provider<AppParser<?>> provideAppParserProvider;
        private Provider<TextToSpeechHelper> provideTextToSpeechHelperProvider;
        private Provider<Cache> provideHttpCacheProvider;
        private Provider<EditionRepository> provideEditionRepositoryProvider;
        private Provider<TheaterRepository> provideTheaterRepositoryProvider;
        private Provider<Router> provideRouterProvider;
        private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;
        /**
         * Final reference to this same instance. Anything given this field reaches these providers
         * and no new component.
         */
        private final CyririaComponentImpl cyririaComponentImpl = this;
        /**
         * These final fields are the only constructor arguments this class keeps. GsonModule,
         * DataModule, NetworkModule, the type registries, the VendorExtensions class and the other
         * arguments are passed to the initialize calls but are not stored here.
         */
        private final SKAppConfig appConfig;
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
        private final FrameRegistry frameRegistry;
        private final FragmentsModule fragmentsModule;
        private final GaldeViaFragmentsModule galdeViaFragmentsModule;
        private final NKAppConfig nkAppConfig;
        private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;
        private final Application application;
        private final FileModule fileModule;
        private final BNWorkerModule bnWorkerModule;
        private final CyririaDebugModule debugModule;
        private final SearchModule searchModule;
        private final CyririaModule cyririaModule;

        /**
         * Every module, registry and config object must be supplied, because none is created here.
         * The four TypeRegistry arguments differ only by element type: Theater, Addition, Action
         * and Background.
         */
        private CyririaComponentImpl(CyririaDataModule cyririaDataModule, CyririaModule cyririaModule, SearchModule searchModule, CyririaDebugModule cyririaDebugModule, FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, GaldeViaFragmentsModule galdeViaFragmentsModule, GaldeViaDynamicProviderModule galdeViaDynamicProviderModule, GaldeViaDynamicProviderDefaultsModule galdeViaDynamicProviderDefaultsModule, BNWorkerModule bNWorkerModule, Application application, SKAppConfig sKAppConfig, NKAppConfig nKAppConfig, FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> typeRegistry, TypeRegistry<Addition> typeRegistry2, TypeRegistry<Action> typeRegistry3, TypeRegistry<Background> typeRegistry4, Class<? extends VendorExtensions> cls) {

            // All final fields are assigned before any initialize call, so those calls can already
            // read appConfig, the modules and the application. Moving these assignments below the
            // calls would expose them as null.
            this.appConfig = sKAppConfig;
            this.screenKitDynamicProviderModule = screenKitDynamicProviderModule;
            this.frameRegistry = frameRegistry;
            this.fragmentsModule = fragmentsModule;
            this.galdeViaFragmentsModule = galdeViaFragmentsModule;
            this.nkAppConfig = nKAppConfig;
            this.galdeViaDynamicProviderModule = galdeViaDynamicProviderModule;
            this.application = application;
            this.fileModule = fileModule;
            this.bnWorkerModule = bNWorkerModule;
            // The parameter cyririaDebugModule is stored as debugModule, and sKAppConfig as
            // appConfig.
            this.debugModule = cyririaDebugModule;
            this.searchModule = searchModule;
            this.cyririaModule = cyririaModule;
            // The three calls take identical arguments and run in this fixed order. Fields set by
            // an earlier call are therefore visible to a later one, so reordering the calls can
            // change which provider fields are still null when they are read.
            initialize2(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
            initializeProviders(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
            initialize3(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
        }

    }
}
