package com.evvidor.galdevia.cyriria.injection;
import android.app.Application;

import androidx.work.WorkManager;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.CyririaApp_MembersInjector;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager_MembersInjector;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner;
import com.evvidor.galdevia.cyriria.ui.collection.DeprecationMessageHelper;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView_MembersInjector;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.GaldeViaApplication_MembersInjector;
import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.galdevia.di.app.NKGsonModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory;
import com.sylavel.galdevia.di.app.UtilsModule;
import com.sylavel.galdevia.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import com.sylavel.galdevia.file.FileManager;
import com.sylavel.galdevia.util.TextToSpeechHelper;
import com.sylavel.galdevia.util.identifier.IdentifierProvider;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Entry point for the Cyriria dependency graph; the working graph lives in the nested
 * implementation class below.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

  /**
   * Holds one Provider field per binding. Providers wrapped in DoubleCheck hand out a single
   * lazily created instance per component. Providers taken straight from the dynamic modules ask
   * the module again on every get().
   */
  private static final class CyririaComponentImpl extends CyririaComponent {

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ImageUriTransformer> imageUriTransformerProvider;

    private Provider<StorageProvider> storageProvider;

    /**
     * Three File providers (persistence, media and cache directories) share one type, so only the
     * field name tells them apart.
     */
    private Provider<File> persistenceDirProvider;

    private Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider;

    private Provider<StatFsProvider> statFsProvider;

    private Provider<DomainKeyProvider> domainKeyProvider;

    private Provider<CyririaOfflineManager> cyririaOfflineManagerProvider;

    /**
     * Two PersistenceManager providers exist; the general one and the media one are separate
     * instances and must not be swapped.
     */
    private Provider<PersistenceManager> persistenceManagerProvider;

    private Provider<CyririaRepositoryManager> cyririaRepositoryManagerProvider;

    private Provider<CustomHttpSettings> customHttpSettingsProvider;

    private Provider<NetworkReceiver> networkReceiverProvider;

    private Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider;

    private Provider<CyririaMessageBanner> cyririaMessageBannerProvider;

    private Provider<ShareTokenService> shareTokenServiceProvider;

    private Provider<CyririaFrameInjector> cyririaFrameInjectorProvider;

    private Provider<SavedFileParser> savedFileParserProvider;

    private Provider<Gson> gsonProvider;

    private Provider<File> mediaDirProvider;

    private Provider<StorageProvider> mediaStorageProvider;

    private Provider<PersistenceManager> mediaPersistenceManagerProvider;

    /**
     * Paired fields such as this one and the dynamic variant on the next line have the same type.
     * The first is cached in DoubleCheck, while the dynamic one returns whatever the module yields
     * on each call.
     */
    private Provider<FileRepository> mediaFileRepositoryProvider;

    private Provider<FileRepository> dynamicMediaFileRepositoryProvider;

    private Provider<DownloadsScheduler> dynamicDownloadsSchedulerProvider;

    private Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

    private Provider<DownloadsHelper> dynamicDownloadsHelperProvider;

    private Provider<FileManager> mediaFileManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<WorkConstraintsProvider> workConstraintsProvider;

    private Provider<CyririaUserManager> cyririaUserManagerProvider;

    private Provider<WorkBackOffProvider> workBackOffProvider;

    private Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

    private Provider<MemoryCache> memoryCacheProvider;

    private Provider<WorkManager> workManagerProvider;

    private Provider<AppLaunchHelper> appLaunchHelperProvider;

    private Provider<WorkConstraintsProvider> dynamicWorkConstraintsProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

    private Provider<com.news.screens.repository.network.Network> screensNetworkProvider;

    private Provider<WorkBackOffProvider> dynamicWorkBackOffProvider;

    private Provider<SchedulersProvider> schedulersProviderProvider;

    private Provider<Welredor> welredorProvider;

    private Provider<DownloadsScheduler> downloadsSchedulerProvider;

    private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    private Provider<WelredorHelper> welredorHelperProvider;

    private Provider<ConfigProvider> configProviderProvider;

    private Provider<IdentifierProvider> identifierProvider;

    private Provider<NKAppConfig> nkAppConfigProvider;

    private Provider<DownloadsHelper> downloadsHelperProvider;

    private Provider<TimeProvider> timeProviderProvider;

    private Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider;

    private Provider<TTSCacheFileRepository> dynamicTtsCacheFileRepositoryProvider;

    private Provider<File> cacheDirProvider;

    private Provider<TextToSpeechHelper> textToSpeechHelperProvider;

    private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

    /**
     * Kept as an instance so the inject methods can call the module directly each time, without
     * going through a cached provider.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * Passed in ready-made, so every injection receives this same NKAppConfig object.
     */
    private final NKAppConfig nkAppConfig;

    private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

    // Sets up the media file, downloads, text-to-speech and theater view model providers.
    private void initializeMediaProviders(CyririaDataModule cyririaDataModuleParam,
        CyririaModule cyririaModuleParam, SearchModule searchModuleParam,
        CyririaDebugModule cyririaDebugModuleParam, FragmentsModule fragmentsModuleParam,
        GsonModule gsonModuleParam, DataModule dataModuleParam,
        NetworkModule networkModuleParam, SettingsModule settingsModuleParam,
        PreferenceModule preferenceModuleParam, SKUtilsModule skUtilsModuleParam,
        ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        NKGsonModule nkGsonModuleParam, FileModule fileModuleParam,
        UtilsModule utilsModuleParam, GaldeViaFragmentsModule galdeViaFragmentsModuleParam,
        GaldeViaDynamicProviderModule galdeViaDynamicProviderModuleParam,
        GaldeViaDynamicProviderDefaultsModule galdeViaDynamicProviderDefaultsModuleParam,
        BNWorkerModule bNWorkerModuleParam, Application applicationParam,
        SKAppConfig appConfig, NKAppConfig nkAppConfigParam,
        FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> theaterTypeRegistry,
        TypeRegistry<Addition> additionTypeRegistry,
        TypeRegistry<Action> actionTypeRegistry, TypeRegistry<Background> backgroundTypeRegistry,
        Class<? extends VendorExtensions> vendorExtensionsType) {
      // Java evaluates arguments left to right, so the innermost assignment sets mediaDirProvider
      // before the later mediaDirProvider argument is read. Moving that argument ahead of the
      // nested call would pass an unassigned field. applicationProvider, domainKeyProvider and
      // statFsProvider are only read here, so they must be assigned before this method runs.
      Provider provider = mediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam,
          mediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam,
          mediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider)), domainKeyProvider)), mediaDirProvider, statFsProvider, domainKeyProvider));
      // The local provider is mediaPersistenceManagerProvider from the line above. This repository
      // is therefore backed by the media persistence manager, not the general
      // persistenceManagerProvider. nkAppConfigProvider, memoryCacheProvider,
      // screensNetworkProvider, savedFileParserProvider, timeProviderProvider and
      // configProviderProvider must already be set.
      mediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, nkAppConfigProvider, memoryCacheProvider, screensNetworkProvider, savedFileParserProvider,
          provider, timeProviderProvider, configProviderProvider));
      // Not wrapped in DoubleCheck, so each get() asks galdeViaDynamicProviderModule again.
      dynamicMediaFileRepositoryProvider = GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
      dynamicDownloadsSchedulerProvider = GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(galdeViaDynamicProviderModuleParam);
      // The assignment stores the factory in the Provider-typed field. The cast keeps the concrete
      // factory type in a local for the file manager call below.
      GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory downloadsHelperFactory = (GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory) (dynamicDownloadsHelperProvider = GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory.create(galdeViaDynamicProviderModuleParam));
      // The file manager is built from the dynamic repository, scheduler and helper providers. It
      // does not use the cached mediaFileRepositoryProvider from above.
      mediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, dynamicMediaFileRepositoryProvider, dynamicDownloadsSchedulerProvider, downloadsHelperFactory));
      // These cached constraint and back-off providers are separate from the dynamic ones that the
      // downloads scheduler below receives.
      workConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
      workBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
      // WorkManager is created once per component from the application provider, so
      // applicationProvider must be assigned before this line.
      workManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
      dynamicWorkConstraintsProvider = GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(galdeViaDynamicProviderModuleParam);
      GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory workBackOffProviderFactory = (GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory) (dynamicWorkBackOffProvider = GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(galdeViaDynamicProviderModuleParam));
      // The scheduler takes the dynamic constraints and back-off factories, so their values come
      // from galdeViaDynamicProviderModule rather than the FileModule providers on the lines above.
      downloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, workManagerProvider, dynamicWorkConstraintsProvider, workBackOffProviderFactory));
      UtilsModule_ProvidesIdentifierProviderFactory identifierProviderFactory = (UtilsModule_ProvidesIdentifierProviderFactory) (identifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam));
      // rxSharedPreferencesProvider is read here and has to be set before this method is called.
      downloadsHelperProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, rxSharedPreferencesProvider, identifierProviderFactory));
      // This cached TTS repository and the dynamic one on the next line are two distinct providers
      // of the same type.
      ttsCacheFileRepositoryProvider = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
          applicationProvider));
      GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory ttsCacheFileRepositoryFactory = (GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory) (dynamicTtsCacheFileRepositoryProvider = GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory.create(galdeViaDynamicProviderModuleParam));
      // The helper receives the dynamic TTS repository factory, not
      // ttsCacheFileRepositoryProvider. eventBusProvider must already be assigned.
      textToSpeechHelperProvider = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
          applicationProvider, eventBusProvider, ttsCacheFileRepositoryFactory));
      // No dependencies; DoubleCheck makes every request share one view model factory.
      theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
    }

    /**
     * Fills fields on the given worker in place. The returned reference is the same object, so
     * callers may ignore it.
     */
    @CanIgnoreReturnValue
    private BackgroundOfflineMagazineWorker injectBackgroundOfflineMagazineWorker(BackgroundOfflineMagazineWorker worker) {
      // Each get() on these cached providers returns the instance shared across the component, not
      // a fresh one per worker.
      BackgroundOfflineMagazineWorker_MembersInjector.injectCyririaOfflineManager(worker, cyririaOfflineManagerProvider.get());
      BackgroundOfflineMagazineWorker_MembersInjector.injectCyririaPreferenceManager(worker, cyririaPreferenceManagerProvider.get());
      BackgroundOfflineMagazineWorker_MembersInjector.injectAppRepositoryManager(worker, cyririaRepositoryManagerProvider.get());
      return worker;
    }

    /**
     * Only the user manager is set; the activity receives the component-wide instance.
     */
    @CanIgnoreReturnValue
    private CyririaAirshipModalActivity injectCyririaAirshipModalActivity(CyririaAirshipModalActivity activity) {
      CyririaAirshipModalActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
      return activity;
    }

    /**
     * Injects into an existing manager object, which is itself provided through
     * cyririaAnalyticsManagerProvider.
     */
    @CanIgnoreReturnValue
    private CyririaAnalyticsManager injectCyririaAnalyticsManager(CyririaAnalyticsManager manager) {
      CyririaAnalyticsManager_MembersInjector.injectSourcePointConsentManager(manager, sourcePointConsentManagerProvider.get());
      return manager;
    }

    /**
     * Application-level fields are set first, then the GaldeVia ones, then those declared on
     * CyririaApp itself.
     */
    @CanIgnoreReturnValue
    private CyririaApp injectCyririaApp(CyririaApp app) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(app, appLaunchHelperProvider.get());
      // Uses the NKAppConfig instance held by the component, not a provider.
      GaldeViaApplication_MembersInjector.injectAppConfig(app, nkAppConfig);
      GaldeViaApplication_MembersInjector.injectNetworkReceiver(app, networkReceiverProvider.get());
      GaldeViaApplication_MembersInjector.injectGson(app, gsonProvider.get());
      GaldeViaApplication_MembersInjector.injectSchedulersProvider(app, schedulersProviderProvider.get());
      // The analytics and offline managers come from direct module calls on every injection, so
      // they are not cached by this component.
      GaldeViaApplication_MembersInjector.injectAnalyticsManager(app,
          ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
      GaldeViaApplication_MembersInjector.injectOfflineManager(app,
          ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
      // CyririaApp also gets the component-wide CyririaAnalyticsManager alongside the module
      // analytics manager set above.
      CyririaApp_MembersInjector.injectCyririaAnalyticsManager(app, cyririaAnalyticsManagerProvider.get());
      // Comes from a method on this component rather than from a provider field.
      CyririaApp_MembersInjector.injectCyririaANotificationsManager(app, cyririaANotificationsManager());
      return app;
    }

    /**
     * Fields are set on the passed activity and the same object is returned.
     */
    @CanIgnoreReturnValue
    private CyririaArticleActivity injectCyririaArticleActivity(CyririaArticleActivity activity) {
      CyririaArticleActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
      // The router is asked from the module for each activity, so two activities can hold
      // different router objects if the module returns new ones.
      CyririaArticleActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      CyririaArticleActivity_MembersInjector.injectShareToken(activity, shareTokenServiceProvider.get());
      CyririaArticleActivity_MembersInjector.injectPreferences(activity, cyririaPreferenceManagerProvider.get());
      CyririaArticleActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
      CyririaArticleActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
      // Supplied by a component method at each injection rather than by a stored provider.
      CyririaArticleActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      // Welredor and its helper come from cached providers, so all activities share them.
      CyririaArticleActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
      CyririaArticleActivity_MembersInjector.injectWelredorHelper(activity, welredorHelperProvider.get());
      CyririaArticleActivity_MembersInjector.injectSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
      return activity;
    }

    /**
     * Injects a view that is created elsewhere; only three fields are set.
     */
    @CanIgnoreReturnValue
    private CyririaBookmarkCollectionScreenView injectCyririaBookmarkCollectionScreenView(CyririaBookmarkCollectionScreenView view) {
      // The bookmark manager is taken from the module directly on each injection.
      CyririaBookmarkCollectionScreenView_MembersInjector.injectBookmarkManager(view,
          GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      CyririaBookmarkCollectionScreenView_MembersInjector.injectCyririaAnalyticsManager(view, cyririaAnalyticsManagerProvider.get());
      CyririaBookmarkCollectionScreenView_MembersInjector.injectRouter(view,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      return view;
    }

    /**
     * Sets ten fields on the given activity, each from a cached provider except the mini player,
     * the deprecation helper and nothing else.
     */
    @CanIgnoreReturnValue
    private CyririaCollectionActivity injectCyririaCollectionActivity(CyririaCollectionActivity activity) {
      CyririaCollectionActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
      CyririaCollectionActivity_MembersInjector.injectRepositoryManager(activity, cyririaRepositoryManagerProvider.get());
      CyririaCollectionActivity_MembersInjector.injectDjAppForceUpdateDialog(activity, djAppForceUpdateDialogProvider.get());
      CyririaCollectionActivity_MembersInjector.injectCyririaMessageBanner(activity, cyririaMessageBannerProvider.get());
      CyririaCollectionActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      // A new DeprecationMessageHelper is created for every activity injected; it is never shared.
      CyririaCollectionActivity_MembersInjector.injectDeprecationMessageHelper(activity,
          new DeprecationMessageHelper());
      CyririaCollectionActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
      CyririaCollectionActivity_MembersInjector.injectWelredorHelper(activity, welredorHelperProvider.get());
      CyririaCollectionActivity_MembersInjector.injectSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
      // The same CyririaPreferenceManager instance as the worker and article activity receive.
      CyririaCollectionActivity_MembersInjector.injectCyririaPreferenceManager(activity, cyririaPreferenceManagerProvider.get());
      return activity;
    }
  }
}
