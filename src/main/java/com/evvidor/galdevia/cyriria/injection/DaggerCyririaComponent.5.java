package com.evvidor.galdevia.cyriria.injection;
import android.app.Application;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.podcast.PodcastHalfScreenPlayer_MembersInjector;
import com.evvidor.galdevia.cyriria.ads.DFPAdProvider2;
import com.evvidor.galdevia.cyriria.ads.DFPAdProvider2_Injected_MembersInjector;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.SlingerService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager_Injected_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService_MembersInjector;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity_MembersInjector;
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
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCyririaComponent {

  /**
   * Each inject method fills an object created elsewhere (activity, fragment, service, player or
   * worker factory) and returns that same object. Module and config fields are final and read
   * directly. The Provider fields are neither final nor initialized, so each must be assigned
   * before any inject method reads it, or its get() throws NullPointerException.
   */
  private static final class CyririaComponentImpl extends CyririaComponent {
    /**
     * Router, intent helper, paywall manager, user manager and app repository are requested from
     * this module on every injection through static factory calls. Whether callers share one
     * object is decided by the module methods, not by this class.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final FrameRegistry frameRegistry;

    /**
     * Passed as-is to BookmarkMigration and QuotePageActivity, so both receive the same config
     * instance this component was built with.
     */
    private final NKAppConfig nkAppConfig;

    /**
     * The same provideBookmarkManager call feeds the preference fragment, save-article service,
     * bookmark migration and saved-articles screen. Whether they share one bookmark manager
     * depends on that module method.
     */
    private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

    private final CyririaDebugModule debugModule;

    private final CyririaModule cyririaModule;

    private final SKAppConfig appConfig;

    /**
     * Two File providers exist; the preference fragment's file cache comes from this one, not from
     * cacheDir2.
     */
    private Provider<File> cacheDir;

    private Provider<CyririaPreferenceManager> cyririaPreferenceManager;

    private Provider<CyririaRepositoryManager> repositoryManager;

    private Provider<CyririaOfflineManager> offlineManager2;

    private Provider<Application> application2;

    private Provider<SKAppConfig> skAppConfig;

    private Provider<NetworkReceiver> networkReceiver;

    private Provider<GsonBuilder> gsonBuilder;

    private Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsAdapterFactory;

    private Provider<ColorParser> colorParser;

    private Provider<ColorStyleHelper> colorStyleHelper;

    /**
     * Kept next to the Provider-typed tooltip factory below; the two fields are separate and are
     * not interchangeable.
     */
    private TooltipViewModelFactory_Factory tooltipViewModelFactory;

    private Provider<TooltipViewModelFactory.Factory> tooltipViewModelFactoryProvider;

    private Provider<AppReviewPromptManager> appReviewPromptManager;

    private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryAdapterFactory;

    private Provider<TypeRegistry<Theater<?, ?>>> theaterTypeRegistry;

    private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterAdapterFactory;

    private Provider<TypeRegistry<Addition>> additionTypeRegistry;

    private Provider<RuntimeTypeAdapterFactory<Addition>> additionAdapterFactory;

    private Provider<TypeRegistry<Action>> actionTypeRegistry;

    private Provider<RuntimeTypeAdapterFactory<Action>> actionAdapterFactory;

    private Provider<TypeRegistry<Background>> backgroundTypeRegistry;

    private Provider<RuntimeTypeAdapterFactory<Background>> backgroundAdapterFactory;

    private Provider<Class<? extends VendorExtensions>> vendorExtensionsClass;

    private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsAdapterFactory;

    private Provider<DylanService> dylanService;

    /**
     * The Cyriria user manager used by most screens. HoldingsActivity instead receives the user
     * manager from screenKitDynamicProviderModule, so the two may be different objects.
     */
    private Provider<CyririaUserManager> userManager2;

    private Provider<OskarService> oskarService;

    private Provider<CyririaAnalyticsManager> analyticsManager2;

    private Provider<AutocompleteService> autocompleteService;

    private Provider<EventBus> eventBus;

    private Provider<MichelangeloService> michelangeloService;

    private Provider<SlingerService> slingerService;

    private Provider<CyririaSourcePointConsentManager> sourcePointConsentManager;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<Welredor> welredor;

    /**
     * Used only for InterestTopicsActivity, alongside the Welredor instance and the consent
     * manager.
     */
    private Provider<WelredorHelper> welredorHelper;

    private Provider<File> cacheDir2;

    @CanIgnoreReturnValue
    private CyririaPreferenceFragment injectCyririaPreferenceFragment(CyririaPreferenceFragment fragment) {
      CyririaPreferenceFragment_MembersInjector.injectUserManager(fragment, userManager2.get());
      CyririaPreferenceFragment_MembersInjector.injectRouter(fragment,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      CyririaPreferenceFragment_MembersInjector.injectIntentHelper(fragment,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      CyririaPreferenceFragment_MembersInjector.injectOfflineManager(fragment, offlineManager2.get());
      CyririaPreferenceFragment_MembersInjector.injectPreferences(fragment, cyririaPreferenceManager.get());
      CyririaPreferenceFragment_MembersInjector.injectFileCache(fragment, cacheDir.get());
      CyririaPreferenceFragment_MembersInjector.injectBookmarkManager(fragment,
          GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      CyririaPreferenceFragment_MembersInjector.injectAnalyticsManager(fragment, analyticsManager2.get());
      CyririaPreferenceFragment_MembersInjector.injectRepositoryBuilder(fragment,
          ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      CyririaPreferenceFragment_MembersInjector.injectSchedulersProvider(fragment, schedulersProvider.get());
      CyririaPreferenceFragment_MembersInjector.injectSourcePointConsentManager(fragment, sourcePointConsentManager.get());
      // The debug entry point is taken from debugModule on every fragment injection.
      CyririaPreferenceFragment_MembersInjector.injectDebugProvider(fragment,
          CyririaDebugModule_ProvideDebugActivityFactory.provideDebugActivity(debugModule));
      CyririaPreferenceFragment_MembersInjector.injectWelredor(fragment, welredor.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    private CyririaSaveArticleService injectCyririaSaveArticleService(CyririaSaveArticleService service) {
      CyririaSaveArticleService_MembersInjector.injectBookmarkManager(service,
          GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      CyririaSaveArticleService_MembersInjector.injectArticleRepository(service,
          GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(galdeViaDynamicProviderModule));
      return service;
    }

    @CanIgnoreReturnValue
    private CyririaWorkerFactoryImpl injectCyririaWorkerFactoryImpl(CyririaWorkerFactoryImpl impl) {
      // setOfWorkerProvider() is called on each injection, so every worker factory gets the set
      // built at that moment.
      CyririaWorkerFactoryImpl_MembersInjector.injectProviders(impl, setOfWorkerProvider());
      return impl;
    }

    @CanIgnoreReturnValue
    private BookmarkMigration injectBookmarkMigration(BookmarkMigration migration) {
      BookmarkMigration_MembersInjector.injectBookmarkManager(migration,
          GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      BookmarkMigration_MembersInjector.injectArticleRepository(migration,
          GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(galdeViaDynamicProviderModule));
      // Migration gets both the GaldeVia bookmark manager and the Cyriria repository manager, so
      // both must be available before it runs.
      BookmarkMigration_MembersInjector.injectAppConfig(migration, nkAppConfig);
      BookmarkMigration_MembersInjector.injectRepositoryManager(migration, repositoryManager.get());
      return migration;
    }

    @CanIgnoreReturnValue
    private HoldingsActivity injectHoldingsActivity(HoldingsActivity activity) {
      // This is the ScreenKit user manager, not userManager2, unlike MarketListActivity and the
      // other Cyriria screens.
      HoldingsActivity_MembersInjector.injectUserManager(activity,
          ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
      HoldingsActivity_MembersInjector.injectDylan(activity, dylanService.get());
      HoldingsActivity_MembersInjector.injectOskar(activity, oskarService.get());
      HoldingsActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      return activity;
    }

    @CanIgnoreReturnValue
    private DFPAdProvider2.Injected injectDFPAdProviderInjected(DFPAdProvider2.Injected injected) {
      DFPAdProvider2_Injected_MembersInjector.injectUserManager(injected, userManager2.get());
      // The ad request loader comes straight from cyririaModule on each injection, not through a
      // stored provider.
      DFPAdProvider2_Injected_MembersInjector.injectAmazonDTBAdRequest(injected,
          CyririaModule_ProvideAmazonTamLoaderFactory.provideAmazonTamLoader(cyririaModule));
      DFPAdProvider2_Injected_MembersInjector.injectConsentManager(injected, sourcePointConsentManager.get());
      return injected;
    }

    @CanIgnoreReturnValue
    private CyririaANotificationsManager.Injected injectNotificationsManagerInjected(
        CyririaANotificationsManager.Injected injected) {
      CyririaANotificationsManager_Injected_MembersInjector.injectUserManager(injected, userManager2.get());
      return injected;
    }

    @CanIgnoreReturnValue
    private InterestTopicsActivity injectInterestTopicsActivity(InterestTopicsActivity activity) {
      InterestTopicsActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      InterestTopicsActivity_MembersInjector.injectWelredor(activity, welredor.get());
      InterestTopicsActivity_MembersInjector.injectWelredorHelper(activity, welredorHelper.get());
      InterestTopicsActivity_MembersInjector.injectCyririaSourcePointConsentManager(activity, sourcePointConsentManager.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private InterestsActivity injectInterestsActivity(InterestsActivity activity) {
      // The router goes in through the ScreenActivity injector, so this activity is used as a
      // ScreenActivity and that inherited field is set before the activity's own fields.
      ScreenActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      InterestsActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      // podcastMiniPlayer() is called on each injection rather than read from a provider field, so
      // each screen gets whatever that method returns at that call.
      InterestsActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      return activity;
    }

    @CanIgnoreReturnValue
    private KeyQuoteDataActivity injectKeyQuoteDataActivity(KeyQuoteDataActivity activity) {
      KeyQuoteDataActivity_MembersInjector.injectDylan(activity, dylanService.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
      LauncherActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      LauncherActivity_MembersInjector.injectUserManager(activity, userManager2.get());
      LauncherActivity_MembersInjector.injectPreferenceManager(activity, cyririaPreferenceManager.get());
      LauncherActivity_MembersInjector.injectCyririaOfflineManager(activity, offlineManager2.get());
      LauncherActivity_MembersInjector.injectCyririaAnalyticsManager(activity, analyticsManager2.get());
      // The notifications manager comes from cyririaANotificationsManager() on each launch
      // injection, not from a stored provider.
      LauncherActivity_MembersInjector.injectCyririaANotificationsManager(activity, cyririaANotificationsManager());
      LauncherActivity_MembersInjector.injectCyririaSourcePointConsentManager(activity, sourcePointConsentManager.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private MagazineActivity injectMagazineActivity(MagazineActivity activity) {
      ScreenActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      MagazineActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private MagazineArchiveActivity injectMagazineArchiveActivity(MagazineArchiveActivity activity) {
      // The router is set twice here, first into the field the ScreenActivity injector targets and
      // then into this class's own field. Each call asks the module separately, so the two fields
      // hold the same router only if providesRouter returns a shared instance.
      ScreenActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      MagazineArchiveActivity_MembersInjector.injectPreferenceManager(activity, cyririaPreferenceManager.get());
      MagazineArchiveActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      MagazineArchiveActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      MagazineArchiveActivity_MembersInjector.injectCyririaOfflineManager(activity, offlineManager2.get());
      MagazineArchiveActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      return activity;
    }

    @CanIgnoreReturnValue
    private MarketListActivity injectMarketListActivity(MarketListActivity activity) {
      MarketListActivity_MembersInjector.injectUserManager(activity, userManager2.get());
      MarketListActivity_MembersInjector.injectAutocomplete(activity, autocompleteService.get());
      MarketListActivity_MembersInjector.injectDylan(activity, dylanService.get());
      MarketListActivity_MembersInjector.injectOskar(activity, oskarService.get());
      MarketListActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      MarketListActivity_MembersInjector.injectAnalytics(activity, analyticsManager2.get());
      MarketListActivity_MembersInjector.injectPaywallManager(activity,
          ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
      // network() is called per injection; no provider field holds the network object.
      MarketListActivity_MembersInjector.injectNetwork(activity, network());
      MarketListActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      MarketListActivity_MembersInjector.injectWelredor(activity, welredor.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private PodcastCollectionActivity injectPodcastCollectionActivity(PodcastCollectionActivity activity) {
      ScreenActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      PodcastCollectionActivity_MembersInjector.injectPodcastMiniPlayer(activity, podcastMiniPlayer());
      PodcastCollectionActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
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
      PodcastMiniPlayer_MembersInjector.injectPreferenceManager(player, cyririaPreferenceManager.get());
      PodcastMiniPlayer_MembersInjector.injectCyririaAnalyticsManager(player, analyticsManager2.get());
      return player;
    }

    @CanIgnoreReturnValue
    private QuotePageActivity injectQuotePageActivity(QuotePageActivity activity) {
      QuotePageActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
      QuotePageActivity_MembersInjector.injectRouter(activity,
          ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      QuotePageActivity_MembersInjector.injectAutocomplete(activity, autocompleteService.get());
      QuotePageActivity_MembersInjector.injectDylan(activity, dylanService.get());
      QuotePageActivity_MembersInjector.injectMichelangelo(activity, michelangeloService.get());
      QuotePageActivity_MembersInjector.injectSlinger(activity, slingerService.get());
      QuotePageActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      return activity;
    }

    @CanIgnoreReturnValue
    private SavedArticlesActivity injectSavedArticlesActivity(SavedArticlesActivity activity) {
      SavedArticlesActivity_MembersInjector.injectPaywallManager(activity,
          ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
      SavedArticlesActivity_MembersInjector.injectUserManager(activity, userManager2.get());
      SavedArticlesActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager2.get());
      SavedArticlesActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      SavedArticlesActivity_MembersInjector.injectBookmarkManager(activity,
          GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      SavedArticlesActivity_MembersInjector.injectRepositoryManager(activity, repositoryManager.get());
      return activity;
    }

  }
}
