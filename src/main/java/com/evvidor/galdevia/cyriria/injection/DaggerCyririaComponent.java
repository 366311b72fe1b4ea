/*
 * Assembles the app's dependency graph for the Cyriria, GaldeVia and ScreenKit layers. A builder
 * collects the application, two configs, a frame registry, four type registries, a
 * vendor-extensions class and two dynamic-provider modules, then hands them to
 * CyririaComponentImpl, which turns them into Provider fields in three ordered passes. Each later
 * line captures fields that earlier lines assigned. Injection methods then read those providers,
 * or call module factory methods directly, and set the results on activities, frames, view
 * holders, services and workers. Theater, screen, PDF, video and audio subcomponents are built
 * from the root and reach its state through static access helpers or direct field reads.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.comment.ui.LandaZoCommentActivity;
import com.evvidor.common.consent.SourcePointConsentManager;
import com.evvidor.common.podcast.BaseAudioSubcomponent;
import com.evvidor.common.podcast.PodcastHalfScreenPlayer_MembersInjector;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.storage.DJPreferenceManager_Factory;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.common.ui.DJAppForceUpdateDialog_Factory;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.CyririaApp_MembersInjector;
import com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider;
import com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider_Injected_MembersInjector;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity_MembersInjector;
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
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker_MembersInjector;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame_ViewHolderFactory_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame_ViewHolder_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame_ViewHolderFactory_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.PodcastHeaderFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticService_Factory;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.SearchArticleUseCase;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager_Injected_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService_MembersInjector;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager_Factory;
import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner_Factory;
import com.evvidor.galdevia.cyriria.ui.collection.DeprecationMessageHelper;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsAdapter;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListAdapter;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer_Factory;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.ticker.CyririaLinkAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.utils.CyririaRouteAddition;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper_Factory;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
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
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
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
import com.news.screens.di.app.SKUtilsModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.SettingsModule_ProvidesCustomHttpSettingsFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.events.EventScheduler;
import com.news.screens.events.ScheduledEventBroadcastReceiver;
import com.news.screens.events.ScheduledEventBroadcastReceiver_Injected_MembersInjector;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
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
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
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
import com.news.screens.tooltips.TooltipFragment;
import com.news.screens.tooltips.TooltipFragment_Injected_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory_Impl;
import com.news.screens.tooltips.widget.TooltipView;
import com.news.screens.tooltips.widget.TooltipView_Injected_MembersInjector;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_Injected_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.user.UserManager;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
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
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.GaldeViaApplication_MembersInjector;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ads.adunits.AdUnit;
import com.sylavel.galdevia.audio.AudioConfig;
import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaControllerManager;
import com.sylavel.galdevia.audio.api.MediaModelTransform;
import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import com.sylavel.galdevia.audio.api.MediaSessionManager;
import com.sylavel.galdevia.audio.api.PlayerManager;
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper;
import com.sylavel.galdevia.audio.app.AudioService;
import com.sylavel.galdevia.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.galdevia.audio.app.widget.AudioControlView;
import com.sylavel.galdevia.audio.app.widget.AudioControlView_Injected_MembersInjector;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaModelTransformFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider_Factory;
import com.sylavel.galdevia.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.galdevia.audio.frame.AudioFrame;
import com.sylavel.galdevia.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame;
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.galdevia.audio.frame.SleepTimerFrame;
import com.sylavel.galdevia.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.galdevia.data.NKPermissionsManager;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.data.ReelLocationManager;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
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
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideNkOfflineManagerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.galdevia.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider;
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
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider_MembersInjector;
import com.sylavel.galdevia.di.app.NKGsonModule;
import com.sylavel.galdevia.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.galdevia.di.app.UtilsModule;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideAppParserFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideIntentHelperFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideTickerUpdaterFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvideWeatherUpdaterFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.galdevia.di.app.UtilsModule_ProvidesRouterFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.galdevia.di.screen.GaldeViaScreenDynamicProvider;
import com.sylavel.galdevia.di.screen.GaldeViaScreenDynamicProviderModule;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProvider;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProviderModule;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProvider_Factory;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.galdevia.downloads.provider.WorkerProvider;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.galdevia.file.FileManager;
import com.sylavel.galdevia.frame.BannerFrame;
import com.sylavel.galdevia.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.BaseArticleFrame;
import com.sylavel.galdevia.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.ExpandableFrame;
import com.sylavel.galdevia.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.FollowFrameInjected;
import com.sylavel.galdevia.frame.FollowFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.LocationFrame;
import com.sylavel.galdevia.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.RadioListFrame;
import com.sylavel.galdevia.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.galdevia.frame.ScreenFrame;
import com.sylavel.galdevia.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.ShareQuoteFrame;
import com.sylavel.galdevia.frame.ShareQuoteFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.TextToSpeechFrame;
import com.sylavel.galdevia.frame.TextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.TwitterFrame;
import com.sylavel.galdevia.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.VimeoFrame;
import com.sylavel.galdevia.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.WeatherFrame;
import com.sylavel.galdevia.frame.WeatherFrame_MembersInjector;
import com.sylavel.galdevia.frame.WebEmbedFrame;
import com.sylavel.galdevia.frame.WebEmbedFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.WebViewFrame;
import com.sylavel.galdevia.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.YouTubeFrame;
import com.sylavel.galdevia.frame.YouTubeFrame_Injected_MembersInjector;
import com.sylavel.galdevia.push.PushIntentHandler;
import com.sylavel.galdevia.ui.ArticleShareContent;
import com.sylavel.galdevia.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.galdevia.ui.DeepLinkActivity;
import com.sylavel.galdevia.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.galdevia.ui.article.ArticleScreenView;
import com.sylavel.galdevia.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.di.pdf.PdfDynamicProvider;
import com.sylavel.galdevia.di.pdf.PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory;
import com.sylavel.galdevia.di.pdf.PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory;
import com.sylavel.galdevia.di.pdf.PdfDynamicProviderModule;
import com.sylavel.galdevia.di.pdf.PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.galdevia.di.pdf.PdfDynamicProviderModule_ProvidesPdfPageRendererFactory;
import com.sylavel.galdevia.di.pdf.PdfDynamicProvider_Factory;
import com.sylavel.galdevia.di.pdf.PdfDynamicProvider_MembersInjector;
import com.sylavel.galdevia.di.pdf.PdfSubcomponent;
import com.sylavel.galdevia.frame.PdfBookmarkFrame;
import com.sylavel.galdevia.frame.PdfFrameInjected;
import com.sylavel.galdevia.frame.PdfFrameInjected_MembersInjector;
import com.sylavel.galdevia.ui.pdf.PdfActivity;
import com.sylavel.galdevia.ui.pdf.PdfActivity_MembersInjector;
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;
import com.sylavel.galdevia.ui.pdf.glide.GlidePdfPageRendererAdapter;
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.rating.AppRating;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment_Injected_MembersInjector;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.galdevia.util.Network;
import com.sylavel.galdevia.util.Network_Factory;
import com.sylavel.galdevia.util.TextToSpeechHelper;
import com.sylavel.galdevia.util.identifier.IdentifierProvider;
import com.sylavel.galdevia.video.VideoConfig;
import com.sylavel.galdevia.video.api.VideoIntentHelper;
import com.sylavel.galdevia.video.di.VideoDynamicProvider;
import com.sylavel.galdevia.video.di.VideoDynamicProviderDefaultsModule;
import com.sylavel.galdevia.video.di.VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory;
import com.sylavel.galdevia.video.di.VideoDynamicProviderModule;
import com.sylavel.galdevia.video.di.VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory;
import com.sylavel.galdevia.video.di.VideoDynamicProvider_Factory;
import com.sylavel.galdevia.video.di.VideoDynamicProvider_MembersInjector;
import com.sylavel.galdevia.video.frame.VideoFrame;
import com.sylavel.galdevia.video.frame.VideoFrame_Injected_MembersInjector;
import com.sylavel.galdevia.video.screen.VideoPlayerView;
import com.sylavel.galdevia.video.screen.VideoPlayerView_Injected_MembersInjector;
import com.welredor.android.Welredor;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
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
 * Entry point for the Cyriria dependency graph. The implementation is a private nested class, so
 * callers can only reach it through what this class exposes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCyririaComponent {

    // Blocks instantiation of the outer class. All entry goes through builder(), and the nested
    // implementation classes are reached only through what its _build() call returns.
    private DaggerCyririaComponent() {
    }

    // Returns a new, empty Builder typed as CyririaComponent.Builder on each call. Nothing is
    // checked at this point, so missing inputs surface only when _build() runs its requirement
    // checks.
    public static CyririaComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Implements the builder that CyririaComponent.Builder declares. The two dynamic-provider
     * modules are set by the GaldeVia and ScreenKit builders before _build(); every other module
     * has no state and is created here. The application, both configs, the frame registry, the
     * four type registries and the vendor-extensions class are required.
     */
    private static final class Builder extends CyririaComponent.Builder {
        /**
         * Stays null until the protected setter runs, and _build() rejects null with an
         * IllegalStateException. The same object is kept on the component, and many injection
         * methods call its static factory methods directly on every injection, so what it returns
         * decides many injected values.
         */
        private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        /**
         * Follows the same rule as the ScreenKit module: it is required, it is set only through a
         * protected setter, and injection methods later call its factory methods directly on each
         * injection instead of going through a stored provider.
         */
        private GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

        /**
         * Required. Inside the component it becomes applicationProvider and is also kept as a
         * plain field, so network() and cyririaANotificationsManager() can pass it straight to
         * constructors without a provider lookup.
         */
        private Application application;

        /**
         * Required ScreenKit config. Inside the component it is wrapped in skAppConfigProvider and
         * also stored as the final appConfig field, which frames, containers, settings fragments
         * and theater activities receive directly.
         */
        private SKAppConfig sKAppConfig;

        /**
         * Required GaldeVia config. Like the ScreenKit one, it ends up both as nkAppConfigProvider
         * for factories and as the final nkAppConfig field for injection methods.
         */
        private NKAppConfig nKAppConfig;

        /**
         * Required. Wrapped in frameRegistryProvider so the frame view holder registry and the
         * frames runtime type adapter factory can read it, and also kept unwrapped for
         * DataTransforms.
         */
        private FrameRegistry frameRegistry;

        /**
         * Holds the Theater registry. typeRegistry2, typeRegistry3 and typeRegistry4 below hold
         * the Addition, Action and Background registries in that order, one field per setter.
         */
        private TypeRegistry<Theater<?, ?>> typeRegistry;

        private TypeRegistry<Addition> typeRegistry2;

        private TypeRegistry<Action> typeRegistry3;

        private TypeRegistry<Background> typeRegistry4;

        /**
         * Required vendor-extensions class. Inside the component it becomes
         * vendorExtensionsClassProvider, whose only reader is the concrete-type adapter factory
         * that goes into Gson.
         */
        private Class<? extends VendorExtensions> cls;

        private Builder() {
        }

        @Override
        protected Builder setScreenKitDynamicProviderModule(
                ScreenKitDynamicProviderModule screenKitDynamicProviderModule) {
            // checkNotNull throws NullPointerException right away, so a null argument fails at the
            // setter and never reaches _build(). Calling the setter twice keeps only the second
            // value.
            this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModule);
            return this;
        }

        @Override
        protected Builder setGaldeViaDynamicProviderModule(
                GaldeViaDynamicProviderModule galdeViaDynamicProviderModule) {
            this.galdeViaDynamicProviderModule = Preconditions.checkNotNull(galdeViaDynamicProviderModule);
            return this;
        }

        @Override
        public Builder application(Application application) {
            // As with every setter here, the new value replaces any earlier one and the builder is
            // returned, so the calls can be chained in any order before _build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder appConfig(SKAppConfig appConfig) {
            this.sKAppConfig = Preconditions.checkNotNull(appConfig);
            return this;
        }

        @Override
        public Builder nkAppConfig(NKAppConfig nkAppConfig) {
            this.nKAppConfig = Preconditions.checkNotNull(nkAppConfig);
            return this;
        }

        @Override
        public Builder frameRegistry(FrameRegistry frameRegistry) {
            this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
            return this;
        }

        @Override
        public Builder theaterTypeRegistry(TypeRegistry<Theater<?, ?>> theaterTypeRegistry) {
            // Writes typeRegistry only. The four registry setters write four separate fields, so
            // calling one of them twice cannot fill a different registry by mistake.
            this.typeRegistry = Preconditions.checkNotNull(theaterTypeRegistry);
            return this;
        }

        @Override
        public Builder additionTypeRegistry(TypeRegistry<Addition> additionTypeRegistry) {
            this.typeRegistry2 = Preconditions.checkNotNull(additionTypeRegistry);
            return this;
        }

        @Override
        public Builder actionTypeRegistry(TypeRegistry<Action> actionTypeRegistry) {
            this.typeRegistry3 = Preconditions.checkNotNull(actionTypeRegistry);
            return this;
        }

        @Override
        public Builder backgroundTypeRegistry(TypeRegistry<Background> backgroundTypeRegistry) {
            this.typeRegistry4 = Preconditions.checkNotNull(backgroundTypeRegistry);
            return this;
        }

        @Override
        public Builder vendorExtensionsClass(Class<? extends VendorExtensions> vendorExtensionsClass) {
            this.cls = Preconditions.checkNotNull(vendorExtensionsClass);
            return this;
        }

        /**
         * The checks run in the order listed, and the first missing value throws
         * IllegalStateException with the class's canonical name followed by " must be set". All
         * four registries are checked against TypeRegistry.class. A missing Action registry and a
         * missing Background registry therefore give the identical message
         * "com.news.screens.util.TypeRegistry must be set", so the message alone does not say
         * which one is absent.
         */
        @Override
        public CyririaComponent _build() {
            Preconditions.checkBuilderRequirement(screenKitDynamicProviderModule, ScreenKitDynamicProviderModule.class);
            Preconditions.checkBuilderRequirement(galdeViaDynamicProviderModule, GaldeViaDynamicProviderModule.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(sKAppConfig, SKAppConfig.class);
            Preconditions.checkBuilderRequirement(nKAppConfig, NKAppConfig.class);
            Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
            Preconditions.checkBuilderRequirement(typeRegistry, TypeRegistry.class);
            Preconditions.checkBuilderRequirement(typeRegistry2, TypeRegistry.class);
            Preconditions.checkBuilderRequirement(typeRegistry3, TypeRegistry.class);
            Preconditions.checkBuilderRequirement(typeRegistry4, TypeRegistry.class);
            Preconditions.checkBuilderRequirement(cls, Class.class);
            // Each module without state is created anew on every _build() call, while the
            // application, configs, registries, class and the two dynamic modules are passed by
            // reference. Two components built from one builder therefore share those
            // caller-supplied objects but have separate module instances and separate scoped
            // caches. The argument order must match the constructor's parameter list. The four
            // registries carry different type arguments, so swapping two of them is a type error
            // rather than a silent miswiring.
            return new CyririaComponentImpl(new CyririaDataModule(), new CyririaModule(), new SearchModule(), new CyririaDebugModule(), new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new SettingsModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new ScreenKitDynamicProviderDefaultsModule(), new NKGsonModule(), new FileModule(), new UtilsModule(), new GaldeViaFragmentsModule(), galdeViaDynamicProviderModule, new GaldeViaDynamicProviderDefaultsModule(), new BNWorkerModule(), application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
        }
    }

    /**
     * Holds one Provider field per binding plus the modules and config objects that provider
     * bodies read later. Because it is private and has a private constructor, nothing outside
     * DaggerCyririaComponent can create it.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {

        /**
         * InstanceFactory over the builder's Application. Many factories below capture it, and the
         * PDF, video and audio subcomponents read it either through accessApplication or directly
         * from this field.
         */
        private Provider<Application> applicationProvider;

        /**
         * Scoped: one SharedPreferences per component. The launch helper, Rx preferences, custom
         * HTTP settings, review prompt manager, both offline managers and app rating capture it,
         * and RadioListFrame receives its value.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider;

        /**
         * Unscoped dynamic-module binding. It is read when the scoped launch helper is first
         * built, so what the module returns after that point does not reach that helper.
         */
        private Provider<AppUpdateManager> appUpdateManagerProvider;

        /**
         * Scoped launch helper. The ScreenKit, GaldeVia and Cyriria application inject paths all
         * set this same instance, and the review prompt manager captures it too.
         */
        private Provider<AppLaunchHelper> appLaunchHelperProvider;

        /**
         * Scoped bus shared by containers, frames, activities, the text-to-speech helper, both
         * analytics managers and the audio subcomponent's default analytics listener, which
         * reaches it through accessEventBus.
         */
        private Provider<EventBus> eventBusProvider;

        /**
         * Scoped. The ticker and weather data updaters capture it, and the theater and screen
         * subcomponents reach it through accessSchedulersProvider, so all of them share one
         * scheduler source.
         */
        private Provider<SchedulersProvider> schedulersProvider;

        private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

        /**
         * Scoped Preference<Float> derived from the Rx preferences. Every TextScale instance and
         * the text scale cycler read this same preference object.
         */
        private Provider<Preference<Float>> textScaleProvider;

        private Provider<FrameRegistry> frameRegistryProvider;

        /**
         * Scoped registry built from frameRegistryProvider. FrameAdapter and ExpandableFrame view
         * holders receive the same instance as their view holder factory.
         */
        private Provider<FrameViewHolderRegistry> frameViewHolderRegistryProvider;

        /**
         * Scoped HTTP cache directory. httpCache and fileCacheDir are both derived from it, and
         * one frame view holder receives the resolved File directly.
         */
        private Provider<File> cacheDir;

        /**
         * Scoped okhttp3 Cache. The frame client, the default client, both offline managers and
         * the ScreenKit settings fragment all hold this one cache object.
         */
        private Provider<Cache> httpCache;

        /**
         * Unscoped one-element interceptor set. Both HTTP clients capture it, but because they are
         * scoped, each client reads the set once, when it is first built.
         */
        private Provider<Set<Interceptor>> frameInterceptorsProvider;

        /**
         * Scoped client built from httpCache and the frame interceptor set only. Unlike
         * okHttpClient, it is given no certificate pinner and no default interceptors.
         */
        private Provider<OkHttpClient> frameHttpClient;

        /**
         * Scoped transformer shared by the Cyriria image loader, the default image loader, frames
         * and the full-screen gallery.
         */
        private Provider<ImageUriTransformer> imageUriTransformer;

        /**
         * Unscoped dynamic-module storage provider. The general persistence manager reads it when
         * that scoped manager is first built.
         */
        private Provider<StorageProvider> storageProvider;

        /**
         * Scoped File derived from cacheDir, not from the application directly. The general
         * persistence manager captures it, and the preference fragment receives the resolved
         * directory.
         */
        private Provider<File> fileCacheDir;

        private Provider<StatFsProvider> statFsProvider;

        /**
         * Dynamic-module domain key provider. The general persistence manager, the media storage
         * and persistence managers and the default storage provider all capture this field, not
         * defaultDomainKeyProvider.
         */
        private Provider<DomainKeyProvider> provideDomainKeyProvider;

        /**
         * Scoped general persistence manager. Repositories, both offline managers,
         * appUpdateManager2 and the ScreenKit settings fragment use this one. Media files go
         * through mediaPersistenceManagerProvider instead.
         */
        private Provider<PersistenceManager> persistenceManagerProvider;

        /**
         * Scoped settings object built from shared preferences. The custom-header interceptor and
         * CustomHttpHeadersFragment both receive this same object.
         */
        private Provider<CustomHttpSettings> customHttpSettingsProvider;

        /**
         * Unscoped dynamic-module app repository. The tooltip factory, both offline managers, the
         * repository manager and theaterRepository2 capture it, while frames and theater
         * activities call the module directly.
         */
        private Provider<AppRepository> skAppRepository;

        private Provider<SKAppConfig> skAppConfigProvider;

        /**
         * Dynamic-module color helper, unscoped. The Cyriria text style helper, several defaults
         * and the tooltip factory capture this field rather than defaultColorStyleHelper.
         */
        private Provider<ColorStyleHelper> colorStyleHelperProvider;

        /**
         * Kept with its concrete type because TooltipViewModelFactory_Factory_Impl.create accepts
         * that type, not a plain Provider.
         */
        private TooltipViewModelFactory_Factory tooltipViewModelFactoryFactory;

        /**
         * Provider of the assisted-injection factory interface. TooltipFragment receives its
         * value, which delegates to tooltipViewModelFactoryFactory and the repository, config and
         * color helper providers captured there.
         */
        private Provider<TooltipViewModelFactory.Factory> tooltipFactoryProvider;

        /**
         * Scoped receiver. The GaldeVia and Cyriria applications, both offline managers and screen
         * containers share it; containers reach it through accessNetworkReceiver.
         */
        private Provider<NetworkReceiver> networkReceiverProvider;

        /**
         * Dynamic-module GsonBuilder. It is read once, when the scoped gsonProvider is first
         * built, together with the eight adapter-factory providers below.
         */
        private Provider<GsonBuilder> gsonBuilderProvider;

        /**
         * Unscoped. This and the other adapter-factory providers down to
         * verifyTypeAdapterFactoryProvider are read when the scoped Gson is built, so one Gson
         * holds one adapter factory of each kind.
         */
        private Provider<RuntimeTypeAdapterFactory<FrameParams>> framesRuntimeTypeAdapterFactoryProvider;

        private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider;

        /**
         * InstanceFactory over the builder's vendor-extensions class; its only reader is the
         * concrete-type adapter factory on the next field.
         */
        private Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

        private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> concreteTypeRuntimeTypeAdapterFactoryProvider;

        /**
         * The four TypeRegistry providers wrap the builder's instances unchanged. Each one feeds
         * exactly one runtime type adapter factory: Theater, Addition, Action and Background.
         */
        private Provider<TypeRegistry<Theater<?, ?>>> typeRegistryOfTheaterAnyAnyProvider;

        private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider;

        private Provider<TypeRegistry<Addition>> typeRegistryOfAdditionProvider;

        private Provider<RuntimeTypeAdapterFactory<Addition>> additionRuntimeTypeAdapterFactoryProvider;

        private Provider<TypeRegistry<Action>> typeRegistryOfActionProvider;

        private Provider<RuntimeTypeAdapterFactory<Action>> actionRuntimeTypeAdapterFactoryProvider;

        private Provider<TypeRegistry<Background>> typeRegistryOfBackgroundProvider;

        private Provider<RuntimeTypeAdapterFactory<Background>> backgroundRuntimeTypeAdapterFactoryProvider;

        private Provider<ColorParser> colorParserProvider;

        /**
         * Unscoped validator built from colorParserProvider. It is the only value in
         * fieldValidatorsProvider.
         */
        private Provider<FieldValidator> colorStringValidatorProvider;

        /**
         * Map keyed by annotation class. It holds exactly one entry, ColorString.class mapped to
         * the color string validator, and the verify adapter factory captures it.
         */
        private Provider<Map<Class<?>, FieldValidator>> fieldValidatorsProvider;

        private Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

        /**
         * Scoped Gson shared by parsers, repositories, services, bookmark managers, follow and
         * recently-viewed managers and the applications.
         */
        private Provider<Gson> gsonProvider;

        /**
         * Unscoped GaldeVia dynamic-module ticker service. tickerDataUpdaterProvider reads it when
         * that scoped updater is first built.
         */
        private Provider<DataService<TickerInfo>> tickerServiceProvider;

        /**
         * Scoped GaldeVia ticker updater, given to com.sylavel.galdevia.frame.TickerListFrame. The
         * Cyriria ticker updater is a separate field, tickerUpdaterProvider, built from a
         * different service.
         */
        private Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

        private Provider<DataService<WeatherInfo>> weatherServiceProvider;

        /**
         * Scoped weather updater built from the dynamic weather service and the shared schedulers.
         * WeatherFrame receives it.
         */
        private Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

        private Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;

        /**
         * Scoped review prompt manager. accessAppReviewPromptManager exposes it, so theater
         * activities and article screens built in subcomponents share the root's instance.
         */
        private Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

        /**
         * Scoped cycler over textScaleProvider. Screen view model entries and theater activities
         * receive it.
         */
        private Provider<TextScaleCycler> textScaleCyclerProvider;

        /**
         * Dynamic-module paywall manager. cyririaUserManagerProvider and defaultUserManager both
         * capture this field rather than defaultPaywallManager.
         */
        private Provider<PaywallManager> paywallManagerProvider;

        /**
         * Scoped Cyriria user manager, exposed as accessUserManager. Several screens receive the
         * ScreenKit user manager instead, so two distinct user manager objects can be in use at
         * once.
         */
        private Provider<CyririaUserManager> cyririaUserManagerProvider;

        /**
         * Scoped Cyriria analytics manager built from the application, the bus, a new analytic
         * service and the Cyriria user manager. Most Cyriria screens receive this instance.
         */
        private Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

        private Provider<CyririaLibraryHelper> cyririaLibraryHelperProvider;

        /**
         * Scoped consent manager built from the application and the library helper. Ad providers,
         * notifications managers, several activities and the podcast frame view holder factory
         * share it.
         */
        private Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

        /**
         * Scoped. The instance is created on the first get(), which article, collection,
         * interests, market list, splash and preference screens trigger during injection.
         */
        private Provider<Welredor> welredorProvider;

        private Provider<WelredorHelper> welredorHelperProvider;

        /**
         * InstanceFactory over the same NKAppConfig object that the final nkAppConfig field holds,
         * so providers and injection methods see one config.
         */
        private Provider<NKAppConfig> nkAppConfigProvider;

        private Provider<TimeProvider> provideTimeProvider;

        private Provider<TheaterRepository> theaterRepository;

        /**
         * This and the three repository fields below are unscoped GaldeVia dynamic-module
         * bindings. Both offline managers capture them.
         */
        private Provider<ArticleRepository> articleRepositoryProvider;

        private Provider<EditionRepository> editionRepository2;

        private Provider<ManifestRepository> manifestRepositoryProvider;

        private Provider<CollectionRepository> collectionRepositoryProvider;

        private Provider<RequestParamsBuilder> requestParamsBuilder;

        /**
         * ScreenKit dynamic-module user manager. The Cyriria preference manager, Oskar and share
         * token services, both bookmark managers and the follow and recently-viewed managers
         * capture this one, not cyririaUserManagerProvider.
         */
        private Provider<UserManager> userManager;

        private Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider;

        /**
         * Scoped Cyriria image loader built on imageUriTransformer. It is passed to the Cyriria
         * offline manager and to each Cyriria dynamic provider.
         */
        private Provider<CyririaImageLoader> skimageLoader;

        /**
         * Scoped Cyriria offline manager with eighteen inputs. The launcher, preference fragment,
         * magazine screens, magazine archive view holders and the background worker share it.
         */
        private Provider<CyririaOfflineManager> cyririaOfflineManagerProvider;

        /**
         * Scoped repository manager built from the GaldeVia config and the ScreenKit app and
         * theater repositories; exposed as accessRepositoryManager.
         */
        private Provider<CyririaRepositoryManager> cyririaRepositoryManagerProvider;

        /**
         * Dynamic-module certificate pinner captured by okHttpClient. The separate
         * certificatePinner field holds the defaults-module pinner given to the dynamic provider.
         */
        private Provider<CertificatePinner> certificatePinnerProvider;

        private Provider<Interceptor> customHttpSettingsInterceptorProvider;

        private Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;

        /**
         * Unscoped two-element set holding the custom-header interceptor and the device-info
         * interceptor; okHttpClient reads it once when built.
         */
        private Provider<Set<Interceptor>> defaultInterceptorsProvider;

        /**
         * Scoped default client shared by all Cyriria services, the search Retrofit, the ScreenKit
         * network and every FrameInjected target.
         */
        private Provider<OkHttpClient> okHttpClient;

        /**
         * This and the four service fields below, plus searchRetrofitProvider, are scoped. Each
         * service is built once and the same object goes to every screen that asks for it.
         */
        private Provider<DylanService> dylanServiceProvider;

        private Provider<OskarService> oskarServiceProvider;

        private Provider<AutocompleteService> autocompleteServiceProvider;

        private Provider<MichelangeloService> michelangeloServiceProvider;

        private Provider<SlingerService> slingerServiceProvider;

        /**
         * Scoped Retrofit read by searchCloudDatasource(). That method runs on every
         * SearchActivity injection but reuses this one Retrofit instance.
         */
        private Provider<Retrofit> searchRetrofitProvider;

        /**
         * Scoped Cyriria ticker updater fed by the Dylan service. TopTickerFrameHelper, the
         * Cyriria TickerListFrame and the Cyriria text style helper share it.
         */
        private Provider<TickerUpdater> tickerUpdaterProvider;

        /**
         * Scoped. The force-update dialog and the message banner capture it.
         */
        private Provider<DJPreferenceManager> dJPreferenceManagerProvider;

        private Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider;

        /**
         * Dynamic-module ScreenKit router. The message banner and the Cyriria text style helper
         * capture this field.
         */
        private Provider<Router> skRouterProvider;

        /**
         * Unscoped constructor factory: each get() constructs a new Network from the application,
         * the same way network() does.
         */
        private Provider<Network> networkProvider;

        /**
         * Scoped banner, exposed to the theater subcomponent through accessMessageBanner.
         */
        private Provider<CyririaMessageBanner> messageBannerProvider;

        /**
         * Scoped share-token service built from the default client, Gson, the ScreenKit user
         * manager and the Cyriria preference manager.
         */
        private Provider<ShareTokenService> shareTokenServiceProvider;

        /**
         * Cyriria trigger given to each Cyriria dynamic provider. interstitialTrigger is the
         * separate GaldeVia default, and theater activities call the GaldeVia module instead.
         */
        private Provider<CyririaInterstitialTrigger> interstitialTriggerProvider;

        /**
         * Cyriria bookmark manager given to each Cyriria dynamic provider. bookmarkManager holds
         * the GaldeVia default, and bookmarkManager() asks the GaldeVia module.
         */
        private Provider<CyririaBookmarkManager> cyririaBookmarkManagerProvider;

        private Provider<CyririaFrameInjector> frameInjectorProvider;

        private Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

        /**
         * Unscoped; the module method runs again on every get(), as with appParserProvider below.
         */
        private Provider<ArticleParser> articleParserProvider;

        private Provider<AppParser> appParserProvider;

        private Provider<TypefaceCache> typefaceCacheProvider;

        /**
         * Dynamic-module ScreenKit intent helper. Both text style helpers, the Cyriria router and
         * nkRouter capture this field.
         */
        private Provider<IntentHelper> intentHelperProvider;

        /**
         * Unscoped Cyriria text style helper with six inputs; each Cyriria dynamic provider
         * receives it.
         */
        private Provider<TextStyleHelper> textStyleHelperProvider;

        /**
         * The Cyriria router, built from the intent helper and the Cyriria user manager.
         */
        private Provider<Router> routerProvider;

        /**
         * Scoped. The Cyriria and GaldeVia intent helpers and the video subcomponent's default
         * intent helper capture it.
         */
        private Provider<VideoUriTransformer> videoUriTransformer;

        /**
         * Unscoped Cyriria intent helper, the last argument given to each Cyriria dynamic
         * provider.
         */
        private Provider<IntentHelper> cyririaIntentHelper;

        /**
         * Scoped defaults-module config provider. Only the dynamic provider's config slot receives
         * it; repositories capture configProvider2 instead.
         */
        private Provider<ConfigProvider> configProvider;

        /**
         * Scoped default app parser, handed to the dynamic provider's default-parser slot only.
         */
        private Provider<AppParser<?>> appParser;

        /**
         * Scoped default router, a separate binding from skRouterProvider, routerProvider and
         * nkRouter.
         */
        private Provider<Router> router;

        private Provider<IntentHelper> defaultIntentHelper;

        /**
         * Scoped memory cache shared by the app and theater repositories, every GaldeVia
         * repository and the media file repository.
         */
        private Provider<MemoryCache> memoryCache;

        /**
         * Scoped request builder. network captures it.
         */
        private Provider<RequestBuilder> requestBuilder;

        /**
         * Scoped ScreenKit network built on okHttpClient, exposed as accessNetwork and given to
         * article activities. The Network returned by network() is a different class.
         */
        private Provider<com.news.screens.repository.network.Network> network;

        /**
         * Unscoped dynamic-module app parser used by appRepository2.
         */
        private Provider<AppParser<?>> appParser3;

        /**
         * Dynamic-module config provider shared by every repository built in initialize3, the
         * media file repository and the default request params builder.
         */
        private Provider<ConfigProvider> configProvider2;

        /**
         * Scoped default app repository, handed to the dynamic provider only.
         */
        private Provider<AppRepository> appRepository2;

        /**
         * Scoped default theater parser. theaterParserAlt below is the dynamic-module one that
         * theaterRepository2 uses.
         */
        private Provider<TheaterParser<?>> theaterParser;

        private Provider<TheaterParser<?>> theaterParserAlt;

        /**
         * Dynamic-module follow manager captured by theaterRepository2.
         */
        private Provider<FollowManager<?>> followManager2;

        /**
         * Scoped default theater repository, handed to the dynamic provider only.
         */
        private Provider<TheaterRepository> theaterRepository2;

        /**
         * Scoped defaults-module offline manager. moduleOfflineManager and nkOfflineManager are
         * separate bindings.
         */
        private Provider<OfflineManager> offlineManager;

        /**
         * Scoped default image loader built on imageUriTransformer.
         */
        private Provider<ImageLoader> imageLoader;

        /**
         * Unscoped dynamic-module image loader. The background helper, bar style applier and
         * GaldeVia offline manager take this one, not the scoped imageLoader.
         */
        private Provider<ImageLoader> moduleImageLoader;

        /**
         * This and moduleAnimatorFactory are dynamic-module bindings captured by
         * screenBackgroundHelper.
         */
        private Provider<GradientStyleHelper> moduleGradientStyleHelper;

        private Provider<AnimatorFactory> moduleAnimatorFactory;

        /**
         * Unscoped default background helper.
         */
        private Provider<ScreenBackgroundHelper> screenBackgroundHelper;

        private Provider<FrameInjector> frameInjector;

        /**
         * Scoped default analytics manager built from the bus; a different object from the Cyriria
         * analytics manager.
         */
        private Provider<AnalyticsManager> analyticsManager;

        private Provider<PaywallManager> defaultPaywallManager;

        private Provider<FollowManager<?>> defaultFollowManager;

        private Provider<RecyclerViewStrategy<?>> recyclerViewStrategy;

        /**
         * Scoped default user manager built from the application and the dynamic paywall manager.
         */
        private Provider<UserManager> defaultUserManager;

        private Provider<SKWebViewClient> webViewClient;

        private Provider<SKWebChromeClient> webChromeClient;

        private Provider<TypefaceCache> defaultTypefaceCache;

        private Provider<TheaterScreensLoadConfig> theaterScreensLoadConfig;

        /**
         * Scoped default runtime frame state manager.
         */
        private Provider<RuntimeFrameStateManager> runtimeFrameStateManager;

        /**
         * Scoped default ui mode helper. moduleUiModeHelper below is the dynamic-module one that
         * the default color helper captures.
         */
        private Provider<UiModeHelper> uiModeHelper;

        private Provider<ColorStyleHelper> defaultColorStyleHelper;

        private Provider<UiModeHelper> moduleUiModeHelper;

        private Provider<GradientStyleHelper> gradientStyleHelper;

        private Provider<TextStyleHelper> textStyleHelper;

        private Provider<VersionChecker> versionChecker;

        /**
         * Scoped default disk cache built from repositoryCacheDir and the ScreenKit config.
         */
        private Provider<DiskCache> diskCache;

        /**
         * Scoped repository cache directory, assigned inline while diskCache is built.
         */
        private Provider<File> repositoryCacheDir;

        private Provider<DomainKeyProvider> defaultDomainKeyProvider;

        private Provider<StorageProvider> defaultStorageProvider;

        /**
         * Dynamic-module disk cache captured by defaultStorageProvider.
         */
        private Provider<DiskCache> moduleDiskCache;

        private Provider<RequestParamsBuilder> defaultRequestParamsBuilder;

        private Provider<TheaterErrorHandler> theaterErrorHandler;

        /**
         * Unscoped default bitmap saver built from moduleVersionChecker.
         */
        private Provider<BitmapSaver> bitmapSaver;

        /**
         * Scoped event scheduler built from the application alone.
         */
        private Provider<EventScheduler> eventSchedulerProvider;

        /**
         * Dynamic-module version checker. bitmapSaver and barStyleApplier capture it, and
         * accessVersionChecker exposes it to the audio subcomponent.
         */
        private Provider<VersionChecker> moduleVersionChecker;

        /**
         * Scoped ScreenKit default GsonBuilder. gsonBuilder3 holds the GaldeVia one.
         */
        private Provider<GsonBuilder> gsonBuilder;

        private Provider<BarStyleApplier> barStyleApplier;

        private Provider<PersistedScreenManager> persistedScreenManager;

        private Provider<PersistedScreenPositioner> persistedScreenPositioner;

        /**
         * Dynamic-module parser captured by twitterNetwork. twitterParser below is the scoped
         * default parser.
         */
        private Provider<TwitterParser> moduleTwitterParser;

        private Provider<TwitterNetwork> twitterNetwork;

        private Provider<TwitterParser> twitterParser;

        private Provider<RemoteConfig> remoteConfig;

        private Provider<CertificatePinner> certificatePinner;

        private Provider<AnimatorFactory> animatorFactory;

        /**
         * Scoped default read state store from the application.
         */
        private Provider<ReadStateStore> readStateStore;

        private Provider<AppReviewPromptPresenter> appReviewPromptPresenter;

        /**
         * Scoped default device manager. deviceManagerSecondary below is the dynamic-module one
         * that deviceInfoInterceptor2 captures.
         */
        private Provider<DeviceManager> deviceManager;

        private Provider<DeviceManager> deviceManagerSecondary;

        private Provider<DeviceInfoInterceptor> deviceInfoInterceptor2;

        private Provider<AppUpdateManager> appUpdateManager2;

        private Provider<GsonBuilder> gsonBuilder3;

        /**
         * Unscoped ad-unit adapter factory, assigned inline while gsonBuilder3 is built.
         */
        private Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactory;

        /**
         * Unscoped GaldeVia app parser from Gson. nkRouter and nkIntentHelper below are also
         * unscoped.
         */
        private Provider<AppParser<?>> appParserAlt;

        private Provider<Router> nkRouter;

        private Provider<IntentHelper> nkIntentHelper;

        /**
         * Scoped GaldeVia offline manager.
         */
        private Provider<OfflineManager> nkOfflineManager;

        /**
         * Scoped default article parser. moduleArticleParser below is the dynamic-module one; the
         * same pair exists for edition, manifest, collection, search and remote media.
         */
        private Provider<ArticleParser> articleParser;

        private Provider<ArticleParser> moduleArticleParser;

        private Provider<ArticleRepository> defaultArticleRepository;

        private Provider<EditionParser> editionParser;

        private Provider<EditionParser> moduleEditionParser;

        private Provider<EditionRepository> defaultEditionRepository;

        private Provider<ManifestParser> manifestParser;

        private Provider<ManifestParser> moduleManifestParser;

        private Provider<ManifestRepository> defaultManifestRepository;

        private Provider<CollectionParser> collectionParser;

        private Provider<CollectionParser> moduleCollectionParser;

        private Provider<CollectionRepository> defaultCollectionRepository;

        private Provider<SearchParser> searchParser;

        private Provider<SearchParser> moduleSearchParser;

        private Provider<SearchRepository> searchRepository;

        private Provider<SavedFileParser> savedFileParser;

        private Provider<GoogleRemoteMediaParser> googleRemoteMediaParser;

        private Provider<GoogleRemoteMediaParser> moduleGoogleRemoteMediaParser;

        private Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepository;

        /**
         * Scoped GaldeVia default bookmark manager, given to the dynamic provider only.
         */
        private Provider<BookmarkManager> bookmarkManager;

        private Provider<RecentlyViewedManager> recentlyViewedManager;

        private Provider<AppRating> appRating;

        private Provider<InterstitialTrigger> interstitialTrigger;

        private Provider<ReelLocationManager> reelLocationManager;

        private Provider<NKPermissionsManager> permissionsManager;

        private Provider<PushIntentHandler> pushIntentHandler;

        /**
         * Dynamic-module offline manager captured by the push intent handler.
         */
        private Provider<OfflineManager> moduleOfflineManager;

        private Provider<DataService<TickerInfo>> tickerService;

        private Provider<DataService<WeatherInfo>> weatherService;

        /**
         * Dynamic-module saved file parser, assigned last in initialize3 and captured by the media
         * file repository in initializeMediaProviders.
         */
        private Provider<SavedFileParser> moduleSavedFileParser;

        /**
         * Scoped media persistence manager, separate from persistenceManagerProvider.
         */
        private Provider<PersistenceManager> mediaPersistenceManagerProvider;

        private Provider<StorageProvider> mediaStorageProvider;

        /**
         * Scoped media directory from the application.
         */
        private Provider<File> mediaDirProvider;

        /**
         * Scoped default media file repository given to the dynamic provider.
         */
        private Provider<FileRepository> mediaFileRepositoryProvider;

        /**
         * Unscoped dynamic-module media file repository captured by the media file manager.
         */
        private Provider<FileRepository> dynamicMediaFileRepositoryProvider;

        private Provider<DownloadsScheduler> dynamicDownloadsSchedulerProvider;

        private Provider<DownloadsHelper> dynamicDownloadsHelperProvider;

        /**
         * Scoped file manager; PDF frames read this field directly.
         */
        private Provider<FileManager> mediaFileManagerProvider;

        /**
         * This and workBackOffProvider are FileModule defaults given to the dynamic provider.
         */
        private Provider<WorkConstraintsProvider> workConstraintsProvider;

        private Provider<WorkBackOffProvider> workBackOffProvider;

        /**
         * Scoped WorkManager captured by the downloads scheduler.
         */
        private Provider<WorkManager> workManagerProvider;

        private Provider<WorkConstraintsProvider> dynamicWorkConstraintsProvider;

        private Provider<WorkBackOffProvider> dynamicWorkBackOffProvider;

        /**
         * Scoped downloads scheduler given to the dynamic provider.
         */
        private Provider<DownloadsScheduler> downloadsSchedulerProvider;

        private Provider<IdentifierProvider> identifierProvider;

        /**
         * Scoped downloads helper given to the dynamic provider.
         */
        private Provider<DownloadsHelper> downloadsHelperProvider;

        private Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider;

        private Provider<TTSCacheFileRepository> dynamicTtsCacheFileRepositoryProvider;

        /**
         * Scoped text-to-speech helper given to the dynamic provider.
         */
        private Provider<TextToSpeechHelper> textToSpeechHelperProvider;

        /**
         * Scoped theater activity view model factory, exposed through
         * accessTheaterActivityViewModelFactory.
         */
        private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

        /**
         * Points at this object. Field initializers run before the constructor body, so this is
         * set by the time subcomponent builders receive it.
         */
        private final CyririaComponentImpl cyririaComponentImpl = this;

        /**
         * The same SKAppConfig that skAppConfigProvider yields. Injection methods and
         * accessAppConfig read it directly without a provider.
         */
        private final SKAppConfig appConfig;

        /**
         * Kept so injection methods can call the module's static factory methods on every
         * injection. Those results are not cached by this component.
         */
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        /**
         * Unwrapped registry given to DataTransforms; it is the same object frameRegistryProvider
         * holds.
         */
        private final FrameRegistry frameRegistry;

        /**
         * This and galdeViaFragmentsModule are kept for the view model entries, which are built
         * again on each call.
         */
        private final FragmentsModule fragmentsModule;

        private final GaldeViaFragmentsModule galdeViaFragmentsModule;

        private final NKAppConfig nkAppConfig;

        private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

        private final Application application;

        /**
         * Kept for provideDownloadWorkerProvider(), which runs each time the worker set is built.
         */
        private final FileModule fileModule;

        /**
         * Kept for setOfWorkerProvider(), which calls it for three of its four worker providers.
         */
        private final BNWorkerModule bnWorkerModule;

        /**
         * Kept for the debug provider that the preference fragment receives.
         */
        private final CyririaDebugModule debugModule;

        /**
         * Kept for searchCloudDatasource().
         */
        private final SearchModule searchModule;

        /**
         * Kept for the ad request loader that ad provider holders receive.
         */
        private final CyririaModule cyririaModule;

        private CyririaComponentImpl(CyririaDataModule cyririaDataModule, CyririaModule cyririaModule, SearchModule searchModule, CyririaDebugModule cyririaDebugModule, FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, GaldeViaFragmentsModule galdeViaFragmentsModule, GaldeViaDynamicProviderModule galdeViaDynamicProviderModule, GaldeViaDynamicProviderDefaultsModule galdeViaDynamicProviderDefaultsModule, BNWorkerModule bNWorkerModule, Application application, SKAppConfig sKAppConfig, NKAppConfig nKAppConfig, FrameRegistry frameRegistry, TypeRegistry<Theater<?, ?>> typeRegistry, TypeRegistry<Addition> typeRegistry2, TypeRegistry<Action> typeRegistry3, TypeRegistry<Background> typeRegistry4, Class<? extends VendorExtensions> cls) {

            // All final fields are assigned before the first initialize pass. The passes receive
            // the same values as parameters, and only injection methods and the static access
            // helpers read these fields afterwards.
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
            // change which provider fields are still null when they are read. initialize3 sets the
            // memory cache, network, saved-file parser and config provider that
            // initializeMediaProviders reads, so it runs before it.
            initialize(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
            initialize3(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
            initializeMediaProviders(cyririaDataModule, cyririaModule, searchModule, cyririaDebugModule, fragmentsModule, gsonModule, dataModule, networkModule, settingsModule, preferenceModule, skUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nKGsonModule, fileModule, utilsModule, galdeViaFragmentsModule, galdeViaDynamicProviderModule, galdeViaDynamicProviderDefaultsModule, bNWorkerModule, application, sKAppConfig, nKAppConfig, frameRegistry, typeRegistry, typeRegistry2, typeRegistry3, typeRegistry4, cls);
        }

        /**
         * First pass: wraps builder inputs in providers and sets up preferences, caches, both HTTP
         * clients, Gson, the Cyriria managers and services. Later lines in this method,
         * initialize3 and initializeMediaProviders capture the fields assigned here. A field must
         * be assigned above its first reader, since a factory given a still-null field would hit a
         * NullPointerException when its get() runs.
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
            // InstanceFactory.create rejects null with a NullPointerException. The builder already
            // rejected a null application, so this check does not trip here.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Comes before everything that needs preferences: the launch helper, Rx preferences,
            // custom HTTP settings and review prompt manager lines below all capture this field.
            this.sharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider));
            this.appUpdateManagerProvider = ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderModuleParam);
            // The launch helper captures the unscoped app update manager. Because the helper is
            // scoped, the module's update manager is requested once, when the helper is first
            // built.
            this.appLaunchHelperProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppLaunchCounterFactory.create(sKUtilsModuleParam, sharedPreferencesProvider, appUpdateManagerProvider));
            // EventBus has its own constructor factory, so no module is involved, and DoubleCheck
            // makes it one bus per component.
            this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
            this.schedulersProvider = DoubleCheck.provider(SKUtilsModule_ProvideSchedulersProviderFactory.create(sKUtilsModuleParam));
            this.rxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, sharedPreferencesProvider));
            // The text scale preference is derived from the Rx wrapper, not the raw
            // SharedPreferences, so it must follow the Rx line above.
            this.textScaleProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleFactory.create(sKUtilsModuleParam, rxSharedPreferencesProvider));
            this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
            // Captures frameRegistryProvider from the line above. The frames adapter factory
            // further down captures the same field.
            this.frameViewHolderRegistryProvider = DoubleCheck.provider(SKUtilsModule_ProvideFrameViewHolderRegistryFactory.create(sKUtilsModuleParam, frameRegistryProvider));
            this.cacheDir = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
            // The cache captures cacheDir. Swapping these two lines would hand the factory a null
            // field.
            this.httpCache = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, cacheDir));
            // The first count presizes the set for one individual provider, and the second says no
            // collection providers are added. The one element comes from the Cyriria interceptor
            // factory.
            this.frameInterceptorsProvider = SetFactory.<Interceptor>builder(1, 0)
                    .addProvider(CyririaAbstractModule_ProvideCyririaInterceptorFactory.create())
                    .build();
            // The frame client captures the cache and the frame interceptor set, and nothing else
            // besides the module.
            this.frameHttpClient = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, httpCache, frameInterceptorsProvider));
            this.imageUriTransformer = DoubleCheck.provider(SKUtilsModule_ProvideImageUriTransformerFactory.create(sKUtilsModuleParam));
            this.storageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
            // The file cache directory is computed from cacheDir, not from the application
            // directly.
            this.fileCacheDir = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, cacheDir));
            this.statFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
            this.provideDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
            // All four inputs are assigned on the preceding lines. The storage and domain key
            // providers are unscoped module bindings read when this scoped manager is first built.
            this.persistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, storageProvider, fileCacheDir, statFsProvider, provideDomainKeyProvider));
            // Built from shared preferences. The custom-header interceptor further down captures
            // this same scoped object.
            this.customHttpSettingsProvider = DoubleCheck.provider(SettingsModule_ProvidesCustomHttpSettingsFactory.create(settingsModuleParam, sharedPreferencesProvider));
            this.skAppRepository = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
            this.skAppConfigProvider = InstanceFactory.create(skAppConfigParam);
            this.colorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
            // The tooltip factory holds the app repository, config and color helper providers
            // rather than their values.
            this.tooltipViewModelFactoryFactory = TooltipViewModelFactory_Factory.create(skAppRepository, skAppConfigProvider, colorStyleHelperProvider);
            // Wraps the concrete factory in the assisted factory interface. TooltipFragment gets
            // it through tooltipFactoryProvider.get().
            this.tooltipFactoryProvider = TooltipViewModelFactory_Factory_Impl.create(tooltipViewModelFactoryFactory);
            this.networkReceiverProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkReceiverFactory.create(networkModuleParam, applicationProvider));
            this.gsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
            // The frames adapter factory reads the frame registry. The content entry factory on
            // the next line needs no registry.
            this.framesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
            this.contentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
            this.vendorExtensionsClassProvider = InstanceFactory.create(vendorExtensionsClassParam);
            // vendorExtensionsClassProvider, set on the line above, is the only input besides the
            // module.
            this.concreteTypeRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsClassProvider);
            this.typeRegistryOfTheaterAnyAnyProvider = InstanceFactory.create(typeRegistryOfTheaterAnyAnyParam);
            // Each registry is wrapped just before the adapter factory that reads it, and the same
            // pairing repeats for Addition, Action and Background below.
            this.theaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfTheaterAnyAnyProvider);
            this.typeRegistryOfAdditionProvider = InstanceFactory.create(typeRegistryOfAdditionParam);
            this.additionRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfAdditionProvider);
            this.typeRegistryOfActionProvider = InstanceFactory.create(typeRegistryOfActionParam);
            this.actionRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfActionProvider);
            this.typeRegistryOfBackgroundProvider = InstanceFactory.create(typeRegistryOfBackgroundParam);
            this.backgroundRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, typeRegistryOfBackgroundProvider);
            this.colorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
            // The validator captures the unscoped color parser from the line above.
            this.colorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, colorParserProvider);
            // builder(1) presizes the map for one entry, and exactly one key, ColorString.class,
            // is put into it.
            this.fieldValidatorsProvider = MapFactory.<Class<?>, FieldValidator>builder(1)
                    .put(ColorString.class, colorStringValidatorProvider)
                    .build();
            // The verify factory captures the one-entry validator map.
            this.verifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, fieldValidatorsProvider);
            // Gson captures eleven providers, all assigned above. Because it is scoped, the
            // builder and adapter factories are read once, and every consumer shares the resulting
            // Gson.
            this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, skAppConfigProvider, gsonBuilderProvider, framesRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider, concreteTypeRuntimeTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider, additionRuntimeTypeAdapterFactoryProvider, actionRuntimeTypeAdapterFactoryProvider, backgroundRuntimeTypeAdapterFactoryProvider, verifyTypeAdapterFactoryProvider));
            this.tickerServiceProvider = GaldeViaDynamicProviderModule_ProvideTickerServiceFactory.create(galdeViaDynamicProviderModuleParam);
            // The GaldeVia ticker updater pairs the dynamic ticker service with the shared
            // schedulers. The weather updater two lines down follows the same pattern.
            this.tickerDataUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideTickerUpdaterFactory.create(utilsModuleParam, tickerServiceProvider, schedulersProvider));
            this.weatherServiceProvider = GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory.create(galdeViaDynamicProviderModuleParam);
            this.weatherDataUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideWeatherUpdaterFactory.create(utilsModuleParam, weatherServiceProvider, schedulersProvider));
            this.appReviewPromptPresenterProvider = ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderModuleParam);
            // Four inputs (application, preferences, launch helper and the dynamic review prompt
            // presenter), all assigned above.
            this.appReviewPromptManagerProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppReviewPromptFactory.create(sKUtilsModuleParam, applicationProvider, sharedPreferencesProvider, appLaunchHelperProvider, appReviewPromptPresenterProvider));
            this.textScaleCyclerProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleCyclerFactory.create(sKUtilsModuleParam, textScaleProvider));
            this.paywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
            // The Cyriria user manager captures the dynamic paywall manager from the line above.
            this.cyririaUserManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideUserManagerFactory.create(applicationProvider, paywallManagerProvider));
            // CyririaAnalyticService_Factory.create() is passed inline and stored nowhere else, so
            // only this factory holds it. The other three captures (application, bus and the
            // Cyriria user manager) must already be assigned.
            this.cyririaAnalyticsManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideAnalyticsManagerFactory.create(applicationProvider, eventBusProvider, CyririaAnalyticService_Factory.create(), cyririaUserManagerProvider));
            this.cyririaLibraryHelperProvider = CyririaLibraryHelper_Factory.create(applicationProvider);
            // The consent manager captures the unscoped library helper, which is requested when
            // the scoped consent manager is first built.
            this.sourcePointConsentManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory.create(applicationProvider, cyririaLibraryHelperProvider));
            // Built from cyririaModule and the application; no other field feeds it.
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
            // The Cyriria preference manager captures the ScreenKit user manager field, not the
            // Cyriria one.
            this.cyririaPreferenceManagerProvider = DoubleCheck.provider(CyririaPreferenceManager_Factory.create(applicationProvider, userManager));
            // The Cyriria image loader captures only the scoped image URI transformer.
            this.skimageLoader = DoubleCheck.provider(CyririaAbstractModule_ProvideImageLoaderFactory.create(imageUriTransformer));
            // The preference manager is passed twice: once as itself and once in its raw form as a second dependency.
            this.cyririaOfflineManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideOfflineManagerFactory.create(applicationProvider, nkAppConfigProvider, networkReceiverProvider, schedulersProvider, persistenceManagerProvider, sharedPreferencesProvider, provideTimeProvider, skAppRepository, theaterRepository, articleRepositoryProvider, editionRepository2, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilder, httpCache, cyririaPreferenceManagerProvider, (Provider) skimageLoader, (Provider) cyririaPreferenceManagerProvider));
            // The repository manager reads the GaldeVia config and the ScreenKit app and theater
            // repositories, all assigned above.
            this.cyririaRepositoryManagerProvider = DoubleCheck.provider(CyririaRepositoryManager_Factory.create(nkAppConfigProvider, skAppRepository, theaterRepository));
            this.certificatePinnerProvider = ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory.create(screenKitDynamicProviderModuleParam);
            // The header interceptor captures the scoped custom HTTP settings built earlier in
            // this method.
            this.customHttpSettingsInterceptorProvider = NetworkModule_ProvideCustomHttpSettingsInterceptorFactory.create(networkModuleParam, customHttpSettingsProvider);
            // Device-info interceptor from the dynamic module, unscoped, so the set below asks the
            // module for it whenever the set is assembled.
            this.deviceInfoInterceptorProvider = ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderModuleParam);
            // builder(2, 0) presizes for two individual providers and no collections. The
            // resulting set holds the header interceptor and the device-info interceptor.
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
            this.dylanServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesDylanServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient));
            // Oskar differs from Dylan by also taking Gson and the ScreenKit user manager, so both
            // must be assigned above this line.
            this.oskarServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesOskarServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient, gsonProvider, userManager));
            this.autocompleteServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesAutocompleteServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient));
            this.michelangeloServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesMichelangeloServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient, gsonProvider));
            this.slingerServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesSlingerServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient));
            // The search Retrofit shares the default client with the Cyriria services.
            this.searchRetrofitProvider = DoubleCheck.provider(SearchModule_ProvideRetrofitFactory.create(searchModuleParam, applicationProvider, okHttpClient));
            // The Cyriria ticker updater is fed by the scoped Dylan service, so it must follow
            // that service's line.
            this.tickerUpdaterProvider = DoubleCheck.provider(CyririaDataModule_ProvidesTickerUpdaterFactory.create(cyririaDataModuleParam, dylanServiceProvider, schedulersProvider));
            this.dJPreferenceManagerProvider = DoubleCheck.provider(DJPreferenceManager_Factory.create(applicationProvider));
            // The force-update dialog captures the scoped DJ preference manager from the line
            // above.
            this.djAppForceUpdateDialogProvider = DoubleCheck.provider(DJAppForceUpdateDialog_Factory.create(dJPreferenceManagerProvider));
            this.skRouterProvider = ScreenKitDynamicProviderModule_ProvidesRouterFactory.create(screenKitDynamicProviderModuleParam);
            this.networkProvider = Network_Factory.create(applicationProvider);
            // The banner captures the DJ preference manager, the ScreenKit router and the unscoped
            // Network factory. Being scoped, it asks that factory once, when the banner is first
            // built.
            this.messageBannerProvider = DoubleCheck.provider(CyririaMessageBanner_Factory.create(applicationProvider, dJPreferenceManagerProvider, skRouterProvider, networkProvider));
            // The share token service needs the Cyriria preference manager, which is why it sits
            // well after that manager's line.
            this.shareTokenServiceProvider = DoubleCheck.provider(CyririaDataModule_ProvidesShareTokenServiceFactory.create(cyririaDataModuleParam, applicationProvider, okHttpClient, gsonProvider, userManager, cyririaPreferenceManagerProvider));
            this.interstitialTriggerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideInterstitialTriggerFactory.create(applicationProvider, nkAppConfigProvider));
            // The Cyriria bookmark manager uses Gson, the ScreenKit user manager, the GaldeVia
            // config and the bus.
            this.cyririaBookmarkManagerProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideBookmarkManagerFactory.create(gsonProvider, userManager, nkAppConfigProvider, eventBusProvider));
            // The frame injector and the recycler strategy on the next line take no inputs.
            this.frameInjectorProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideFrameInjectorFactory.create());
            this.recyclerViewStrategyProvider = DoubleCheck.provider(CyririaAbstractModule_ProvideRecyclerViewStrategyFactory.create());
            // Both parsers here are unscoped and rerun the module method with Gson on every get().
            this.articleParserProvider = CyririaAbstractModule_ProvideArticleParserFactory.create(gsonProvider);
            this.appParserProvider = CyririaAbstractModule_ProvideAppParserFactory.create(gsonProvider);
            this.typefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
            this.intentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
            // Reads tickerUpdaterProvider and skRouterProvider, which is why this line comes after
            // both.
            this.textStyleHelperProvider = CyririaAbstractModule_ProvideTextStyleHelperFactory.create(colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider, networkProvider, tickerUpdaterProvider, skRouterProvider);
            // The Cyriria router captures the ScreenKit intent helper and the Cyriria user
            // manager.
            this.routerProvider = CyririaAbstractModule_ProvideRouterFactory.create(intentHelperProvider, cyririaUserManagerProvider);
        }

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
            // nested call would pass an unassigned field. applicationProvider, provideDomainKeyProvider and
            // statFsProvider are only read here, so they must be assigned before this method runs.
            Provider provider = mediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam,
                    mediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam,
                    mediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider)), provideDomainKeyProvider)), mediaDirProvider, statFsProvider, provideDomainKeyProvider));
            // The local provider is mediaPersistenceManagerProvider from the line above. This repository
            // is therefore backed by the media persistence manager, not the general
            // persistenceManagerProvider. nkAppConfigProvider, memoryCache,
            // network, moduleSavedFileParser, provideTimeProvider and
            // configProvider2 must already be set.
            mediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, nkAppConfigProvider, memoryCache, network, moduleSavedFileParser,
                    provider, provideTimeProvider, configProvider2));
            // Not wrapped in DoubleCheck, so each get() asks galdeViaDynamicProviderModule again.
            dynamicMediaFileRepositoryProvider = GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(galdeViaDynamicProviderModuleParam);
            // Dynamic-module scheduler, captured by the media file manager two lines down and
            // otherwise only stored.
            dynamicDownloadsSchedulerProvider = GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(galdeViaDynamicProviderModuleParam);
            // The chained assignment stores the factory in the Provider field and keeps a
            // concretely typed local. Both name one unscoped factory, and the media file manager
            // on the next line receives the local.
            GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory downloadsHelperFactory = (GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory) (dynamicDownloadsHelperProvider = GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory.create(galdeViaDynamicProviderModuleParam));
            // The file manager is built from three dynamic-module providers, so its repository
            // comes from the GaldeVia module. The default media file repository that the dynamic
            // provider receives is mediaFileRepositoryProvider instead.
            mediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, dynamicMediaFileRepositoryProvider, dynamicDownloadsSchedulerProvider, downloadsHelperFactory));
            workConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
            workBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
            // WorkManager comes from FileModule and the application; the downloads scheduler
            // captures it.
            workManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
            dynamicWorkConstraintsProvider = GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(galdeViaDynamicProviderModuleParam);
            GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory workBackOffProviderFactory = (GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory) (dynamicWorkBackOffProvider = GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(galdeViaDynamicProviderModuleParam));
            // The scheduler takes the dynamic constraints and back-off factories, so their values come
            // from galdeViaDynamicProviderModule rather than the FileModule providers on the lines above.
            downloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, workManagerProvider, dynamicWorkConstraintsProvider, workBackOffProviderFactory));
            // Same chained pattern: the field keeps the Provider, and the local keeps the concrete
            // factory that the downloads helper takes.
            UtilsModule_ProvidesIdentifierProviderFactory identifierProviderFactory = (UtilsModule_ProvidesIdentifierProviderFactory) (identifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam));
            // The downloads helper captures the Rx preferences from initialize and the identifier
            // provider.
            downloadsHelperProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, rxSharedPreferencesProvider, identifierProviderFactory));
            // The default TTS cache repository needs only the application.
            ttsCacheFileRepositoryProvider = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    applicationProvider));
            // The text-to-speech helper receives this dynamic-module TTS cache repository factory,
            // not the default one above.
            GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory ttsCacheFileRepositoryFactory = (GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory) (dynamicTtsCacheFileRepositoryProvider = GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory.create(galdeViaDynamicProviderModuleParam));
            // The text-to-speech helper captures the application, the bus and the dynamic TTS
            // repository.
            textToSpeechHelperProvider = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    applicationProvider, eventBusProvider, ttsCacheFileRepositoryFactory));
            // The theater activity view model factory has no inputs. Being scoped, every theater
            // activity gets this one factory through accessTheaterActivityViewModelFactory.
            theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
        }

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
            // never assigns (gsonProvider, skAppConfigProvider, persistenceManagerProvider, provideTimeProvider, okHttpClient,
            // applicationProvider, userManager, colorStyleHelperProvider, sharedPreferencesProvider and others) are
            // captured as they stand at this call, so they must already hold their providers.
            // Reassigning one afterwards does not reach factories that were already created.
            // videoUriTransformer is assigned first because the Cyriria and GaldeVia intent helpers
            // both take it.
            Provider videoUriTransformerProvider = videoUriTransformer = DoubleCheck.provider(SKUtilsModule_ProvideVideoUriTransformerFactory.create(sKUtilsModuleParam));
            // Unscoped, so each get() builds a new Cyriria intent helper around the scoped video
            // transformer.
            cyririaIntentHelper = CyririaAbstractModule_ProvideIntentHelperFactory.create(applicationProvider, nkAppConfigProvider, videoUriTransformerProvider);
            // Scoped defaults-module config provider. Only the dynamic provider's config slot
            // receives it.
            configProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Default app parser built from gsonProvider. The app repository below is given the
            // dynamic-module parser appParser3 instead.
            appParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            // Scoped default router with no inputs; separate from skRouterProvider, routerProvider
            // and nkRouter.
            router = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            defaultIntentHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped, so the app and theater repositories and every GaldeVia repository below share
            // a single memory cache. It must be assigned before any of them.
            memoryCache = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, skAppConfigProvider, provideTimeProvider));
            // The request builder is kept in an untyped local so it can be passed straight to the
            // network factory on the next line.
            Provider requestBuilderProvider = requestBuilder = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
            // Network captures okHttpClient from initialize, so requests made through it use the
            // default client, with its certificate pinner and its default and frame interceptors.
            network = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, okHttpClient, requestBuilderProvider));
            // Unscoped dynamic-module app parser. The default app repository below uses it rather
            // than the scoped appParser.
            appParser3 = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
            // Chained assignment: configProvider2 keeps the Provider, and the local keeps the
            // concrete factory type that the app repository factory accepts.
            ScreenKitDynamicProviderModule_ProvideConfigProviderFactory configProviderFactory = (ScreenKitDynamicProviderModule_ProvideConfigProviderFactory) (configProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam));
            // Eight inputs. All except the config factory local are fields assigned earlier in
            // this method or in initialize.
            appRepository2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfigProvider, memoryCache, network, appParser3, persistenceManagerProvider, provideTimeProvider, configProviderFactory));
            // Scoped default theater parser from Gson; only the dynamic provider's default-parser
            // slot receives it.
            theaterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            // Dynamic-module theater parser, captured by theaterRepository2.
            theaterParserAlt = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
            // Chained assignment that keeps followManager2 and a concretely typed local for
            // theaterRepository2.
            ScreenKitDynamicProviderModule_ProvideFollowManagerFactory followManagerFactory = (ScreenKitDynamicProviderModule_ProvideFollowManagerFactory) (followManager2 = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam));
            // Gets the dynamic-module theater parser and follow manager plus configProvider2. The
            // skAppRepository and requestParamsBuilder fields it reads are captured as they are at
            // this point.
            theaterRepository2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfigProvider, memoryCache, network, theaterParserAlt, persistenceManagerProvider, provideTimeProvider, configProvider2, followManagerFactory, skAppRepository, requestParamsBuilder));
            // Default offline manager with no inputs beyond the module.
            offlineManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped default image loader. It shares the scoped imageUriTransformer with
            // skimageLoader.
            imageLoader = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    imageUriTransformer));
            // accessImageLoader also returns this field, so the audio subcomponent's notification
            // helper uses this dynamic-module loader too.
            moduleImageLoader = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
            moduleGradientStyleHelper = ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
            // Chained assignment; the local is what the background helper on the next statement
            // receives.
            ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory animatorFactoryFactory = (ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory) (moduleAnimatorFactory = ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderModuleParam));
            // Unscoped, so each get() builds a new background helper. It uses the dynamic-module
            // image loader, gradient helper and animator factory, which are assigned on the lines
            // just above, plus the colorStyleHelperProvider field.
            screenBackgroundHelper = ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, moduleImageLoader, colorStyleHelperProvider, moduleGradientStyleHelper,
                    animatorFactoryFactory);
            // Scoped default frame injector. Each Cyriria dynamic provider also gets
            // frameInjectorProvider, which is a different binding.
            frameInjector = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // The default analytics manager captures the shared bus.
            analyticsManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    eventBusProvider));
            // Scoped default paywall manager with no inputs.
            defaultPaywallManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // The default follow manager is built from Gson, the ScreenKit user manager and the
            // ScreenKit config.
            defaultFollowManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gsonProvider, userManager, skAppConfigProvider));
            // Unscoped default recycler view strategy.
            recyclerViewStrategy = ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            // Reads the paywallManagerProvider field, which is a different binding from
            // defaultPaywallManager assigned above.
            defaultUserManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    applicationProvider, paywallManagerProvider));
            // The web view client and the chrome client on the next line are unscoped, so the
            // module method runs again on each get().
            webViewClient = ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            webChromeClient = ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            defaultTypefaceCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped default screens load config with no inputs.
            theaterScreensLoadConfig = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            runtimeFrameStateManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped default ui mode helper from the application.
            uiModeHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    applicationProvider));
            // moduleUiModeHelper is assigned inside the argument list, so it is set once this
            // statement completes. The color helper is fed that dynamic-module ui mode helper and
            // colorParserProvider, not the scoped uiModeHelper above.
            defaultColorStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleUiModeHelper = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam), colorParserProvider));
            // Reads the colorStyleHelperProvider field, not defaultColorStyleHelper.
            gradientStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    colorStyleHelperProvider));
            // Reads colorStyleHelperProvider, typefaceCacheProvider and intentHelperProvider as they are set before this
            // method.
            textStyleHelper = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider));
            // Scoped default version checker. moduleVersionChecker is the dynamic-module one.
            versionChecker = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // repositoryCacheDir is assigned inside the argument list, so it is set once this
            // statement completes. The disk cache captures it and the ScreenKit config.
            diskCache = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    repositoryCacheDir = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider)), skAppConfigProvider));
            // Scoped default domain key provider with no inputs.
            defaultDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Takes the dynamic-module disk cache, assigned inline here, rather than the scoped
            // diskCache above. It also reads the provideDomainKeyProvider field, not
            // defaultDomainKeyProvider.
            defaultStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleDiskCache = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam), provideTimeProvider, provideDomainKeyProvider));
            // The default request params builder captures configProvider2, which was assigned
            // earlier in this method.
            defaultRequestParamsBuilder = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfigProvider, configProvider2));
            // Scoped default theater error handler with no inputs.
            theaterErrorHandler = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // moduleVersionChecker is assigned inline here. barStyleApplier further down captures
            // that field, so this line must stay above it.
            bitmapSaver = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    moduleVersionChecker = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam));
            // ScreenKit default GsonBuilder. gsonBuilder3 is the GaldeVia one.
            gsonBuilder = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // The scheduler factory takes only the application, not the defaults module instance.
            eventSchedulerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideEventSchedulerFactory.create(applicationProvider));
            // Unscoped bar style applier built from the module image loader, the color helper, the
            // module version checker and the ScreenKit config.
            barStyleApplier = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(screenKitDynamicProviderDefaultsModuleParam, moduleImageLoader, colorStyleHelperProvider, moduleVersionChecker, skAppConfigProvider);
            // Scoped default persisted screen manager; the positioner on the next line is
            // unscoped.
            persistedScreenManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            persistedScreenPositioner = ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(screenKitDynamicProviderDefaultsModuleParam);
            // Chained assignment; the local is what twitterNetwork receives.
            ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory twitterParserFactory = (ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory) (moduleTwitterParser = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam));
            // Captures the ScreenKit network and the dynamic-module parser.
            twitterNetwork = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    network, twitterParserFactory));
            // Scoped default parser from Gson, separate from the dynamic parser that the network
            // above uses.
            twitterParser = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            // Scoped default remote config with no inputs.
            remoteConfig = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Built once from skAppConfigProvider and shared by every consumer.
            certificatePinner = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfigProvider));
            // Scoped default animator factory. moduleAnimatorFactory is the dynamic-module one
            // that the background helper captures.
            animatorFactory = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped default read state store from the application.
            readStateStore = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    applicationProvider));
            appReviewPromptPresenter = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
            // Scoped default device manager from the application.
            deviceManager = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    applicationProvider));
            // Chained assignment. The local dynamic device manager factory is what the device-info
            // interceptor below takes.
            ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory deviceManagerFactory = (ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory) (deviceManagerSecondary = ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderModuleParam));
            // This default interceptor captures the dynamic device manager, not the scoped default
            // deviceManager above.
            deviceInfoInterceptor2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    applicationProvider, deviceManagerFactory));
            // The default app update manager captures the ScreenKit config and the general
            // persistence manager.
            appUpdateManager2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam,
                    skAppConfigProvider, persistenceManagerProvider));
            // The GaldeVia Gson builder receives the ad runtime type adapter factory, which is
            // built inline from nkAppConfigProvider. It is a separate binding from the ScreenKit
            // gsonBuilder above.
            gsonBuilder3 = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    adUnitTypeAdapterFactory = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, nkAppConfigProvider)));
            // Unscoped GaldeVia app parser from Gson.
            appParserAlt = UtilsModule_ProvideAppParserFactory.create(utilsModuleParam, gsonProvider);
            // Unscoped GaldeVia router. It reads the intentHelperProvider field.
            nkRouter = UtilsModule_ProvidesRouterFactory.create(utilsModuleParam, intentHelperProvider);
            // Unscoped GaldeVia intent helper. Because videoUriTransformer is scoped, it shares one
            // transformer instance with the Cyriria helper.
            nkIntentHelper = UtilsModule_ProvideIntentHelperFactory.create(utilsModuleParam, applicationProvider, nkAppConfigProvider, videoUriTransformer);
            // Sixteen inputs. It takes moduleImageLoader where the Cyriria offline manager takes
            // skimageLoader, so the two offline managers can load images through different
            // loaders.
            nkOfflineManager = DoubleCheck.provider(FileModule_ProvideNkOfflineManagerFactory.create(fileModuleParam, applicationProvider, nkAppConfigProvider, networkReceiverProvider, persistenceManagerProvider, sharedPreferencesProvider, provideTimeProvider, skAppRepository,
                    theaterRepository, articleRepositoryProvider, editionRepository2, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilder, moduleImageLoader, httpCache));
            // Scoped default article parser; only the dynamic provider's default slot receives it.
            articleParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            // Every GaldeVia repository follows this order: the scoped default parser, then the
            // dynamic-module parser factory kept in a local, then the repository. The repository
            // is built from that local, never from the default parser field, so the local's line
            // must stay above it.
            GaldeViaDynamicProviderModule_ProvideArticleParserFactory articleParserFactory = (GaldeViaDynamicProviderModule_ProvideArticleParserFactory) (moduleArticleParser = GaldeViaDynamicProviderModule_ProvideArticleParserFactory.create(galdeViaDynamicProviderModuleParam));
            // Like the edition, manifest, collection, search and remote-media repositories below,
            // this shares the one memoryCache, network, persistenceManagerProvider, provideTimeProvider and
            // configProvider2. It takes nkAppConfigProvider where the ScreenKit repositories take
            // skAppConfigProvider.
            defaultArticleRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, articleParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Edition block, following the same three-step order as the article block above.
            editionParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            GaldeViaDynamicProviderModule_ProvideEditionParserFactory editionParserFactory = (GaldeViaDynamicProviderModule_ProvideEditionParserFactory) (moduleEditionParser = GaldeViaDynamicProviderModule_ProvideEditionParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultEditionRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, editionParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Manifest block, same three-step order.
            manifestParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            GaldeViaDynamicProviderModule_ProvideManifestParserFactory manifestParserFactory = (GaldeViaDynamicProviderModule_ProvideManifestParserFactory) (moduleManifestParser = GaldeViaDynamicProviderModule_ProvideManifestParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultManifestRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, manifestParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Collection block, same three-step order.
            collectionParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            GaldeViaDynamicProviderModule_ProvideCollectionParserFactory collectionParserFactory = (GaldeViaDynamicProviderModule_ProvideCollectionParserFactory) (moduleCollectionParser = GaldeViaDynamicProviderModule_ProvideCollectionParserFactory.create(galdeViaDynamicProviderModuleParam));
            defaultCollectionRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, collectionParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Search block. The dynamic-module factory here is the search-result parser factory.
            searchParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory searchResultParserFactory = (GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory) (moduleSearchParser = GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory.create(galdeViaDynamicProviderModuleParam));
            searchRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, searchResultParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Scoped default saved file parser. The dynamic-module twin, moduleSavedFileParser, is
            // assigned at the end of this method.
            savedFileParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideFileParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam, gsonProvider));
            // The remote media parser comes from the defaults module's Automotive-named factory.
            googleRemoteMediaParser = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider));
            GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory googleRemoteMediaParserFactory = (GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory) (moduleGoogleRemoteMediaParser = GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory.create(galdeViaDynamicProviderModuleParam));
            // Like the other GaldeVia repositories, this is built from the dynamic-module parser
            // local rather than the scoped parser above.
            googleRemoteMediaRepository = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    nkAppConfigProvider, memoryCache, network, googleRemoteMediaParserFactory, persistenceManagerProvider, provideTimeProvider, configProvider2));
            // Scoped bookmark manager. It reads the userManager and eventBusProvider fields.
            bookmarkManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider, userManager, nkAppConfigProvider, eventBusProvider));
            // The recently viewed manager is built from Gson, the ScreenKit user manager and the
            // GaldeVia config.
            recentlyViewedManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    gsonProvider, userManager, nkAppConfigProvider));
            // App rating is built from the application, the GaldeVia config and shared
            // preferences.
            appRating = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(galdeViaDynamicProviderDefaultsModuleParam, applicationProvider,
                    nkAppConfigProvider, sharedPreferencesProvider));
            // GaldeVia default interstitial trigger. The Cyriria trigger is
            // interstitialTriggerProvider.
            interstitialTrigger = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    applicationProvider, nkAppConfigProvider));
            // Scoped default location manager from the application.
            reelLocationManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    applicationProvider));
            // Scoped default permissions manager with no inputs.
            permissionsManager = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create(galdeViaDynamicProviderDefaultsModuleParam));
            // moduleOfflineManager is assigned inline, and the push intent handler captures it.
            pushIntentHandler = DoubleCheck.provider(GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(galdeViaDynamicProviderDefaultsModuleParam,
                    moduleOfflineManager = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam)));
            // The ticker service and the weather service on the next line are unscoped
            // defaults-module services handed only to the dynamic provider.
            tickerService = GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(galdeViaDynamicProviderDefaultsModuleParam);
            weatherService = GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(galdeViaDynamicProviderDefaultsModuleParam);
            // If this line were moved into initializeMediaProviders below that method's media
            // repository line, the repository would capture a null field.
            moduleSavedFileParser = GaldeViaDynamicProviderModule_ProvideFileParserFactory.create(galdeViaDynamicProviderModuleParam);
        }

        /**
         * The worker gets the three scoped Cyriria managers, so it shares them with the launcher,
         * magazine screens and preference fragment. The first get() on any of them builds it.
         */
        @CanIgnoreReturnValue
        private BackgroundOfflineMagazineWorker injectBackgroundOfflineMagazineWorker(BackgroundOfflineMagazineWorker worker) {
            // Resolving the offline manager may build its whole input chain on first use,
            // including preferences, repositories, the Cyriria image loader and httpCache.
            BackgroundOfflineMagazineWorker_MembersInjector.injectCyririaOfflineManager(worker, cyririaOfflineManagerProvider.get());
            BackgroundOfflineMagazineWorker_MembersInjector.injectCyririaPreferenceManager(worker, cyririaPreferenceManagerProvider.get());
            BackgroundOfflineMagazineWorker_MembersInjector.injectAppRepositoryManager(worker, cyririaRepositoryManagerProvider.get());
            return worker;
        }

        /**
         * Only the Cyriria user manager; the first get() builds it from the application and the
         * paywall manager.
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
            // Resolves the scoped consent manager, building it and its library helper on first
            // use.
            CyririaAnalyticsManager_MembersInjector.injectSourcePointConsentManager(manager, sourcePointConsentManagerProvider.get());
            return manager;
        }

        /**
         * Application-level fields are set first, then the GaldeVia ones, then those declared on
         * CyririaApp itself.
         */
        @CanIgnoreReturnValue
        private CyririaApp injectCyririaApp(CyririaApp app) {
            // The same launch helper that the ScreenKit and GaldeVia inject paths set.
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(app, appLaunchHelperProvider.get());
            // The final config field is passed as is rather than through nkAppConfigProvider; both
            // hold one object.
            GaldeViaApplication_MembersInjector.injectAppConfig(app, nkAppConfig);
            GaldeViaApplication_MembersInjector.injectNetworkReceiver(app, networkReceiverProvider.get());
            GaldeViaApplication_MembersInjector.injectGson(app, gsonProvider.get());
            GaldeViaApplication_MembersInjector.injectSchedulersProvider(app, schedulersProvider.get());
            // Direct module calls, here and on the offline manager line below, so the app keeps
            // whatever the module returns at this moment; nothing is cached by the component.
            GaldeViaApplication_MembersInjector.injectAnalyticsManager(app,
                    ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
            GaldeViaApplication_MembersInjector.injectOfflineManager(app,
                    ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
            // CyririaApp also gets the component-wide CyririaAnalyticsManager alongside the module
            // analytics manager set above.
            CyririaApp_MembersInjector.injectCyririaAnalyticsManager(app, cyririaAnalyticsManagerProvider.get());
            // cyririaANotificationsManager() constructs a new manager from the application and the
            // consent manager on each call.
            CyririaApp_MembersInjector.injectCyririaANotificationsManager(app, cyririaANotificationsManager());
            return app;
        }

        @CanIgnoreReturnValue
        private CyririaArticleActivity injectCyririaArticleActivity(CyririaArticleActivity activity) {
            // Any member added here is not picked up by the theater subcomponent's copy of this
            // method, which lists the same eleven members separately.
            CyririaArticleActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
            CyririaArticleActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            // The share token service is scoped, so every article activity shares one.
            CyririaArticleActivity_MembersInjector.injectShareToken(activity, shareTokenServiceProvider.get());
            CyririaArticleActivity_MembersInjector.injectPreferences(activity, cyririaPreferenceManagerProvider.get());
            CyririaArticleActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
            CyririaArticleActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            // podcastMiniPlayer() builds and injects a new player for each activity.
            CyririaArticleActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            // Welredor and its helper come from cached providers, so all activities share them.
            CyririaArticleActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
            CyririaArticleActivity_MembersInjector.injectWelredorHelper(activity, welredorHelperProvider.get());
            CyririaArticleActivity_MembersInjector.injectSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
            // network.get() yields the scoped ScreenKit Network. Screens such as
            // MarketListActivity receive a new GaldeVia Network from network() instead.
            CyririaArticleActivity_MembersInjector.injectNetwork(activity, network.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private CyririaBookmarkCollectionScreenView injectCyririaBookmarkCollectionScreenView(CyririaBookmarkCollectionScreenView view) {
            // The bookmark manager comes straight from the GaldeVia module on each injection; the
            // analytics manager is the scoped Cyriria one.
            CyririaBookmarkCollectionScreenView_MembersInjector.injectBookmarkManager(view,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            CyririaBookmarkCollectionScreenView_MembersInjector.injectCyririaAnalyticsManager(view, cyririaAnalyticsManagerProvider.get());
            CyririaBookmarkCollectionScreenView_MembersInjector.injectRouter(view,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            return view;
        }

        @CanIgnoreReturnValue
        private CyririaCollectionActivity injectCyririaCollectionActivity(CyririaCollectionActivity activity) {
            // The collection activity takes the scoped force-update dialog and message banner, and
            // each is built on its first get().
            CyririaCollectionActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            CyririaCollectionActivity_MembersInjector.injectRepositoryManager(activity, cyririaRepositoryManagerProvider.get());
            CyririaCollectionActivity_MembersInjector.injectDjAppForceUpdateDialog(activity, djAppForceUpdateDialogProvider.get());
            CyririaCollectionActivity_MembersInjector.injectCyririaMessageBanner(activity, messageBannerProvider.get());
            CyririaCollectionActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            // A new helper per injection; it takes no dependencies.
            CyririaCollectionActivity_MembersInjector.injectDeprecationMessageHelper(activity,
                    new DeprecationMessageHelper());
            CyririaCollectionActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
            CyririaCollectionActivity_MembersInjector.injectWelredorHelper(activity, welredorHelperProvider.get());
            CyririaCollectionActivity_MembersInjector.injectSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
            // The same CyririaPreferenceManager instance as the worker and article activity receive.
            CyririaCollectionActivity_MembersInjector.injectCyririaPreferenceManager(activity, cyririaPreferenceManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private CyririaDynamicProvider injectCyririaDynamicProvider(CyririaDynamicProvider provider) {
            // The ScreenKit setters run first and the GaldeVia setters after, which is Dagger's order of
            // supertype members before subtype members. Both injectors accept this one object, so it
            // must fit both of their parameter types. A GaldeVia setter that reads a ScreenKit provider
            // depends on this order.
            ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(provider, configProvider);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(provider, appParser);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(provider, router);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(provider, defaultIntentHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(provider, appRepository2);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(provider, theaterParser);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(provider, theaterRepository2);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(provider, offlineManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(provider, imageLoader);
            // The background helper passed here is unscoped, so each get() made through the
            // dynamic provider runs its factory again.
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(provider, screenBackgroundHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(provider, frameInjector);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(provider, analyticsManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(provider, defaultPaywallManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(provider, defaultFollowManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(provider, recyclerViewStrategy);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(provider, defaultUserManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(provider, webViewClient);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(provider, webChromeClient);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(provider, defaultTypefaceCache);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(provider, theaterScreensLoadConfig);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(provider, runtimeFrameStateManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(provider, uiModeHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(provider, defaultColorStyleHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(provider, gradientStyleHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(provider, textStyleHelper);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(provider, versionChecker);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(provider, diskCache);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(provider, defaultDomainKeyProvider);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(provider, defaultStorageProvider);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(provider, defaultRequestParamsBuilder);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(provider, theaterErrorHandler);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(provider, bitmapSaver);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultEventSchedulerProvider(provider, eventSchedulerProvider);
            // This is the ScreenKit GsonBuilder slot; the nk twin goes to its own setter in the GaldeVia
            // block.
            ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(provider, gsonBuilder);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(provider, barStyleApplier);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(provider, persistedScreenManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(provider, persistedScreenPositioner);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(provider, twitterNetwork);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(provider, twitterParser);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(provider, remoteConfig);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(provider, certificatePinner);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(provider,
                    animatorFactory);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(provider, readStateStore);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(provider, appReviewPromptPresenter);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(provider, deviceManager);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(provider, deviceInfoInterceptor2);
            ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(provider, appUpdateManager2);
            // The GaldeVia block starts here. Its first five setters take the nk-prefixed twins of
            // providers already given to ScreenKit setters above: Gson, app parser, router, intent
            // helper and offline manager. After injection, the object holds both versions side by side.
            GaldeViaDynamicProvider_MembersInjector.injectSetNkGsonBuilderProvider(provider, gsonBuilder3);
            GaldeViaDynamicProvider_MembersInjector.injectSetNkAppParserProvider(provider, appParserAlt);
            GaldeViaDynamicProvider_MembersInjector.injectSetNkRouterProvider(provider, nkRouter);
            GaldeViaDynamicProvider_MembersInjector.injectSetNkIntentHelperProvider(provider, nkIntentHelper);
            GaldeViaDynamicProvider_MembersInjector.injectSetNkOfflineManagerProvider(provider, nkOfflineManager);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleParserProvider(provider, articleParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultArticleRepositoryProvider(provider, defaultArticleRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionParserProvider(provider, editionParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultEditionRepositoryProvider(provider, defaultEditionRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestParserProvider(provider, manifestParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultManifestRepositoryProvider(provider, defaultManifestRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionParserProvider(provider, collectionParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultCollectionRepositoryProvider(provider, defaultCollectionRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchResultParserProvider(provider, searchParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultSearchRepositoryProvider(provider, searchRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileParserProvider(provider, savedFileParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaParserProvider(provider, googleRemoteMediaParser);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaRepositoryProvider(provider, googleRemoteMediaRepository);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultBookmarkManagerProvider(provider, bookmarkManager);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultRecentlyViewedManagerProvider(provider, recentlyViewedManager);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultAppRatingProvider(provider, appRating);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultInterstitialTriggerProvider(provider, interstitialTrigger);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultLocationManagerProvider(provider, reelLocationManager);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPermissionsManagerProvider(provider, permissionsManager);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultPushIntentHandlerProvider(provider, pushIntentHandler);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTickerServiceProvider(provider, tickerService);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWeatherServiceProvider(provider, weatherService);
            // This default media file repository is the FileModule one backed by the media
            // persistence manager. The file manager passed next was built from the dynamic-module
            // repository instead.
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultMediaFileRepositoryProvider(provider, mediaFileRepositoryProvider);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultFileManagerProvider(provider, mediaFileManagerProvider);
            // These FileModule defaults are separate from the dynamic constraints and back-off
            // factories that the downloads scheduler was built from.
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkConstraintsProvider(provider, workConstraintsProvider);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultWorkBackOffProvider(provider, workBackOffProvider);
            // downloadsSchedulerProvider and downloadsHelperProvider follow the work constraints and back-off
            // providers. All four reach the object before it is returned, whatever order they are read
            // in later.
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsSchedulerProvider(provider, downloadsSchedulerProvider);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultDownloadsHelperProvider(provider, downloadsHelperProvider);
            // The default TTS repository passed here differs from the dynamic one that the
            // text-to-speech helper captured.
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTTSCacheFileRepository(provider, ttsCacheFileRepositoryProvider);
            GaldeViaDynamicProvider_MembersInjector.injectSetDefaultTextToSpeechHelper(provider, textToSpeechHelperProvider);
            return provider;
        }

        @CanIgnoreReturnValue
        private CyririaPreferenceFragment injectCyririaPreferenceFragment(CyririaPreferenceFragment fragment) {
            // Thirteen members, mixing scoped Cyriria managers with direct ScreenKit and GaldeVia
            // module calls.
            CyririaPreferenceFragment_MembersInjector.injectUserManager(fragment, cyririaUserManagerProvider.get());
            CyririaPreferenceFragment_MembersInjector.injectRouter(fragment,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            CyririaPreferenceFragment_MembersInjector.injectIntentHelper(fragment,
                    ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
            CyririaPreferenceFragment_MembersInjector.injectOfflineManager(fragment, cyririaOfflineManagerProvider.get());
            CyririaPreferenceFragment_MembersInjector.injectPreferences(fragment, cyririaPreferenceManagerProvider.get());
            // fileCacheDir.get() resolves the File now, so the fragment holds the directory
            // itself, not a provider.
            CyririaPreferenceFragment_MembersInjector.injectFileCache(fragment, fileCacheDir.get());
            CyririaPreferenceFragment_MembersInjector.injectBookmarkManager(fragment,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            CyririaPreferenceFragment_MembersInjector.injectAnalyticsManager(fragment, cyririaAnalyticsManagerProvider.get());
            // The repository builder member receives the app repository from a direct ScreenKit
            // module call.
            CyririaPreferenceFragment_MembersInjector.injectRepositoryBuilder(fragment,
                    ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
            CyririaPreferenceFragment_MembersInjector.injectSchedulersProvider(fragment, schedulersProvider.get());
            CyririaPreferenceFragment_MembersInjector.injectSourcePointConsentManager(fragment, sourcePointConsentManagerProvider.get());
            // The debug provider comes from debugModule through its static factory method on each
            // injection.
            CyririaPreferenceFragment_MembersInjector.injectDebugProvider(fragment,
                    CyririaDebugModule_ProvideDebugActivityFactory.provideDebugActivity(debugModule));
            CyririaPreferenceFragment_MembersInjector.injectWelredor(fragment, welredorProvider.get());
            return fragment;
        }

        @CanIgnoreReturnValue
        private CyririaSaveArticleService injectCyririaSaveArticleService(CyririaSaveArticleService service) {
            // Both members are direct module calls; the service keeps whatever the GaldeVia module
            // returns at this moment.
            CyririaSaveArticleService_MembersInjector.injectBookmarkManager(service,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            CyririaSaveArticleService_MembersInjector.injectArticleRepository(service,
                    GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(galdeViaDynamicProviderModule));
            return service;
        }

        @CanIgnoreReturnValue
        private CyririaWorkerFactoryImpl injectCyririaWorkerFactoryImpl(CyririaWorkerFactoryImpl impl) {
            // setOfWorkerProvider() builds a new four-element set on each call. WorkerFactoryImpl
            // gets the same kind of set from its own inject method.
            CyririaWorkerFactoryImpl_MembersInjector.injectProviders(impl, setOfWorkerProvider());
            return impl;
        }

        @CanIgnoreReturnValue
        private BookmarkMigration injectBookmarkMigration(BookmarkMigration migration) {
            // The bookmark manager and article repository come from the GaldeVia module, the
            // config from the final field, and the repository manager from its scoped provider.
            BookmarkMigration_MembersInjector.injectBookmarkManager(migration,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            BookmarkMigration_MembersInjector.injectArticleRepository(migration,
                    GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(galdeViaDynamicProviderModule));
            // Migration gets both the GaldeVia bookmark manager and the Cyriria repository manager, so
            // both must be available before it runs.
            BookmarkMigration_MembersInjector.injectAppConfig(migration, nkAppConfig);
            BookmarkMigration_MembersInjector.injectRepositoryManager(migration, cyririaRepositoryManagerProvider.get());
            return migration;
        }

        @CanIgnoreReturnValue
        private HoldingsActivity injectHoldingsActivity(HoldingsActivity activity) {
            // This is the ScreenKit user manager, not cyririaUserManagerProvider, unlike MarketListActivity and the
            // other Cyriria screens.
            HoldingsActivity_MembersInjector.injectUserManager(activity,
                    ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
            // Holdings takes both Dylan and Oskar. The Oskar service pulls in Gson and the
            // ScreenKit user manager when first built.
            HoldingsActivity_MembersInjector.injectDylan(activity, dylanServiceProvider.get());
            HoldingsActivity_MembersInjector.injectOskar(activity, oskarServiceProvider.get());
            HoldingsActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            return activity;
        }

        @CanIgnoreReturnValue
        private SubscriberTargetingDFPAdProvider.Injected injectDFPAdProviderInjected(SubscriberTargetingDFPAdProvider.Injected injected) {
            // The ad provider's user manager is the Cyriria one.
            SubscriberTargetingDFPAdProvider_Injected_MembersInjector.injectUserManager(injected, cyririaUserManagerProvider.get());
            // The ad request loader comes straight from cyririaModule on each injection, not through a
            // stored provider.
            SubscriberTargetingDFPAdProvider_Injected_MembersInjector.injectAmazonDTBAdRequest(injected,
                    CyririaModule_ProvideAmazonTamLoaderFactory.provideAmazonTamLoader(cyririaModule));
            // The same scoped consent manager that the ad provider shares with the Cyriria
            // screens.
            SubscriberTargetingDFPAdProvider_Injected_MembersInjector.injectConsentManager(injected, sourcePointConsentManagerProvider.get());
            return injected;
        }

        @CanIgnoreReturnValue
        private CyririaANotificationsManager.Injected injectNotificationsManagerInjected(
                CyririaANotificationsManager.Injected injected) {
            // The notifications manager holder receives only the Cyriria user manager.
            CyririaANotificationsManager_Injected_MembersInjector.injectUserManager(injected, cyririaUserManagerProvider.get());
            return injected;
        }

        @CanIgnoreReturnValue
        private InterestTopicsActivity injectInterestTopicsActivity(InterestTopicsActivity activity) {
            // Four members: analytics manager, Welredor instance, its helper and the consent
            // manager, all scoped.
            InterestTopicsActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            InterestTopicsActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
            InterestTopicsActivity_MembersInjector.injectWelredorHelper(activity, welredorHelperProvider.get());
            InterestTopicsActivity_MembersInjector.injectCyririaSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private InterestsActivity injectInterestsActivity(InterestsActivity activity) {
            // The ScreenActivity injector runs first because InterestsActivity extends
            // ScreenActivity, so supertype members are set before the subclass's own.
            ScreenActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            InterestsActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            InterestsActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            return activity;
        }

        @CanIgnoreReturnValue
        private KeyQuoteDataActivity injectKeyQuoteDataActivity(KeyQuoteDataActivity activity) {
            // Only the Dylan service, built on first get() with the default client.
            KeyQuoteDataActivity_MembersInjector.injectDylan(activity, dylanServiceProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            // The launcher's offline manager get() may be the first one, and then it builds the
            // manager's full input chain during this injection.
            LauncherActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            LauncherActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
            LauncherActivity_MembersInjector.injectPreferenceManager(activity, cyririaPreferenceManagerProvider.get());
            LauncherActivity_MembersInjector.injectCyririaOfflineManager(activity, cyririaOfflineManagerProvider.get());
            LauncherActivity_MembersInjector.injectCyririaAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            // The notifications manager comes from cyririaANotificationsManager() on each launch
            // injection, not from a stored provider.
            LauncherActivity_MembersInjector.injectCyririaANotificationsManager(activity, cyririaANotificationsManager());
            LauncherActivity_MembersInjector.injectCyririaSourcePointConsentManager(activity, sourcePointConsentManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private MagazineActivity injectMagazineActivity(MagazineActivity activity) {
            // The router is set through the ScreenActivity injector, followed by the analytics
            // manager.
            ScreenActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            MagazineActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private MagazineArchiveActivity injectMagazineArchiveActivity(MagazineArchiveActivity activity) {
            // The router is set twice: once here through the ScreenActivity injector, and again at
            // the end through MagazineArchiveActivity's own injector, each with its own module
            // call.
            ScreenActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            MagazineArchiveActivity_MembersInjector.injectPreferenceManager(activity, cyririaPreferenceManagerProvider.get());
            MagazineArchiveActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            MagazineArchiveActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            MagazineArchiveActivity_MembersInjector.injectCyririaOfflineManager(activity, cyririaOfflineManagerProvider.get());
            MagazineArchiveActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            return activity;
        }

        @CanIgnoreReturnValue
        private MarketListActivity injectMarketListActivity(MarketListActivity activity) {
            // Ten members, mixing the Cyriria user and analytics managers with ScreenKit router
            // and paywall calls and four Cyriria services.
            MarketListActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
            MarketListActivity_MembersInjector.injectAutocomplete(activity, autocompleteServiceProvider.get());
            MarketListActivity_MembersInjector.injectDylan(activity, dylanServiceProvider.get());
            MarketListActivity_MembersInjector.injectOskar(activity, oskarServiceProvider.get());
            MarketListActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            MarketListActivity_MembersInjector.injectAnalytics(activity, cyririaAnalyticsManagerProvider.get());
            MarketListActivity_MembersInjector.injectPaywallManager(activity,
                    ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
            // network() constructs a new GaldeVia Network from the application on each injection.
            MarketListActivity_MembersInjector.injectNetwork(activity, network());
            MarketListActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            MarketListActivity_MembersInjector.injectWelredor(activity, welredorProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private PodcastCollectionActivity injectPodcastCollectionActivity(PodcastCollectionActivity activity) {
            ScreenActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            // A new mini player per activity, built and injected by podcastMiniPlayer().
            PodcastCollectionActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
            PodcastCollectionActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            return activity;
        }

        /**
         * The injector comes from the common podcast package while the player type is the Cyriria one,
         * so only the router field that injector knows about is set.
         */
        @CanIgnoreReturnValue
        private PodcastHalfScreenPlayer injectPodcastHalfScreenPlayer(PodcastHalfScreenPlayer player) {
            PodcastHalfScreenPlayer_MembersInjector.injectRouter(player,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            return player;
        }

        @CanIgnoreReturnValue
        private PodcastMiniPlayer injectPodcastMiniPlayer(PodcastMiniPlayer player) {
            // podcastMiniPlayer() calls this right after PodcastMiniPlayer_Factory.newInstance(),
            // so each player gets the scoped Cyriria preference and analytics managers.
            PodcastMiniPlayer_MembersInjector.injectPreferenceManager(player, cyririaPreferenceManagerProvider.get());
            PodcastMiniPlayer_MembersInjector.injectCyririaAnalyticsManager(player, cyririaAnalyticsManagerProvider.get());
            return player;
        }

        @CanIgnoreReturnValue
        private QuotePageActivity injectQuotePageActivity(QuotePageActivity activity) {
            // The quote page uses four scoped Cyriria services plus the final GaldeVia config.
            QuotePageActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
            QuotePageActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            QuotePageActivity_MembersInjector.injectAutocomplete(activity, autocompleteServiceProvider.get());
            QuotePageActivity_MembersInjector.injectDylan(activity, dylanServiceProvider.get());
            QuotePageActivity_MembersInjector.injectMichelangelo(activity, michelangeloServiceProvider.get());
            QuotePageActivity_MembersInjector.injectSlinger(activity, slingerServiceProvider.get());
            QuotePageActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private SavedArticlesActivity injectSavedArticlesActivity(SavedArticlesActivity activity) {
            // Saved articles: paywall from a module call, the Cyriria user and analytics managers,
            // the bus, the GaldeVia bookmark manager and the repository manager.
            SavedArticlesActivity_MembersInjector.injectPaywallManager(activity,
                    ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
            SavedArticlesActivity_MembersInjector.injectUserManager(activity, cyririaUserManagerProvider.get());
            SavedArticlesActivity_MembersInjector.injectAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            SavedArticlesActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
            SavedArticlesActivity_MembersInjector.injectBookmarkManager(activity,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            SavedArticlesActivity_MembersInjector.injectRepositoryManager(activity, cyririaRepositoryManagerProvider.get());
            return activity;
        }

        @CanIgnoreReturnValue
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            // The router comes from a module call; autocomplete and Dylan are scoped services.
            SearchActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            SearchActivity_MembersInjector.injectAutocomplete(instance, autocompleteServiceProvider.get());
            SearchActivity_MembersInjector.injectDylan(instance, dylanServiceProvider.get());
            SearchActivity_MembersInjector.injectNetwork(instance, network());
            // searchArticleUseCase() builds a new use case, repository and datasource chain per
            // injection. Only the Retrofit and the analytics manager inside that chain are shared.
            SearchActivity_MembersInjector.injectSearchArticleUseCase(instance, searchArticleUseCase());
            // This user manager comes from the ScreenKit module factory, not from the cyririaUserManagerProvider
            // provider used by SplashAcquisitionActivity. The two are separate bindings, so changing one
            // source does not affect the other.
            SearchActivity_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
            // Same cyririaAnalyticsManagerProvider provider as SplashAcquisitionActivity, so both get the same
            // binding.
            SearchActivity_MembersInjector.injectAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
            SearchActivity_MembersInjector.injectPodcastMiniPlayer(instance, podcastMiniPlayer());
            return instance;
        }

        /**
         * The splash screen takes the Cyriria-specific user and analytics managers and the Welredor
         * client. All three are resolved when this method runs.
         */
        @CanIgnoreReturnValue
        private SplashAcquisitionActivity injectSplashAcquisitionActivity(
                SplashAcquisitionActivity instance) {
            SplashAcquisitionActivity_MembersInjector.injectUserManager(instance, cyririaUserManagerProvider.get());
            SplashAcquisitionActivity_MembersInjector.injectAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
            // Resolving this provider creates the Welredor instance if no earlier screen has.
            SplashAcquisitionActivity_MembersInjector.injectWelredor(instance, welredorProvider.get());
            return instance;
        }

        /**
         * TopTickerFrameHelper and TickerListFrame both read tickerUpdaterProvider. If that binding is scoped,
         * both share one updater.
         */
        @CanIgnoreReturnValue
        private TopTickerFrameHelper injectTopTickerFrameHelper(TopTickerFrameHelper instance) {
            // The Cyriria ticker updater, the same scoped one that the Cyriria TickerListFrame
            // receives.
            TopTickerFrameHelper_MembersInjector.injectTickerUpdater(instance, tickerUpdaterProvider.get());
            TopTickerFrameHelper_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            // A new Network per injection.
            TopTickerFrameHelper_MembersInjector.injectNetwork(instance, network());
            return instance;
        }

        /**
         * View holders for MagazineArchiveFrame get the image loader from the ScreenKit module. The
         * offline and preference managers come from this component's Cyriria providers.
         */
        @CanIgnoreReturnValue
        private MagazineArchiveFrame.ViewHolder injectMagazineArchiveViewHolder(
                MagazineArchiveFrame.ViewHolder instance) {
            MagazineArchiveFrame_ViewHolder_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            // The same scoped Cyriria offline manager that the launcher and magazine archive
            // activity receive.
            MagazineArchiveFrame_ViewHolder_MembersInjector.injectOfflineManager(instance, cyririaOfflineManagerProvider.get());
            MagazineArchiveFrame_ViewHolder_MembersInjector.injectPreferences(instance, cyririaPreferenceManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SelectQuoteActivity injectSelectQuoteActivity(SelectQuoteActivity instance) {
            // Router from a module call, then the autocomplete and Dylan services.
            SelectQuoteActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            SelectQuoteActivity_MembersInjector.injectAutocomplete(instance, autocompleteServiceProvider.get());
            SelectQuoteActivity_MembersInjector.injectDylan(instance, dylanServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TickerListFrame injectTickerListFrame2(TickerListFrame instance) {
            // The Cyriria TickerListFrame gets the Dylan-based updater plus a new Network.
            TickerListFrame_MembersInjector.injectTickerUpdater(instance, tickerUpdaterProvider.get());
            TickerListFrame_MembersInjector.injectNetwork(instance, network());
            return instance;
        }

        /**
         * Article frames combine GaldeVia bindings (bookmarks, article repository) with ScreenKit ones
         * (config provider, read state store). The SKAppConfig comes from the final field, not from a
         * provider.
         */
        @CanIgnoreReturnValue
        private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(
                BaseArticleFrame.ArticleFrameInjected instance) {
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
            // The bookmark manager is fetched from the GaldeVia module on each call. Four targets here
            // read it: article frames, bookmarked article frames, empty bookmark frames and the bookmark
            // screen.
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(galdeViaDynamicProviderModule));
            // Schedulers come from the scoped provider, so article frames share them with
            // containers and FrameInjected targets.
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
                BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
            // Only the GaldeVia bookmark manager, from a direct module call.
            BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            return instance;
        }

        /**
         * Containers get the same eventBusProvider and schedulersProvider bindings as FrameInjected, so frames
         * and their container see the same objects whenever those bindings are scoped.
         */
        @CanIgnoreReturnValue
        private ContainerInjected injectContainerInjected(ContainerInjected instance) {
            // Containers get the config field, then the recycler strategy and color helper from
            // direct module calls and the bus and schedulers from scoped providers.
            ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
            ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
            ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            ContainerInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
            ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private DataTransforms injectDataTransforms(DataTransforms instance) {
            // DataTransforms gets the unwrapped registry from the builder, which is the same
            // object frameRegistryProvider holds.
            DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
            return instance;
        }

        @CanIgnoreReturnValue
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            // Only the intent helper, from a direct ScreenKit module call.
            DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
                EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
            // Only the GaldeVia bookmark manager.
            EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private FollowFrameInjected injectFollowFrameInjected(FollowFrameInjected instance) {
            // The follow manager comes from the ScreenKit module, not the scoped
            // defaultFollowManager.
            FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private FrameInjected injectFrameInjected(FrameInjected instance) {
            // The widest frame target here, with eleven members: the config, scoped providers and
            // direct ScreenKit module calls.
            FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
            FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
            // Frames get the scoped default client, with its pinner and its default and frame
            // interceptors; frameHttpClient is not the one passed here.
            FrameInjected_MembersInjector.injectHttpClient(instance, okHttpClient.get());
            FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            FrameInjected_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
            FrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
            FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
            FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
            FrameInjected_MembersInjector.injectDeviceManager(instance, ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.provideDeviceManager(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
            // Three members, each a direct ScreenKit module call made per injection.
            FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
            FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
            // The adapter gets the config, a new TextScale, the scoped view holder registry and
            // two style helpers from module calls.
            FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
            // Also takes textScale(), the same as FullscreenImageGalleryActivity.
            FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
            // The same scoped registry that ExpandableFrame view holders receive.
            FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, frameViewHolderRegistryProvider.get());
            FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
            FrameAdapter_Injected_MembersInjector.injectGradientStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.providesGradientStyleHelper(screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private CollectionScreenView.Injected injectInjected10(CollectionScreenView.Injected instance) {
            // The screen subcomponent has its own injector for this type with the same three
            // members; a change here is not mirrored there.
            CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, nkAppConfig);
            CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
            CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(galdeViaDynamicProviderModule));
            return instance;
        }

        /**
         * Needs only the GaldeVia bookmark manager, looked up afresh on each call.
         */
        @CanIgnoreReturnValue
        private BookmarkScreenView.Injected injectInjected11(BookmarkScreenView.Injected instance) {
            BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
                LatestNewsRemoteViewService instance) {
            // The widget service receives only the ScreenKit image loader, through a direct module
            // call.
            LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
                ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
            // The scrolling gallery holder receives only the scoped bus.
            ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FullscreenImageGalleryActivity.Injected injectInjected7(
                FullscreenImageGalleryActivity.Injected instance) {
            // textScale() builds and injects a new TextScale for each activity.
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance,
                    imageUriTransformer.get());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
            // Config, a new theater view model factory provider, and the error handler and
            // persisted screen manager from module calls.
            BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
            // theaterViewModelFactoryProvider() rebuilds its two-entry set on each call.
            BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance,
                    theaterViewModelFactoryProvider());
            BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance,
                    ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(
                            screenKitDynamicProviderModule));
            BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance,
                    ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private BaseContainerScreenFragment.Injected injectInjected20(
                BaseContainerScreenFragment.Injected instance) {
            // A new screen view model factory provider over four newly built entries per
            // injection.
            BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance,
                    screenViewModelFactoryProvider());
            return instance;
        }

        @CanIgnoreReturnValue
        private WebViewFrame.Injected injectInjected12(WebViewFrame.Injected instance) {
            // The version checker and ui mode helper are direct module calls, the same pair that
            // WebEmbedFrame and WebViewActivity receive.
            WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
                            screenKitDynamicProviderModule));
            WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TwitterFrame.Injected injectInjected13(TwitterFrame.Injected instance) {
            // Three members, all direct ScreenKit module calls.
            TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(
                            screenKitDynamicProviderModule));
            TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance,
                    ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(
                            screenKitDynamicProviderModule));
            TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ShareQuoteFrame.Injected injectInjected15(ShareQuoteFrame.Injected instance) {
            // Only the bitmap saver, from a direct module call.
            ShareQuoteFrame_Injected_MembersInjector.injectBitmapSaver(instance,
                    ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected instance) {
            // Radio list holders receive the scoped SharedPreferences itself, not the Rx wrapper.
            RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance,
                    sharedPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WebEmbedFrame.Injected injectInjected19(WebEmbedFrame.Injected instance) {
            // The same two members as WebViewFrame, from the same module calls.
            WebEmbedFrame_Injected_MembersInjector.injectVersionChecker(instance,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
                            screenKitDynamicProviderModule));
            WebEmbedFrame_Injected_MembersInjector.injectUiModeHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TooltipView.Injected injectInjected6(TooltipView.Injected instance) {
            // Only the text style helper, from the same factory that TextScale and
            // AudioControlView use.
            TooltipView_Injected_MembersInjector.injectTextStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private YouTubeFrame.Injected injectInjected18(YouTubeFrame.Injected instance) {
            // A new Network per injection.
            YouTubeFrame_Injected_MembersInjector.injectNetwork(instance, network());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScreenKitApplication injectScreenKitApplication(ScreenKitApplication instance) {
            // The ScreenKit application has just this one member.
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GaldeViaApplication injectGaldeViaApplication(GaldeViaApplication instance) {
            // The launch helper is set here as well because this method does not go through
            // injectScreenKitApplication. Without this line that field stays unset on a
            // GaldeViaApplication.
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
            // The same six members as the GaldeVia block of injectCyririaApp, set in the same
            // order.
            GaldeViaApplication_MembersInjector.injectAppConfig(instance, nkAppConfig);
            GaldeViaApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
            GaldeViaApplication_MembersInjector.injectGson(instance, gsonProvider.get());
            GaldeViaApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
            // The analytics and offline managers come from the ScreenKit module even though the
            // target is the GaldeVia application.
            GaldeViaApplication_MembersInjector.injectAnalyticsManager(instance,
                    ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(
                            screenKitDynamicProviderModule));
            GaldeViaApplication_MembersInjector.injectOfflineManager(instance,
                    ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
                LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
            // The image loader comes from a direct ScreenKit module call.
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            // This is the same final nkAppConfig instance that the GaldeVia application receives.
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, nkAppConfig);
            // The collection repository is the one dependency of this factory that comes from the
            // GaldeVia module; the other three come from the ScreenKit module or from the config
            // field.
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(instance,
                    GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(
                            galdeViaDynamicProviderModule));
            // The config provider is a direct ScreenKit module call, not configProvider or
            // configProvider2.
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance,
                    ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ArticleScreenView.Injected injectInjected9(ArticleScreenView.Injected instance) {
            // The screen subcomponent has its own injector for this type with the same four
            // members.
            ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance,
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
                            screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(
                            screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            // The scoped review prompt manager, shared with theater activities.
            ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance,
                    appReviewPromptManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private NKAppSettingsFragment.Injected injectInjected17(NKAppSettingsFragment.Injected instance) {
            // Both managers here come from the GaldeVia module, not the ScreenKit one.
            NKAppSettingsFragment_Injected_MembersInjector.injectRecentlyViewedManager(instance,
                    GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(
                            galdeViaDynamicProviderModule));
            // The bookmark manager is a direct call on the GaldeVia module, like the recently
            // viewed manager above.
            NKAppSettingsFragment_Injected_MembersInjector.injectBookmarkManager(instance,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ArticleShareContent.Injected injectInjected8(ArticleShareContent.Injected instance) {
            // Four members: the shared bus and three direct ScreenKit module calls.
            ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance,
                    ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(
                            screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private CustomHttpHeadersFragment.Injected injectInjected4(CustomHttpHeadersFragment.Injected instance) {
            // The same scoped custom HTTP settings object that the header interceptor captured.
            CustomHttpHeadersFragment_Injected_MembersInjector.injectCustomHttpSettings(instance,
                    customHttpSettingsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TextToSpeechFrame.Injected injectInjected16(TextToSpeechFrame.Injected instance) {
            // The text-to-speech frame gets the shared bus.
            TextToSpeechFrame_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            // The event bus comes from the Provider field and the speech helper from the GaldeVia
            // module.
            TextToSpeechFrame_Injected_MembersInjector.injectTtsHelper(instance,
                    GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory.providesTextToSpeechHelper(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private SKAppSettingsFragment.Injected injectInjected3(SKAppSettingsFragment.Injected instance) {
            // The ScreenKit settings fragment gets the config, the general persistence manager,
            // the scoped HTTP cache and the read state store.
            SKAppSettingsFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
            SKAppSettingsFragment_Injected_MembersInjector.injectPersistenceManager(instance,
                    persistenceManagerProvider.get());
            SKAppSettingsFragment_Injected_MembersInjector.injectHttpCache(instance, httpCache.get());
            SKAppSettingsFragment_Injected_MembersInjector.injectReadStateStore(instance,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private BannerFrame.Injected injectInjected14(BannerFrame.Injected instance) {
            // The media file repository comes from a direct GaldeVia module call, not the
            // FileModule one given to the dynamic provider.
            BannerFrame_Injected_MembersInjector.injectFileRepository(instance,
                    GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
                LocationFrame.LocationFrameInjected instance) {
            // This setter is named for a reel location manager, but it is filled from the location
            // manager factory of the GaldeVia module.
            LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance,
                    GaldeViaDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
                TabImageBackgroundAnimator instance) {
            // Only the image loader, from a direct ScreenKit module call.
            TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TooltipFragment.Injected injectInjected5(TooltipFragment.Injected instance) {
            // tooltipFactoryProvider.get() returns the assisted factory wrapped in initialize.
            TooltipFragment_Injected_MembersInjector.injectViewModelFactory(instance, tooltipFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TextScale injectTextScale(TextScale instance) {
            // The textScaleProvider Provider supplies a Preference<Float>. The text style helper
            // below comes from the same factory that TooltipView uses.
            TextScale_MembersInjector.injectTextScale(instance, textScaleProvider.get());
            TextScale_MembersInjector.injectTextStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TextView injectTextView(TextView view) {
            // TextView gets only the ScreenKit config field.
            TextView_MembersInjector.injectAppConfig(view, appConfig);
            return view;
        }

        @CanIgnoreReturnValue
        private com.sylavel.galdevia.frame.TickerListFrame injectTickerListFrame(com.sylavel.galdevia.frame.TickerListFrame frame) {
            // The GaldeVia TickerListFrame gets the GaldeVia ticker updater and a new Network; the
            // Cyriria frame gets the Dylan-based updater instead.
            com.sylavel.galdevia.frame.TickerListFrame_MembersInjector.injectTickerDataUpdater(frame, tickerDataUpdaterProvider.get());
            com.sylavel.galdevia.frame.TickerListFrame_MembersInjector.injectNetwork(frame, network());
            return frame;
        }

        @CanIgnoreReturnValue
        private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder holder) {
            // This view holder gets the final GaldeVia config and the resolved HTTP cache
            // directory.
            VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
            VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(holder, cacheDir.get());
            return holder;
        }

        @CanIgnoreReturnValue
        private ScreenFrame.ViewHolder injectViewHolder2(ScreenFrame.ViewHolder holder) {
            // Only the shared bus.
            ScreenFrame_ViewHolder_MembersInjector.injectEventBus(holder, eventBusProvider.get());
            return holder;
        }

        @CanIgnoreReturnValue
        private ExpandableFrame.ViewHolder injectViewHolder3(ExpandableFrame.ViewHolder holder) {
            // The same scoped registry that FrameAdapter receives.
            ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(holder, frameViewHolderRegistryProvider.get());
            return holder;
        }

        @CanIgnoreReturnValue
        private WeatherFrame injectWeatherFrame(WeatherFrame frame) {
            // The scoped weather updater and a new Network.
            WeatherFrame_MembersInjector.injectWeatherDataUpdater(frame, weatherDataUpdaterProvider.get());
            WeatherFrame_MembersInjector.injectNetwork(frame, network());
            return frame;
        }

        @CanIgnoreReturnValue
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            // Five members: four direct ScreenKit module calls and the shared bus.
            WebViewActivity_MembersInjector.injectSKWebViewClient(activity,
                    ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectSkWebChromeClient(activity,
                    ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
            WebViewActivity_MembersInjector.injectVersionChecker(activity,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectUiModeHelper(activity,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return activity;
        }

        @CanIgnoreReturnValue
        private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl impl) {
            // The same four-element worker set as CyririaWorkerFactoryImpl gets, built anew for
            // this call.
            WorkerFactoryImpl_MembersInjector.injectProviders(impl, setOfWorkerProvider());
            return impl;
        }

        // Static accessors give outside code access to this component's private state.
        static Provider accessAnalyticsManager(CyririaComponentImpl component) {
            // Access helpers return the Provider itself with a raw type, so each subcomponent
            // caller casts the result of get() to the class it expects.
            return component.cyririaAnalyticsManagerProvider;
        }

        /**
         * The ad view holder factory needs only the Cyriria user manager.
         */
        @CanIgnoreReturnValue
        private CyririaAdFrame.ViewHolderFactory injectCyririaAdFrameViewHolderFactory(CyririaAdFrame.ViewHolderFactory factory) {
            CyririaAdFrame_ViewHolderFactory_MembersInjector.injectCyririaUserManager(factory, cyririaUserManagerProvider.get());
            return factory;
        }

        static Provider accessAppReviewPromptManager(CyririaComponentImpl component) {
            // Exposes the scoped review prompt manager to subcomponents.
            return component.appReviewPromptManagerProvider;
        }

        @CanIgnoreReturnValue
        private PodcastFrame.ViewHolderFactory injectPodcastFrameViewHolderFactory(PodcastFrame.ViewHolderFactory factory) {
            // The view holder factory gets four scoped Cyriria managers: preferences, user,
            // analytics and consent.
            PodcastFrame_ViewHolderFactory_MembersInjector.injectPreferenceManager(factory, cyririaPreferenceManagerProvider.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectUserManager(factory, cyririaUserManagerProvider.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectAnalyticsManager(factory, cyririaAnalyticsManagerProvider.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectSourcePointConsentManager(factory, sourcePointConsentManagerProvider.get());
            return factory;
        }

        static Provider accessSourcePointConsentManager(CyririaComponentImpl component) {
            return component.sourcePointConsentManagerProvider;
        }

        /**
         * Router and user manager come from the ScreenKit module. The Cyriria user manager held
         * in cyririaUserManagerProvider is not used here, so the two may be different objects.
         */
        @CanIgnoreReturnValue
        private WatchListActivity injectWatchListActivity(WatchListActivity activity) {
            WatchListActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            WatchListActivity_MembersInjector.injectUserManager(activity,
                    ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
            // Dylan and Oskar are the same scoped services that holdings and market list screens
            // receive.
            WatchListActivity_MembersInjector.injectDylan(activity, dylanServiceProvider.get());
            WatchListActivity_MembersInjector.injectOskar(activity, oskarServiceProvider.get());
            WatchListActivity_MembersInjector.injectCyririaAnalyticsManager(activity, cyririaAnalyticsManagerProvider.get());
            WatchListActivity_MembersInjector.injectNetwork(activity, network());
            return activity;
        }

        static Provider accessNetworkReceiver(CyririaComponentImpl component) {
            // The scoped receiver, read by screen containers.
            return component.networkReceiverProvider;
        }

        private PodcastMiniPlayer podcastMiniPlayer() {
            // newInstance() followed by member injection. Each caller gets a separate player, and
            // accessPodcastMiniPlayer gives theater subcomponents the same behaviour.
            return injectPodcastMiniPlayer(PodcastMiniPlayer_Factory.newInstance());
        }

        static Provider accessWelredor(CyririaComponentImpl component) {
            // The scoped Welredor provider, read by theater article and collection activities.
            return component.welredorProvider;
        }

        private SearchArticleUseCase searchArticleUseCase() {
            // A new use case per call; the search repository under it is new as well, and only the
            // analytics manager is shared.
            return new SearchArticleUseCase(searchRepository(), cyririaAnalyticsManagerProvider.get());
        }

        private Network network() {
            // A new Network per call; networkProvider constructs the same type the same way.
            return new Network(application);
        }

        static Provider accessSchedulersProvider(CyririaComponentImpl component) {
            // The scoped schedulers provider for theater and screen subcomponents.
            return component.schedulersProvider;
        }

        /**
         * searchRetrofitProvider must be assigned before this runs, because its get() is called at the moment
         * the datasource is built.
         */
        private SearchCloudDatasource searchCloudDatasource() {
            return SearchModule_ProvideSearchCloudDatasourceFactory.provideSearchCloudDatasource(searchModule, searchRetrofitProvider.get());
        }

        static Provider accessTextScaleCycler(CyririaComponentImpl component) {
            // The scoped text scale cycler for theater activities.
            return component.textScaleCyclerProvider;
        }

        private com.evvidor.galdevia.cyriria.repository.SearchRepository searchRepository() {
            // Wraps a new datasource on each call.
            return new com.evvidor.galdevia.cyriria.repository.SearchRepository(searchCloudDatasource());
        }

        /**
         * The download worker provider is built around the media file repository from the GaldeVia
         * module, which is requested again on every call.
         */
        private WorkerProvider provideDownloadWorkerProvider() {
            return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule,
                    GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(galdeViaDynamicProviderModule));
        }

        private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
            // Article entry: text scale cycler, bookmark manager, bus, recently viewed manager and
            // bar style applier. The module calls run each time this method is called.
            return GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(galdeViaFragmentsModule,
                    textScaleCyclerProvider.get(), GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule),
                    eventBusProvider.get(),
                    GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(galdeViaDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
            // Collection entry: the scoped cycler and the bar style applier from a module call.
            return GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(galdeViaFragmentsModule,
                    textScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
            // Empty entry, needing only the bar style applier.
            return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule,
                    ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
            // Simple entry, needing only the bar style applier.
            return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule,
                    ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        /**
         * The ScreenKit variant is keyed to SKAppConfig, while the GaldeVia variant below uses
         * NKAppConfig. The app repository, theater repository and request params builder are
         * requested from the module separately for each.
         */
        private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
            return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig,
                    ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        }

        private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
            // Same inputs as the ScreenKit variant above, except that nkAppConfig replaces
            // appConfig.
            return GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(galdeViaFragmentsModule,
                    nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        }

        static Provider accessUserManager(CyririaComponentImpl component) {
            // The scoped Cyriria user manager, not the ScreenKit user manager.
            return component.cyririaUserManagerProvider;
        }

        static Provider accessImageLoader(CyririaComponentImpl component) {
            // Returns moduleImageLoader, the dynamic-module loader, not the scoped default
            // imageLoader or skimageLoader.
            return component.moduleImageLoader;
        }

        static Provider accessWelredorHelper(CyririaComponentImpl component) {
            // The scoped Welredor helper provider.
            return component.welredorHelperProvider;
        }

        private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
            // A new ScreenViewModelFactoryProvider over a newly built entry set on each call.
            return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule,
                    setOfScreenViewModelEntry());
        }

        private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
            // ImmutableSet.of keeps the first of any equal elements and preserves order: simple,
            // empty, collection, article. If the empty entry compared equal to the simple one, the
            // set would hold three entries and the empty one would be dropped.
            return ImmutableSet.of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(),
                    providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry());
        }

        /**
         * Holds two theater entries: one built from the ScreenKit FragmentsModule with appConfig,
         * one from GaldeViaFragmentsModule with nkAppConfig. If they compare equal, only the first
         * is kept.
         */
        private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
            return ImmutableSet.of(providesSimpleTheaterViewModelEntry(), providesSimpleTheaterViewModelEntry2());
        }

        /**
         * These four worker providers (download, Airship, ID-token refresh, magazine prefetch) make up
         * the whole set given to WorkerFactoryImpl. A worker type not listed here is not offered by
         * this set.
         */
        private Set<WorkerProvider> setOfWorkerProvider() {
            return ImmutableSet.of(provideDownloadWorkerProvider(),
                    BNWorkerModule_ProvideAirshipWorkerProviderFactory.provideAirshipWorkerProvider(bnWorkerModule),
                    BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory.provideRefreshIdTokenWorkerProvider(bnWorkerModule),
                    bnWorkerModule.provideBackgroundOfflineMagazineWorkerProvider());
        }

        static Provider accessShareTokenService(CyririaComponentImpl component) {
            // The scoped share token service for the theater article activity.
            return component.shareTokenServiceProvider;
        }

        static Provider accessNetwork(CyririaComponentImpl component) {
            // The scoped ScreenKit network, not the Network type that network() builds.
            return component.network;
        }

        private TextScale textScale() {
            // A new TextScale injected with the text scale preference and a text style helper.
            return injectTextScale(TextScale_Factory.newInstance());
        }

        private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
            // Same pattern as screenViewModelFactoryProvider(), over the two theater entries.
            return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule,
                    setOfTheaterViewModelEntry());
        }

        static Provider accessVersionChecker(CyririaComponentImpl component) {
            // Returns the dynamic-module version checker, which the audio notification helper
            // captures.
            return component.moduleVersionChecker;
        }

        static ScreenKitDynamicProviderModule accessScreenKitDynamicProviderModule(CyririaComponentImpl component) {
            // Returns the module itself, so subcomponents can make the same direct factory calls
            // that the root makes.
            return component.screenKitDynamicProviderModule;
        }

        static Provider accessTheaterActivityViewModelFactory(CyririaComponentImpl component) {
            // The scoped theater activity view model factory.
            return component.theaterActivityViewModelFactoryProvider;
        }

        static PodcastMiniPlayer accessPodcastMiniPlayer(CyririaComponentImpl component) {
            // Not a Provider: each call builds and injects a new mini player.
            return component.podcastMiniPlayer();
        }

        private CyririaANotificationsManager cyririaANotificationsManager() {
            // Reads the application field and the scoped consent manager.
            return new CyririaANotificationsManager(application, sourcePointConsentManagerProvider.get());
        }

        @Override
        public PdfSubcomponent.DefaultBuilder pdfSubcomponentBuilder() {
            // A new builder per call, tied to this component; the PDF module stays optional on it.
            return new PdfSubcomponentBuilder(cyririaComponentImpl);
        }

        @Override
        public CyririaVideoSubcomponent.Builder videoSubcomponentBuilder() {
            // A new builder per call; it needs a VideoConfig before its _build() succeeds.
            return new VideoSubcomponentBuilder(cyririaComponentImpl);
        }

        @Override
        public BaseAudioSubcomponent.Builder audioSubcomponentBuilder() {
            // Every call returns a new builder tied to this component instance through cyririaComponentImpl.
            // Nothing is cached, so two calls give two separate builders.
            return new AudioSubcomponentBuilder(cyririaComponentImpl);
        }

        @Override
        public BookmarkManager bookmarkManager() {
            // Not cached here. Each call goes back to the module, so whether the same
            // BookmarkManager comes back each time is decided by GaldeViaDynamicProviderModule, not
            // by this component.
            return GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule);
        }

        @Override
        protected CyririaDynamicProvider dynamicProvider() {
            // Builds a new CyririaDynamicProvider on every call, then runs member injection on it
            // before returning it, so the caller gets it already injected. The arguments are the
            // Provider fields themselves, not resolved values, so each dependency is looked up
            // only when the provider calls get() on it. cyririaComponentImpl.cyririaUserManagerProvider
            // is the same field as cyririaUserManagerProvider, since cyririaComponentImpl is this.
            return injectCyririaDynamicProvider(CyririaDynamicProvider_Factory.newInstance(cyririaComponentImpl.cyririaUserManagerProvider, interstitialTriggerProvider, cyririaBookmarkManagerProvider, frameInjectorProvider, recyclerViewStrategyProvider, skimageLoader, cyririaOfflineManagerProvider, articleParserProvider, appParserProvider, cyririaAnalyticsManagerProvider, textStyleHelperProvider, routerProvider, cyririaIntentHelper));
        }

        protected GaldeViaDynamicProvider getDynamicProvider() {
            // The GaldeVia-typed accessor delegates to dynamicProvider(), so both return a
            // CyririaDynamicProvider and both build a new one per call. Code that needs one shared
            // instance has to keep the first result.
            return dynamicProvider();
        }

        @Override
        public EventBus eventBus() {
            // Each call does eventBusProvider.get(). Whether all callers share one bus is decided by how
            // the eventBusProvider Provider was built, and this method adds no caching of its own.
            return eventBusProvider.get();
        }

        @Override
        public FollowManager<?> followManager() {
            // Not cached; each call asks the ScreenKit module.
            return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
        }

        @Override
        public Gson gson() {
            // Same rule as eventBus(): there is no caching here, and any reuse depends on the gsonProvider
            // Provider.
            return gsonProvider.get();
        }

        /**
         * The body is empty, so calling this leaves the argument unchanged. The method overrides a
         * CyririaComponent declaration, so its signature has to stay in step with that
         * declaration. The same holds for every other empty inject overload in this class.
         */
        @Override
        public void inject(SourcePointConsentManager sourcePointConsentManager) {
        }

        @Override
        public void inject(ReadToMeFeedBackFrame.ViewHolder viewHolder) {
        }

        @Override
        public void inject(DJPreferenceManager dJPreferenceManager) {
        }

        @Override
        public void inject(LandaZoCommentActivity landaZoCommentActivity) {
            // This activity is filled through its own setters rather than a members injector; both
            // values are the scoped Cyriria managers.
            landaZoCommentActivity.setUserManager(cyririaUserManagerProvider.get());
            landaZoCommentActivity.setAnalyticsManager(cyririaAnalyticsManagerProvider.get());
        }

        /**
         * Overloads are chosen by the declared type at the call site. A reference typed as
         * CyririaApp reaches this method, while one typed as ScreenKitApplication or
         * GaldeViaApplication reaches those overloads below.
         */
        @Override
        public void inject(CyririaApp cyririaApp) {
            injectCyririaApp(cyririaApp);
        }

        @Override
        public void inject(SubscriberTargetingDFPAdProvider.Injected injected) {
            injectDFPAdProviderInjected(injected);
        }

        @Override
        public void inject(CyririaAirshipModalActivity cyririaAirshipModalActivity) {
            injectCyririaAirshipModalActivity(cyririaAirshipModalActivity);
        }

        @Override
        public void inject(BackgroundOfflineMagazineWorker backgroundOfflineMagazineWorker) {
            injectBackgroundOfflineMagazineWorker(backgroundOfflineMagazineWorker);
        }

        @Override
        public void inject(CyririaWorkerFactoryImpl cyririaWorkerFactoryImpl) {
            injectCyririaWorkerFactoryImpl(cyririaWorkerFactoryImpl);
        }

        @Override
        public void inject(CyririaAdFrame.ViewHolderFactory viewHolderFactory) {
            injectCyririaAdFrameViewHolderFactory(viewHolderFactory);
        }

        @Override
        public void inject(MagazineArchiveFrame.ViewHolder viewHolder) {
            injectMagazineArchiveViewHolder(viewHolder);
        }

        @Override
        public void inject(PodcastFrame.ViewHolderFactory viewHolderFactory) {
            injectPodcastFrameViewHolderFactory(viewHolderFactory);
        }

        @Override
        public void inject(PodcastHeaderFrame.ViewHolder viewHolder) {
        }

        @Override
        public void inject(TickerListFrame tickerListFrame) {
            // This is the Cyriria TickerListFrame, not com.sylavel.galdevia.frame.TickerListFrame,
            // which has its own overload further down with a different injection helper.
            injectTickerListFrame2(tickerListFrame);
        }

        @Override
        public void inject(CyririaAnalyticsManager cyririaAnalyticsManager) {
            injectCyririaAnalyticsManager(cyririaAnalyticsManager);
        }

        @Override
        public void inject(BookmarkMigration bookmarkMigration) {
            injectBookmarkMigration(bookmarkMigration);
        }

        @Override
        public void inject(CyririaANotificationsManager.Injected injected) {
            injectNotificationsManagerInjected(injected);
        }

        @Override
        public void inject(CyririaSaveArticleService cyririaSaveArticleService) {
            injectCyririaSaveArticleService(cyririaSaveArticleService);
        }

        @Override
        public void inject(LauncherActivity launcherActivity) {
            injectLauncherActivity(launcherActivity);
        }

        @Override
        public void inject(CyririaArticleActivity cyririaArticleActivity) {
            injectCyririaArticleActivity(cyririaArticleActivity);
        }

        @Override
        public void inject(CyririaCollectionActivity cyririaCollectionActivity) {
            injectCyririaCollectionActivity(cyririaCollectionActivity);
        }

        @Override
        public void inject(TopTickerFrameHelper topTickerFrameHelper) {
            injectTopTickerFrameHelper(topTickerFrameHelper);
        }

        @Override
        public void inject(HoldingsActivity holdingsActivity) {
            injectHoldingsActivity(holdingsActivity);
        }

        @Override
        public void inject(HoldingsAdapter holdingsAdapter) {
        }

        @Override
        public void inject(InterestTopicsActivity interestTopicsActivity) {
            injectInterestTopicsActivity(interestTopicsActivity);
        }

        @Override
        public void inject(InterestsActivity interestsActivity) {
            injectInterestsActivity(interestsActivity);
        }

        @Override
        public void inject(MagazineActivity magazineActivity) {
            injectMagazineActivity(magazineActivity);
        }

        @Override
        public void inject(MagazineArchiveActivity magazineArchiveActivity) {
            injectMagazineArchiveActivity(magazineArchiveActivity);
        }

        @Override
        public void inject(MarketListActivity marketListActivity) {
            injectMarketListActivity(marketListActivity);
        }

        @Override
        public void inject(MarketListAdapter marketListAdapter) {
        }

        @Override
        public void inject(PodcastCollectionActivity podcastCollectionActivity) {
            injectPodcastCollectionActivity(podcastCollectionActivity);
        }

        @Override
        public void inject(PodcastHalfScreenPlayer podcastHalfScreenPlayer) {
            injectPodcastHalfScreenPlayer(podcastHalfScreenPlayer);
        }

        @Override
        public void inject(CyririaPreferenceFragment cyririaPreferenceFragment) {
            injectCyririaPreferenceFragment(cyririaPreferenceFragment);
        }

        @Override
        public void inject(KeyQuoteDataActivity keyQuoteDataActivity) {
            injectKeyQuoteDataActivity(keyQuoteDataActivity);
        }

        @Override
        public void inject(QuotePageActivity quotePageActivity) {
            injectQuotePageActivity(quotePageActivity);
        }

        @Override
        public void inject(CyririaBookmarkCollectionScreenView cyririaBookmarkCollectionScreenView) {
            injectCyririaBookmarkCollectionScreenView(cyririaBookmarkCollectionScreenView);
        }

        @Override
        public void inject(SavedArticlesActivity savedArticlesActivity) {
            injectSavedArticlesActivity(savedArticlesActivity);
        }

        @Override
        public void inject(SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        @Override
        public void inject(SplashAcquisitionActivity splashAcquisitionActivity) {
            injectSplashAcquisitionActivity(splashAcquisitionActivity);
        }

        @Override
        public void inject(CyririaLinkAddition linkAddition) {
        }

        @Override
        public void inject(TickerAddition tickerAddition) {
        }

        @Override
        public void inject(SelectQuoteActivity selectQuoteActivity) {
            injectSelectQuoteActivity(selectQuoteActivity);
        }

        @Override
        public void inject(WatchListActivity watchListActivity) {
            injectWatchListActivity(watchListActivity);
        }

        @Override
        public void inject(CyririaRouteAddition cyririaRouteAddition) {
        }

        /**
         * Reached only by references declared as ScreenKitApplication; see the CyririaApp and
         * GaldeViaApplication overloads for the other application types.
         */
        @Override
        public void inject(ScreenKitApplication screenKitApplication) {
            injectScreenKitApplication(screenKitApplication);
        }

        @Override
        public void inject(FrameInjected injected) {
            injectFrameInjected(injected);
        }

        @Override
        public void inject(FrameViewHolderInjected injected) {
            injectFrameViewHolderInjected(injected);
        }

        @Override
        public void inject(TooltipFragment.Injected injected) {
            injectInjected5(injected);
        }

        @Override
        public void inject(TooltipView.Injected injected) {
            injectInjected6(injected);
        }

        @Override
        public void inject(ContainerInjected injected) {
            injectContainerInjected(injected);
        }

        @Override
        public void inject(FrameAdapter.Injected injected) {
            injectInjected(injected);
        }

        @Override
        public void inject(TextView textView) {
            injectTextView(textView);
        }

        @Override
        public void inject(BaseContainerScreenFragment.Injected injected) {
            injectInjected20(injected);
        }

        @Override
        public void inject(CustomHttpHeadersFragment.Injected injected) {
            injectInjected4(injected);
        }

        @Override
        public void inject(SKAppSettingsFragment.Injected injected) {
            injectInjected3(injected);
        }

        @Override
        public void inject(BaseTheaterFragment.Injected injected) {
            injectInjected2(injected);
        }

        @Override
        public void inject(DataTransforms dataTransforms) {
            injectDataTransforms(dataTransforms);
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectWebViewActivity(webViewActivity);
        }

        @Override
        public void inject(ScheduledEventBroadcastReceiver.Injected injected) {
            // The broadcast receiver's holder gets the shared bus.
            ScheduledEventBroadcastReceiver_Injected_MembersInjector.injectEventBus(injected, eventBusProvider.get());
        }

        @Override
        public void inject(com.sylavel.galdevia.frame.SleepTimerFrame.SleepTimerInjected injected) {
            // This SleepTimerInjected is the one in com.sylavel.galdevia.frame, not the audio
            // SleepTimerFrame imported above. The root gives it the ScreenKit event scheduler,
            // while the audio subcomponent injects the audio one.
            com.sylavel.galdevia.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector.injectEventScheduler(injected,
                    ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory.providesEventScheduler(screenKitDynamicProviderModule));
        }

        /**
         * The PDF bookmark frame has no injected members.
         */
        @Override
        public void inject(PdfBookmarkFrame pdfBookmarkFrame) {
        }

        @Override
        public void inject(GaldeViaApplication galdeViaApplication) {
            // The GaldeVia application path: the launch helper plus six GaldeVia members.
            injectGaldeViaApplication(galdeViaApplication);
        }

        @Override
        public void inject(WorkerFactoryImpl workerFactoryImpl) {
            injectWorkerFactoryImpl(workerFactoryImpl);
        }

        @Override
        public void inject(BannerFrame.Injected injected) {
            injectInjected14(injected);
        }

        public void inject(BannerFrame bannerFrame) {
        }

        @Override
        public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
            injectArticleFrameInjected(injected);
        }

        @Override
        public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
            injectBookmarkArticleFrameInjected(injected);
        }

        @Override
        public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
            injectEmptyBookmarkFrameInjected(injected);
        }

        @Override
        public void inject(ExpandableFrame.ViewHolder viewHolder) {
            injectViewHolder3(viewHolder);
        }

        @Override
        public void inject(FollowFrameInjected injected) {
            injectFollowFrameInjected(injected);
        }

        @Override
        public void inject(LocationFrame.LocationFrameInjected injected) {
            injectLocationFrameInjected(injected);
        }

        @Override
        public void inject(RadioListFrame.RadioListInjected injected) {
            injectRadioListInjected(injected);
        }

        @Override
        public void inject(ScreenFrame.ViewHolder viewHolder) {
            injectViewHolder2(viewHolder);
        }

        @Override
        public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
            injectScrollingGalleryFrameInjected(injected);
        }

        public void inject(ScrollingGalleryFrame.ViewHolder viewHolder) {
        }

        @Override
        public void inject(ShareQuoteFrame.Injected injected) {
            injectInjected15(injected);
        }

        @Override
        public void inject(TextToSpeechFrame.Injected injected) {
            injectInjected16(injected);
        }

        /**
         * Fully qualified because the imported Cyriria TickerListFrame has the same simple name
         * and its own overload above. Java picks between the two from the argument's declared type
         * at the call site, not its runtime class, and the two overloads call different helpers.
         */
        @Override
        public void inject(com.sylavel.galdevia.frame.TickerListFrame tickerListFrame) {
            injectTickerListFrame(tickerListFrame);
        }

        @Override
        public void inject(TwitterFrame.Injected injected) {
            injectInjected13(injected);
        }

        @Override
        public void inject(VimeoFrame.ViewHolder viewHolder) {
            injectViewHolder(viewHolder);
        }

        @Override
        public void inject(WeatherFrame weatherFrame) {
            injectWeatherFrame(weatherFrame);
        }

        @Override
        public void inject(WebEmbedFrame.Injected injected) {
            injectInjected19(injected);
        }

        @Override
        public void inject(WebViewFrame.Injected injected) {
            injectInjected12(injected);
        }

        @Override
        public void inject(YouTubeFrame.Injected injected) {
            injectInjected18(injected);
        }

        @Override
        public void inject(ArticleShareContent.Injected injected) {
            injectInjected8(injected);
        }

        @Override
        public void inject(DeepLinkActivity deepLinkActivity) {
            injectDeepLinkActivity(deepLinkActivity);
        }

        @Override
        public void inject(ArticleScreenView.Injected injected) {
            injectInjected9(injected);
        }

        @Override
        public void inject(FullscreenImageGalleryActivity.Injected activity) {
            injectInjected7(activity);
        }

        @Override
        public void inject(BookmarkScreenView.Injected bookmarkScreenView) {
            injectInjected11(bookmarkScreenView);
        }

        @Override
        public void inject(CollectionScreenView.Injected collectionScreenView) {
            injectInjected10(collectionScreenView);
        }

        @Override
        public void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator) {
            injectTabImageBackgroundAnimator(tabImageBackgroundAnimator);
        }

        @Override
        public void inject(NKAppSettingsFragment.Injected nkAppSettingsFragmentInjected) {
            injectInjected17(nkAppSettingsFragmentInjected);
        }

        @Override
        public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory remoteViewFactory) {
            injectLatestNewsRemoteViewFactory(remoteViewFactory);
        }

        @Override
        public void inject(LatestNewsRemoteViewService remoteViewService) {
            injectLatestNewsRemoteViewService(remoteViewService);
        }

        @Override
        public RemoteConfig remoteConfig() {
            // Not cached; a direct module call on each use.
            return ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule);
        }

        @Override
        public TypefaceCache typefaceCache() {
            // Not cached; a direct module call on each use.
            return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
        }

        @Override
        public CyririaTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
            // A new theater builder per call; it needs an Activity before its _build() succeeds.
            return new CyririaTheaterSubcomponentBuilder(cyririaComponentImpl);
        }

        public GaldeViaTheaterSubcomponent.Builder getTheaterSubcomponentBuilder() {
            // The GaldeVia-typed accessor hands out the Cyriria builder. Code that only knows the GaldeVia
            // supertype still builds a CyririaTheaterSubcomponent with the Cyriria injection methods.
            // Each call returns a fresh builder.
            return theaterSubcomponentBuilder();
        }
        // Accessors for the theater, screen and audio subcomponents, in the style of those above.
        static Provider accessApplication(CyririaComponentImpl component) {
            // The application provider itself. The video and audio subcomponents capture it when
            // their default factories are created.
            return component.applicationProvider;
        }

        static SKAppConfig accessAppConfig(CyririaComponentImpl component) {
            // The plain ScreenKit config, with no provider involved.
            return component.appConfig;
        }

        static NKAppConfig accessNkAppConfig(CyririaComponentImpl component) {
            return component.nkAppConfig;
        }

        static GaldeViaDynamicProviderModule accessGaldeViaDynamicProviderModule(CyririaComponentImpl component) {
            // The GaldeVia module itself, for direct bookmark, interstitial and search calls.
            return component.galdeViaDynamicProviderModule;
        }

        static Provider accessEventBus(CyririaComponentImpl component) {
            // The scoped bus provider shared with theater, screen and audio subcomponents.
            return component.eventBusProvider;
        }

        static Provider accessPreferenceManager(CyririaComponentImpl component) {
            return component.cyririaPreferenceManagerProvider;
        }

        static Provider accessRepositoryManager(CyririaComponentImpl component) {
            return component.cyririaRepositoryManagerProvider;
        }

        static Provider accessForceUpdateDialog(CyririaComponentImpl component) {
            return component.djAppForceUpdateDialogProvider;
        }

        static Provider accessMessageBanner(CyririaComponentImpl component) {
            return component.messageBannerProvider;
        }
    }

    /**
     * Theater-level subcomponent created from the root builder together with an Activity. It serves
     * the Cyriria and GaldeVia activity injection methods.
     */
    private static final class CyririaTheaterSubcomponentImpl extends CyririaTheaterSubcomponent {
        /**
         * The root component. This subcomponent reaches the root's state through its static access
         * helpers.
         */
        private final CyririaComponentImpl componentImpl;

        /**
         * Self-reference passed to each screen subcomponent builder.
         */
        private final CyririaTheaterSubcomponentImpl theaterSubcomponentImpl = this;

        /**
         * Scoped to this theater subcomponent. It is set in initialize and shared by both
         * dynamic-provider accessors.
         */
        private Provider<GaldeViaTheaterDynamicProvider> galdeViaTheaterDynamicProvider;

        private CyririaTheaterSubcomponentImpl(CyririaComponentImpl componentImpl,
                Activity activityParam) {
            // Assigned before initialize runs.
            this.componentImpl = componentImpl;
            initialize(activityParam);
        }

        private void initialize(Activity activityParam) {
            // DoubleCheck.provider creates the GaldeViaTheaterDynamicProvider lazily on the first get()
            // and returns that same instance afterwards, even across threads. The cache belongs to this
            // subcomponent instance, so each theater subcomponent gets its own provider rather than one
            // shared app-wide.
            this.galdeViaTheaterDynamicProvider = DoubleCheck.provider(GaldeViaTheaterDynamicProvider_Factory.create());
        }

        @Override
        protected ScreenKitTheaterDynamicProvider dynamicProvider() {
            // Both overrides return the one cached object, so ScreenKit code asking for the base type
            // and GaldeVia code asking for the subtype share a single dynamic provider.
            return getDynamicProvider();
        }

        @Override
        protected GaldeViaTheaterDynamicProvider getDynamicProvider() {
            return galdeViaTheaterDynamicProvider.get();
        }

        @Override
        public CyririaScreenSubComponent.Builder screenSubcomponentBuilder() {
            // A new screen builder per call, tied to both this subcomponent and the root.
            return new CyririaScreenSubComponentBuilder(componentImpl, theaterSubcomponentImpl);
        }

        public GaldeViaScreenSubcomponent.Builder getScreenSubcomponentBuilder() {
            // Same pattern as the theater builder: callers using the GaldeVia type still get the Cyriria
            // screen subcomponent, tied to this theater subcomponent and its root.
            return screenSubcomponentBuilder();
        }

        @CanIgnoreReturnValue
        private CyririaArticleActivity injectCyririaArticleActivity(CyririaArticleActivity instance) {
            // The same eleven members as the root's injectCyririaArticleActivity, each read
            // through an access helper and cast. A cast that does not match the provider's actual
            // type throws ClassCastException when this runs.
            CyririaArticleActivity_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.accessNkAppConfig(componentImpl));
            CyririaArticleActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            CyririaArticleActivity_MembersInjector.injectShareToken(instance, (ShareTokenService) CyririaComponentImpl.accessShareTokenService(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectPreferences(instance, (CyririaPreferenceManager) CyririaComponentImpl.accessPreferenceManager(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectUserManager(instance, (CyririaUserManager) CyririaComponentImpl.accessUserManager(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.accessAnalyticsManager(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectPodcastMiniPlayer(instance, CyririaComponentImpl.accessPodcastMiniPlayer(componentImpl));
            CyririaArticleActivity_MembersInjector.injectWelredor(instance, (Welredor) CyririaComponentImpl.accessWelredor(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectWelredorHelper(instance, (WelredorHelper) CyririaComponentImpl.accessWelredorHelper(componentImpl).get());
            CyririaArticleActivity_MembersInjector.injectSourcePointConsentManager(instance, (CyririaSourcePointConsentManager) CyririaComponentImpl.accessSourcePointConsentManager(componentImpl).get());
            // accessNetwork returns the root's ScreenKit network provider, so this is the same
            // Network the root injects.
            CyririaArticleActivity_MembersInjector.injectNetwork(instance, (com.news.screens.repository.network.Network) CyririaComponentImpl.accessNetwork(componentImpl).get());
            return instance;
        }

        @Override
        public void inject(CyririaArticleActivity activity) {
            injectCyririaArticleActivity(activity);
        }

        @CanIgnoreReturnValue
        private CyririaCollectionActivity injectCyririaCollectionActivity(
                CyririaCollectionActivity instance) {
            // Mirrors the root's collection activity list member for member, through access
            // helpers.
            CyririaCollectionActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.accessAnalyticsManager(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectRepositoryManager(instance, (CyririaRepositoryManager) CyririaComponentImpl.accessRepositoryManager(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectDjAppForceUpdateDialog(instance, (DJAppForceUpdateDialog) CyririaComponentImpl.accessForceUpdateDialog(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectCyririaMessageBanner(instance, (CyririaMessageBanner) CyririaComponentImpl.accessMessageBanner(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectPodcastMiniPlayer(instance, CyririaComponentImpl.accessPodcastMiniPlayer(componentImpl));
            // A new helper per injection, as in the root.
            CyririaCollectionActivity_MembersInjector.injectDeprecationMessageHelper(instance, new DeprecationMessageHelper());
            CyririaCollectionActivity_MembersInjector.injectWelredor(instance, (Welredor) CyririaComponentImpl.accessWelredor(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectWelredorHelper(instance, (WelredorHelper) CyririaComponentImpl.accessWelredorHelper(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectSourcePointConsentManager(instance, (CyririaSourcePointConsentManager) CyririaComponentImpl.accessSourcePointConsentManager(componentImpl).get());
            CyririaCollectionActivity_MembersInjector.injectCyririaPreferenceManager(instance, (CyririaPreferenceManager) CyririaComponentImpl.accessPreferenceManager(componentImpl).get());
            return instance;
        }

        @Override
        public void inject(CyririaCollectionActivity activity) {
            injectCyririaCollectionActivity(activity);
        }

        @CanIgnoreReturnValue
        private SavedArticlesActivity injectSavedArticlesActivity(SavedArticlesActivity instance) {
            // Mirrors the root's saved articles list, through access helpers.
            SavedArticlesActivity_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            SavedArticlesActivity_MembersInjector.injectUserManager(instance, (CyririaUserManager) CyririaComponentImpl.accessUserManager(componentImpl).get());
            SavedArticlesActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.accessAnalyticsManager(componentImpl).get());
            SavedArticlesActivity_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.accessEventBus(componentImpl).get());
            SavedArticlesActivity_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            SavedArticlesActivity_MembersInjector.injectRepositoryManager(instance, (CyririaRepositoryManager) CyririaComponentImpl.accessRepositoryManager(componentImpl).get());
            return instance;
        }

        @Override
        public void inject(SavedArticlesActivity activity) {
            injectSavedArticlesActivity(activity);
        }

        @CanIgnoreReturnValue
        private ScreenActivity injectScreenActivity(ScreenActivity instance) {
            // Only the router, from a direct ScreenKit module call.
            ScreenActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            return instance;
        }

        @Override
        public void inject(ScreenActivity activity) {
            injectScreenActivity(activity);
        }

        @CanIgnoreReturnValue
        private TheaterActivity.Injected injectInjected(TheaterActivity.Injected instance) {
            // Fourteen members. Scoped root objects come through access helpers and casts, and the
            // rest come from direct calls on the ScreenKit module.
            TheaterActivity_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.accessEventBus(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.accessAppConfig(componentImpl));
            TheaterActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectTextScaleCycler(instance, (TextScaleCycler) CyririaComponentImpl.accessTextScaleCycler(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) CyririaComponentImpl.accessSchedulersProvider(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            // The scoped factory from initializeMediaProviders, so every theater activity shares
            // it.
            TheaterActivity_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, (TheaterActivityViewModelFactory) CyririaComponentImpl.accessTheaterActivityViewModelFactory(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) CyririaComponentImpl.accessAppReviewPromptManager(componentImpl).get());
            return instance;
        }

        @Override
        public void inject(TheaterActivity.Injected injected) {
            injectInjected(injected);
        }

        @CanIgnoreReturnValue
        private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
                PersistedScreenPresenterInjected instance) {
            // The positioner comes from a direct ScreenKit module call.
            PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            return instance;
        }

        @Override
        public void inject(PersistedScreenPresenterInjected injected) {
            injectPersistedScreenPresenterInjected(injected);
        }

        /**
         * Supplies the GaldeVia-specific members of the article theater activity. The base
         * TheaterActivity members are set only by a separate inject(TheaterActivity.Injected) call.
         */
        @CanIgnoreReturnValue
        private ArticleTheaterActivity.Injected injectInjected2(
                ArticleTheaterActivity.Injected instance) {
            // The config comes from the root, the intent helper from the ScreenKit module, and the
            // three managers from the GaldeVia module.
            ArticleTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.accessNkAppConfig(componentImpl));
            ArticleTheaterActivity_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            ArticleTheaterActivity_Injected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            ArticleTheaterActivity_Injected_MembersInjector.injectInterstitialTrigger(instance, GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            ArticleTheaterActivity_Injected_MembersInjector.injectRecentlyViewedManager(instance, GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            return instance;
        }

        @Override
        public void inject(ArticleTheaterActivity.Injected injected) {
            injectInjected2(injected);
        }

        /**
         * Only the GaldeVia app config is set here; base theater members need their own inject call, as
         * with the article theater.
         */
        @CanIgnoreReturnValue
        private CollectionTheaterActivity.Injected injectInjected3(
                CollectionTheaterActivity.Injected instance) {
            CollectionTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.accessNkAppConfig(componentImpl));
            return instance;
        }

        @Override
        public void inject(CollectionTheaterActivity.Injected injected) {
            injectInjected3(injected);
        }
    }

    // Builds screen subcomponents for one theater subcomponent. Neither dynamic-module setter
    // stores anything.
    private static final class CyririaScreenSubComponentBuilder extends CyririaScreenSubComponent.Builder {
        private final CyririaComponentImpl componentImpl;

        private final CyririaTheaterSubcomponentImpl theaterSubcomponent;

        private CyririaScreenSubComponentBuilder(CyririaComponentImpl componentImpl,
                CyririaTheaterSubcomponentImpl theaterSubcomponent) {
            this.componentImpl = componentImpl;
            this.theaterSubcomponent = theaterSubcomponent;
        }

        // The module is not used by this component; the argument is only null-checked.
        @Override
        @Deprecated
        protected CyririaScreenSubComponentBuilder setGaldeViaScreenDynamicProviderModule(
                GaldeViaScreenDynamicProviderModule galdeViaScreenDynamicProviderModule) {
            Preconditions.checkNotNull(galdeViaScreenDynamicProviderModule);
            return this;
        }

        // The module is not used by this component; the argument is only null-checked.
        @Override
        @Deprecated
        protected CyririaScreenSubComponentBuilder setScreenKitScreenDynamicProviderModule(
                ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
            Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
            return this;
        }

        @Override
        public CyririaScreenSubComponent _build() {
            // No required inputs, so _build() returns a new screen subcomponent without any check.
            return new CyririaScreenSubComponentImpl(componentImpl, theaterSubcomponent);
        }
    }

    // Screen-level injector holding the root and its theater parent.
    private static final class CyririaScreenSubComponentImpl extends CyririaScreenSubComponent {
        private final CyririaComponentImpl componentImpl;

        private final CyririaTheaterSubcomponentImpl theaterSubcomponent;

        private final CyririaScreenSubComponentImpl screenSubcomponentImpl = this;

        private CyririaScreenSubComponentImpl(CyririaComponentImpl componentImpl,
                CyririaTheaterSubcomponentImpl theaterSubcomponent) {
            this.componentImpl = componentImpl;
            this.theaterSubcomponent = theaterSubcomponent;
        }

        /**
         * Both dynamic-provider accessors return a fresh GaldeViaScreenDynamicProvider on each call. No
         * instance is cached, so callers must not rely on identity between calls.
         */
        @Override
        protected ScreenKitScreenDynamicProvider dynamicProvider() {
            return getDynamicProvider();
        }

        @Override
        protected GaldeViaScreenDynamicProvider getDynamicProvider() {
            // Constructed directly, with no injection and no cache.
            return new GaldeViaScreenDynamicProvider();
        }

        @Override
        public void inject(BaseContainerView.Injected injected) {
            injectInjected(injected);
        }

        @Override
        public void inject(ArticleScreenView.Injected injected) {
            injectInjected2(injected);
        }

        @Override
        public void inject(BookmarkScreenView.Injected injected) {
            injectInjected4(injected);
        }

        @Override
        public void inject(CollectionScreenView.Injected injected) {
            injectInjected3(injected);
        }

        @CanIgnoreReturnValue
        private BaseContainerView.Injected injectInjected(BaseContainerView.Injected instance) {
            // Eight members: the config, scoped schedulers and network receiver from the root, and
            // five direct ScreenKit module calls.
            BaseContainerView_Injected_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.accessAppConfig(componentImpl));
            BaseContainerView_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            BaseContainerView_Injected_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            BaseContainerView_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) CyririaComponentImpl.accessSchedulersProvider(componentImpl).get());
            BaseContainerView_Injected_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) CyririaComponentImpl.accessNetworkReceiver(componentImpl).get());
            // Uses the ScreenKit user manager binding, not CyririaUserManager, which only the Cyriria
            // activities receive.
            BaseContainerView_Injected_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            BaseContainerView_Injected_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            BaseContainerView_Injected_MembersInjector.injectBackgroundHelper(instance, ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory.providesScreenBackgroundHelper(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            return instance;
        }

        @CanIgnoreReturnValue
        private ArticleScreenView.Injected injectInjected2(ArticleScreenView.Injected instance) {
            // The same four members as the root's ArticleScreenView injector.
            ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.accessEventBus(componentImpl).get());
            ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) CyririaComponentImpl.accessAppReviewPromptManager(componentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BookmarkScreenView.Injected injectInjected4(BookmarkScreenView.Injected instance) {
            // Only the GaldeVia bookmark manager, from a module call.
            BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            return instance;
        }

        /**
         * The search repository comes from the GaldeVia module and the theater repository from the
         * ScreenKit module, each by a direct call per injection.
         */
        @CanIgnoreReturnValue
        private CollectionScreenView.Injected injectInjected3(CollectionScreenView.Injected instance) {
            CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.accessNkAppConfig(componentImpl));
            CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(CyririaComponentImpl.accessGaldeViaDynamicProviderModule(componentImpl)));
            return instance;
        }
    }

    // Builds theater subcomponents. An Activity is required, and the two dynamic-module setters
    // only null-check their arguments.
    private static final class CyririaTheaterSubcomponentBuilder extends CyririaTheaterSubcomponent.Builder {
        /**
         * Null until activity() runs. If it never does, _build() throws IllegalStateException with
         * the message "android.app.Activity must be set".
         */
        private Activity activity;

        private final CyririaComponentImpl componentImpl;

        private CyririaTheaterSubcomponentBuilder(CyririaComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        // The module is not used by this component; the argument is only null-checked.
        @Override
        @Deprecated
        protected CyririaTheaterSubcomponentBuilder setGaldeViaTheaterDynamicProviderModule(
                GaldeViaTheaterDynamicProviderModule galdeViaTheaterDynamicProviderModule) {
            Preconditions.checkNotNull(galdeViaTheaterDynamicProviderModule);
            return this;
        }

        // The module is not used by this component; the argument is only null-checked.
        @Override
        @Deprecated
        protected CyririaTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
                ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
            Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
            return this;
        }

        @Override
        public CyririaTheaterSubcomponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public CyririaTheaterSubcomponent _build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each _build() gives a new theater subcomponent with its own scoped dynamic provider.
            return new CyririaTheaterSubcomponentImpl(componentImpl, activity);
        }
    }

    /**
     * Builder for the PDF subcomponent; the module is optional.
     */
    private static final class PdfSubcomponentBuilder extends PdfSubcomponent.DefaultBuilder {
        private final CyririaComponentImpl componentImpl;

        /**
         * Null unless the setter runs, in which case _build() supplies a default module.
         */
        private PdfDynamicProviderModule pdfDynamicProviderModule;

        private PdfSubcomponentBuilder(CyririaComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        protected PdfSubcomponentBuilder setPdfDynamicProviderModule(
                PdfDynamicProviderModule pdfDynamicProviderModule) {
            this.pdfDynamicProviderModule = Preconditions.checkNotNull(pdfDynamicProviderModule);
            return this;
        }

        @Override
        public PdfSubcomponent _build() {
            // The default is stored back on the builder. A builder reused after _build() therefore
            // keeps the module it created, and a second _build() shares it.
            if (pdfDynamicProviderModule == null) {
                this.pdfDynamicProviderModule = new PdfDynamicProviderModule();
            }
            return new PdfSubcomponentImpl(componentImpl, pdfDynamicProviderModule);
        }
    }

    /**
     * PDF injector: the intent helper and page renderer come from the module's dynamic provider,
     * the file and bookmark managers from the app component.
     */
    private static final class PdfSubcomponentImpl extends PdfSubcomponent {
        /**
         * The root component, whose fields this subcomponent reads directly.
         */
        private final CyririaComponentImpl componentImpl;

        private final PdfDynamicProviderModule pdfDynamicProviderModule;

        /**
         * This and the page renderer provider below are unscoped defaults built from the root's
         * application provider, so each get() reruns the companion factory method.
         */
        private final Provider<PdfIntentHelper> defaultPdfIntentHelperProvider;

        private final Provider<PdfPageRenderer> defaultPdfPageRendererProvider;

        private PdfSubcomponentImpl(CyririaComponentImpl componentImpl,
                PdfDynamicProviderModule pdfDynamicProviderModule) {
            this.componentImpl = componentImpl;
            this.pdfDynamicProviderModule = pdfDynamicProviderModule;
            // Reads the root's private field directly, which nested classes of one outer class may
            // do.
            this.defaultPdfIntentHelperProvider = PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory.create(componentImpl.applicationProvider);
            this.defaultPdfPageRendererProvider = PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory.create(componentImpl.applicationProvider);
        }

        @Override
        protected PdfDynamicProvider dynamicProvider() {
            // A new provider per call, given the two default providers before it is returned.
            PdfDynamicProvider provider = PdfDynamicProvider_Factory.newInstance();
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(provider, defaultPdfIntentHelperProvider);
            PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(provider, defaultPdfPageRendererProvider);
            return provider;
        }

        @Override
        public void inject(PdfFrameInjected target) {
            // Resolves the root's scoped file manager straight from its field; bookmarkManager()
            // then asks the GaldeVia module.
            PdfFrameInjected_MembersInjector.injectFileManager(target, componentImpl.mediaFileManagerProvider.get());
            PdfFrameInjected_MembersInjector.injectBookmarkManager(target, componentImpl.bookmarkManager());
            // The intent helper comes from this subcomponent's module through a direct call per
            // injection.
            PdfFrameInjected_MembersInjector.injectIntentHelper(target, PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory.providesPdfIntentHelper(pdfDynamicProviderModule));
        }

        @Override
        public void inject(PdfActivity target) {
            // The page renderer comes from a direct module call per injection.
            PdfActivity_MembersInjector.injectPdfPageRenderer(target, PdfDynamicProviderModule_ProvidesPdfPageRendererFactory.providesPdfPageRenderer(pdfDynamicProviderModule));
        }

        @Override
        public void inject(GlidePdfPageRendererAdapter.Injected target) {
            // The adapter's holder is set through its own setter, not a members injector.
            target.setPdfPageRenderer(PdfDynamicProviderModule_ProvidesPdfPageRendererFactory.providesPdfPageRenderer(pdfDynamicProviderModule));
        }
    }

    /**
     * Builder for the video subcomponent. VideoConfig is required; the dynamic provider module is
     * optional.
     */
    private static final class VideoSubcomponentBuilder extends CyririaVideoSubcomponent.Builder {
        /**
         * Required; _build() throws IllegalStateException if videoConfig() was never called.
         */
        private VideoConfig videoConfig;

        /**
         * Optional; when it is null, _build() supplies a default module.
         */
        private VideoDynamicProviderModule videoDynamicProviderModule;

        private final CyririaComponentImpl componentImpl;

        private VideoSubcomponentBuilder(CyririaComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        protected VideoSubcomponentBuilder setVideoDynamicProviderModule(
                VideoDynamicProviderModule videoDynamicProviderModule) {
            this.videoDynamicProviderModule = Preconditions.checkNotNull(videoDynamicProviderModule);
            return this;
        }

        @Override
        public VideoSubcomponentBuilder videoConfig(VideoConfig videoConfig) {
            this.videoConfig = Preconditions.checkNotNull(videoConfig);
            return this;
        }

        @Override
        public CyririaVideoSubcomponent _build() {
            Preconditions.checkBuilderRequirement(videoConfig, VideoConfig.class);
            // Same default-on-null rule as the PDF builder, and the created module stays on this
            // builder.
            if (videoDynamicProviderModule == null) {
                this.videoDynamicProviderModule = new VideoDynamicProviderModule();
            }
            // A new defaults module per _build(); the dynamic module and the config are passed by
            // reference.
            return new VideoSubcomponentImpl(componentImpl, videoDynamicProviderModule, new VideoDynamicProviderDefaultsModule(), videoConfig);
        }
    }

    /**
     * Video injector: the intent helper comes from VideoDynamicProviderModule, memoized per instance
     * of this class; the player view gets the VideoConfig given to the builder.
     */
    private static final class VideoSubcomponentImpl extends CyririaVideoSubcomponent {
        /**
         * The builder's VideoConfig, given unchanged to each player view.
         */
        private final VideoConfig videoConfig;

        /**
         * Scoped to this video subcomponent, so video frames injected through one subcomponent
         * share one intent helper.
         */
        private final Provider<VideoIntentHelper> videoIntentHelperProvider;

        /**
         * Unscoped default helper built from the root's application and video URI transformer,
         * handed to each new dynamic provider.
         */
        private final Provider<VideoIntentHelper> defaultVideoIntentHelperProvider;

        private VideoSubcomponentImpl(CyririaComponentImpl componentImpl,
                VideoDynamicProviderModule videoDynamicProviderModuleParam,
                VideoDynamicProviderDefaultsModule videoDynamicProviderDefaultsModuleParam,
                VideoConfig videoConfigParam) {
            this.videoConfig = videoConfigParam;
            this.videoIntentHelperProvider = DoubleCheck.provider(VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory.create(videoDynamicProviderModuleParam));
            // Reads the root's videoUriTransformer field directly. That transformer is scoped at
            // the root, so it is shared with the Cyriria and GaldeVia intent helpers.
            this.defaultVideoIntentHelperProvider = VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory.create(videoDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl), componentImpl.videoUriTransformer);
        }

        @Override
        protected VideoDynamicProvider dynamicProvider() {
            // A new dynamic provider per call, given the default intent helper provider.
            VideoDynamicProvider provider = VideoDynamicProvider_Factory.newInstance();
            VideoDynamicProvider_MembersInjector.injectSetDefaultVideoIntentHelper(provider, defaultVideoIntentHelperProvider);
            return provider;
        }

        @Override
        public void inject(VideoFrame.Injected injected) {
            // The scoped module intent helper, not the default one given to dynamic providers.
            VideoFrame_Injected_MembersInjector.injectIntentHelper(injected, videoIntentHelperProvider.get());
        }

        @Override
        public void inject(VideoPlayerView.Injected injected) {
            // The same VideoConfig object for every player view.
            VideoPlayerView_Injected_MembersInjector.injectConfig(injected, videoConfig);
        }
    }

    // Builder for the audio subcomponent. AudioConfig is required, and the dynamic module falls
    // back to a default when none is set.
    private static final class AudioSubcomponentBuilder extends BaseAudioSubcomponent.Builder {
        /**
         * Null until audioConfig() runs; _build() rejects null.
         */
        private AudioConfig audioConfig;

        private AudioDynamicProviderModule audioDynamicProviderModule;

        private final CyririaComponentImpl componentImpl;

        private AudioSubcomponentBuilder(CyririaComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        protected AudioSubcomponentBuilder setAudioDynamicProviderModule(
                AudioDynamicProviderModule audioDynamicProviderModule) {
            this.audioDynamicProviderModule = Preconditions.checkNotNull(audioDynamicProviderModule);
            return this;
        }

        @Override
        public AudioSubcomponentBuilder audioConfig(AudioConfig audioConfig) {
            this.audioConfig = Preconditions.checkNotNull(audioConfig);
            return this;
        }

        @Override
        public BaseAudioSubcomponent _build() {
            // If audioConfig() was never called, this throws IllegalStateException with
            // "com.sylavel.galdevia.audio.AudioConfig must be set".
            Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
            if (audioDynamicProviderModule == null) {
                this.audioDynamicProviderModule = new AudioDynamicProviderModule();
            }
            // A new defaults module per _build(); the dynamic module created above stays on this
            // builder.
            return new AudioSubcomponentImpl(componentImpl, audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
        }
    }

    // Audio injector. Six scoped module objects are shared by the service, frames and views
    // injected through one subcomponent, and unscoped defaults go to each new dynamic provider.
    private static final class AudioSubcomponentImpl extends BaseAudioSubcomponent {
        /**
         * Kept for the direct media controller manager call in the text-to-speech frame injector.
         */
        private final AudioDynamicProviderModule audioDynamicProviderModule;

        private final CyririaComponentImpl componentImpl;

        private final AudioSubcomponentImpl audioSubcomponentImpl = this;

        /**
         * This and the five provider fields below are the scoped dynamic-module objects, one set
         * per audio subcomponent.
         */
        private Provider<MediaModelTransform> mediaModelTransformProvider;

        private Provider<PlayerManager> playerManagerProvider;

        private Provider<MediaSessionManager> mediaSessionManagerProvider;

        private Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

        private Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

        private Provider<AudioIntentHelper> audioIntentHelperProvider;

        /**
         * The default-prefixed fields are unscoped, so each get() reruns the defaults factory.
         */
        private Provider<MediaModelTransform> defaultMediaModelTransformProvider;

        private Provider<MediaSessionManager> defaultMediaSessionManagerProvider;

        private Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider;

        private Provider<MediaSessionConnectorHelper> defaultMediaSessionConnectorHelperProvider;

        private Provider<AnalyticsListener> analyticsListenerProvider;

        private Provider<AnalyticsListener> defaultAnalyticsListenerProvider;

        private Provider<PlayerManager> defaultPlayerManagerProvider;

        /**
         * InstanceFactory over the builder's config, captured by the default notification helper.
         */
        private Provider<AudioConfig> audioConfigProvider;

        private Provider<MediaNotificationHelper> defaultMediaNotificationHelperProvider;

        private Provider<MediaBrowserHelper> defaultMediaBrowserHelperProvider;

        private Provider<AudioIntentHelper> defaultAudioIntentHelperProvider;

        private Provider<MediaControllerManager> defaultMediaControllerManagerProvider;

        /**
         * The plain config, given to the audio service.
         */
        private final AudioConfig audioConfig;

        private AudioSubcomponentImpl(CyririaComponentImpl componentImpl,
                AudioDynamicProviderModule audioDynamicProviderModuleParam,
                AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModuleParam,
                AudioConfig audioConfigParam) {
            this.componentImpl = componentImpl;
            this.audioDynamicProviderModule = audioDynamicProviderModuleParam;
            this.audioConfig = audioConfigParam;
            // componentImpl is assigned above, and initialize reads it through the root's access
            // helpers, so that assignment must come first.
            initialize(audioDynamicProviderModuleParam, audioDynamicProviderDefaultsModuleParam, audioConfigParam);
        }

        private void initialize(final AudioDynamicProviderModule audioDynamicProviderModuleParam,
                final AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModuleParam,
                final AudioConfig audioConfigParam) {
            // These six scoped module providers come first because several defaults below capture
            // them.
            this.mediaModelTransformProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create(audioDynamicProviderModuleParam));
            this.playerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModuleParam));
            this.mediaSessionManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory.create(audioDynamicProviderModuleParam));
            this.mediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModuleParam));
            this.mediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModuleParam));
            this.audioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModuleParam));
            this.defaultMediaModelTransformProvider = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create(audioDynamicProviderDefaultsModuleParam);
            // Captures the root application and the scoped module player manager assigned earlier
            // in this method.
            this.defaultMediaSessionManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl), playerManagerProvider);
            // Captures the scoped model transform.
            this.defaultMediaSessionConnectorHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create(audioDynamicProviderDefaultsModuleParam, mediaModelTransformProvider);
            // Captures the root's bus provider through accessEventBus.
            this.defaultAnalyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessEventBus(componentImpl));
            // This and the analytics listener on the next line must stay above the default player
            // manager, which captures both; moving them below it would hand that factory null
            // fields.
            this.mediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create(audioDynamicProviderModuleParam));
            this.analyticsListenerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create(audioDynamicProviderModuleParam));
            // Captures the root application and the two scoped module providers just above.
            this.defaultPlayerManagerProvider = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl), mediaSessionConnectorHelperProvider, analyticsListenerProvider);
            this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
            // Six captures: the root application, this config, the root's dynamic-module version
            // checker and image loader, and this subcomponent's scoped intent helper.
            this.defaultMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl), audioConfigProvider, CyririaComponentImpl.accessVersionChecker(componentImpl), audioIntentHelperProvider, CyririaComponentImpl.accessImageLoader(componentImpl));
            this.defaultMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl));
            this.defaultAudioIntentHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl));
            // Captures the root application and the scoped browser helper.
            this.defaultMediaControllerManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory.create(audioDynamicProviderDefaultsModuleParam, CyririaComponentImpl.accessApplication(componentImpl), mediaBrowserHelperProvider);
        }

        @Override
        protected AudioDynamicProvider dynamicProvider() {
            // A new dynamic provider per call; injectAudioDynamicProvider sets its nine default
            // providers.
            AudioDynamicProvider result = AudioDynamicProvider_Factory.newInstance();
            injectAudioDynamicProvider(result);
            return result;
        }

        @Override
        public void inject(AudioService.Injected injected) {
            injectAudioService(injected);
        }

        @Override
        public void inject(AudioControlView.Injected injected) {
            injectAudioControlView(injected);
        }

        @Override
        public void inject(AudioFrame.Injected injected) {
            injectAudioFrame(injected);
        }

        @Override
        public void inject(AudioTextToSpeechFrame.Injected injected) {
            injectAudioTextToSpeechFrame(injected);
        }

        @Override
        public void inject(SleepTimerFrame.SleepTimerInjected injected) {
            injectSleepTimerFrame(injected);
        }

        @CanIgnoreReturnValue
        private AudioDynamicProvider injectAudioDynamicProvider(AudioDynamicProvider instance) {
            // Nine default providers, all unscoped, so each get() made through the dynamic
            // provider runs its defaults factory again.
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, defaultMediaModelTransformProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, defaultMediaSessionManagerProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, defaultMediaSessionConnectorHelperProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, defaultAnalyticsListenerProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, defaultPlayerManagerProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, defaultMediaNotificationHelperProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, defaultMediaBrowserHelperProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, defaultAudioIntentHelperProvider);
            AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, defaultMediaControllerManagerProvider);
            return instance;
        }

        @CanIgnoreReturnValue
        private AudioService.Injected injectAudioService(AudioService.Injected instance) {
            // The service gets its config, the version checker from a root module call and four
            // scoped module objects.
            AudioService_Injected_MembersInjector.injectAudioConfig(instance, audioConfig);
            AudioService_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            // The same scoped player manager that the default media session manager captured.
            AudioService_Injected_MembersInjector.injectPlayerManager(instance, playerManagerProvider.get());
            AudioService_Injected_MembersInjector.injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
            AudioService_Injected_MembersInjector.injectNotificationHelper(instance, mediaNotificationHelperProvider.get());
            AudioService_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AudioControlView.Injected injectAudioControlView(AudioControlView.Injected instance) {
            // Only the text style helper, from a direct root module call.
            AudioControlView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(CyririaComponentImpl.accessScreenKitDynamicProviderModule(componentImpl)));
            return instance;
        }

        @CanIgnoreReturnValue
        private AudioFrame.Injected injectAudioFrame(AudioFrame.Injected instance) {
            // The frame shares the browser helper and model transform with the service and other
            // frames of this subcomponent.
            AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
            AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AudioTextToSpeechFrame.Injected injectAudioTextToSpeechFrame(AudioTextToSpeechFrame.Injected instance) {
            // A direct module call per injection, not a stored provider.
            AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaControllerManager(instance, AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory.providesMediaControllerManager(audioDynamicProviderModule));
            AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SleepTimerFrame.SleepTimerInjected injectSleepTimerFrame(SleepTimerFrame.SleepTimerInjected instance) {
            // The scoped module intent helper of this subcomponent.
            SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance, audioIntentHelperProvider.get());
            return instance;
        }
    }
}
