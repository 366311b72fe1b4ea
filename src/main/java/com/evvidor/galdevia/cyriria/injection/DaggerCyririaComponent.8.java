package com.evvidor.galdevia.cyriria.injection;
import android.app.Application;
import android.content.SharedPreferences;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame_ViewHolderFactory_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame_ViewHolderFactory_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.SearchArticleUseCase;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.repository.datasource.SearchCloudDatasource;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer_Factory;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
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
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.Background;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.galdevia.downloads.provider.WorkerProvider;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.galdevia.frame.ExpandableFrame;
import com.sylavel.galdevia.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.ScreenFrame;
import com.sylavel.galdevia.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.VimeoFrame;
import com.sylavel.galdevia.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.galdevia.frame.WeatherFrame;
import com.sylavel.galdevia.frame.WeatherFrame_MembersInjector;
import com.sylavel.galdevia.util.Network;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerCyririaComponent {

    /**
     * Holds the object graph for CyririaComponent. The inject methods fill in members of instances
     * created elsewhere, and the static access methods expose private state to outside code.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {
        /**
         * These Provider fields are not final and are not assigned in the code shown. Each must be
         * set before any inject or access method runs, otherwise the get() calls below throw
         * NullPointerException.
         */
        private Provider<ImageLoader> imageLoader2;
        private Provider<CyririaPreferenceManager> cyririaPreferenceManager;
        private Provider<DylanService> dylanService;
        private Provider<NetworkReceiver> networkReceiver;
        private Provider<OskarService> oskarService;
        private Provider<Retrofit> retrofit;
        private Provider<ShareTokenService> shareTokenService;
        private Provider<TypeRegistry<Background>> backgroundTypeRegistry;
        private Provider<VersionChecker> moduleVersionChecker;
        private Provider<DataUpdater<TickerInfo>> tickerDataUpdater;
        private Provider<DataService<WeatherInfo>> weatherDataService;
        private Provider<DataUpdater<WeatherInfo>> weatherDataUpdater;
        private Provider<AppReviewPromptPresenter> appReviewPromptPresenter;
        private Provider<AppReviewPromptManager> appReviewPromptManager;
        private Provider<TextScaleCycler> textScaleCycler;
        private Provider<Application> application2;
        private Provider<PaywallManager> paywallManager2;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<CyririaUserManager> userManager2;
        private Provider<AppUpdateManager> appUpdateManager;
        private Provider<CyririaAnalyticsManager> analyticsManager2;
        private Provider<AppLaunchHelper> appLaunchHelper;
        private Provider<EventBus> eventBus;
        private Provider<CyririaSourcePointConsentManager> sourcePointConsentManager;
        private Provider<SchedulersProvider> schedulersProvider;
        private Provider<Welredor> welredor;
        private Provider<RxSharedPreferences> rxSharedPreferences;
        private Provider<WelredorHelper> welredorHelper;
        private Provider<Preference<Float>> textScalePreference;
        private Provider<FrameRegistry> frameRegistry2;
        private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;
        private Provider<File> cacheDir2;
        private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactory;
        private final CyririaComponentImpl self = this;
        /**
         * Configs and modules are final and fixed for the lifetime of the component. Module
         * factory methods are called on them at each injection instead of being held behind a
         * Provider.
         */
        private final SKAppConfig appConfig;
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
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
         * Only the ScreenKit app config is set. A TextView injected here gets nothing else from
         * this component.
         */
        @CanIgnoreReturnValue
        private TextView injectTextView(TextView view) {
            TextView_MembersInjector.injectAppConfig(view, appConfig);
            return view;
        }

        /**
         * The ticker updater comes from a Provider, while network() builds a fresh Network for
         * each frame.
         */
        @CanIgnoreReturnValue
        private com.sylavel.galdevia.frame.TickerListFrame injectTickerListFrame(com.sylavel.galdevia.frame.TickerListFrame frame) {
            com.sylavel.galdevia.frame.TickerListFrame_MembersInjector.injectTickerDataUpdater(frame, tickerDataUpdater.get());
            com.sylavel.galdevia.frame.TickerListFrame_MembersInjector.injectNetwork(frame, network());
            return frame;
        }

        /**
         * The numeric suffixes on these injectViewHolder methods keep apart the overloads for the
         * nested ViewHolder types of different frames.
         */
        @CanIgnoreReturnValue
        private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder holder) {
            VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
            VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(holder, cacheDir2.get());
            return holder;
        }

        @CanIgnoreReturnValue
        private ScreenFrame.ViewHolder injectViewHolder2(ScreenFrame.ViewHolder holder) {
            ScreenFrame_ViewHolder_MembersInjector.injectEventBus(holder, eventBus.get());
            return holder;
        }

        /**
         * Expandable frames receive the whole frame view holder registry, so they can create
         * holders for the frames nested inside them.
         */
        @CanIgnoreReturnValue
        private ExpandableFrame.ViewHolder injectViewHolder3(ExpandableFrame.ViewHolder holder) {
            ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(holder, frameViewHolderRegistry.get());
            return holder;
        }

        /**
         * Mirrors the ticker frame: a weather updater from its Provider plus a fresh Network.
         */
        @CanIgnoreReturnValue
        private WeatherFrame injectWeatherFrame(WeatherFrame frame) {
            WeatherFrame_MembersInjector.injectWeatherDataUpdater(frame, weatherDataUpdater.get());
            WeatherFrame_MembersInjector.injectNetwork(frame, network());
            return frame;
        }

        /**
         * Web view and chrome clients, version checker and UI mode helper come straight from the
         * ScreenKit module on each injection. Only the event bus goes through a Provider.
         */
        @CanIgnoreReturnValue
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            WebViewActivity_MembersInjector.injectSKWebViewClient(activity,
                    ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectSkWebChromeClient(activity,
                    ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectEventBus(activity, eventBus.get());
            WebViewActivity_MembersInjector.injectVersionChecker(activity,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            WebViewActivity_MembersInjector.injectUiModeHelper(activity,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return activity;
        }

        /**
         * Each call passes a newly built set of worker providers, so a factory injected twice ends
         * up with two separate sets.
         */
        @CanIgnoreReturnValue
        private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl impl) {
            WorkerFactoryImpl_MembersInjector.injectProviders(impl, setOfWorkerProvider());
            return impl;
        }

        // Static accessors give outside code access to this component's private state.
        static Provider accessAnalyticsManager(CyririaComponentImpl component) {
            return component.analyticsManager2;
        }

        /**
         * The ad view holder factory needs only the Barron's user manager.
         */
        @CanIgnoreReturnValue
        private CyririaAdFrame.ViewHolderFactory injectCyririaAdFrameViewHolderFactory(CyririaAdFrame.ViewHolderFactory factory) {
            CyririaAdFrame_ViewHolderFactory_MembersInjector.injectCyririaUserManager(factory, userManager2.get());
            return factory;
        }

        static Provider accessAppReviewPromptManager(CyririaComponentImpl component) {
            return component.appReviewPromptManager;
        }

        /**
         * All four managers are taken from their Providers at injection time. Replacing a manager
         * later does not reach a factory that was already injected.
         */
        @CanIgnoreReturnValue
        private PodcastFrame.ViewHolderFactory injectPodcastFrameViewHolderFactory(PodcastFrame.ViewHolderFactory factory) {
            PodcastFrame_ViewHolderFactory_MembersInjector.injectPreferenceManager(factory, cyririaPreferenceManager.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectUserManager(factory, userManager2.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectAnalyticsManager(factory, analyticsManager2.get());
            PodcastFrame_ViewHolderFactory_MembersInjector.injectSourcePointConsentManager(factory, sourcePointConsentManager.get());
            return factory;
        }

        static Provider accessSourcePointConsentManager(CyririaComponentImpl component) {
            return component.sourcePointConsentManager;
        }

        /**
         * Router and user manager come from the ScreenKit module. The Barron's user manager held
         * in userManager2 is not used here, so the two may be different objects.
         */
        @CanIgnoreReturnValue
        private WatchListActivity injectWatchListActivity(WatchListActivity activity) {
            WatchListActivity_MembersInjector.injectRouter(activity,
                    ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
            WatchListActivity_MembersInjector.injectUserManager(activity,
                    ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
            WatchListActivity_MembersInjector.injectDylan(activity, dylanService.get());
            WatchListActivity_MembersInjector.injectOskar(activity, oskarService.get());
            WatchListActivity_MembersInjector.injectCyririaAnalyticsManager(activity, analyticsManager2.get());
            WatchListActivity_MembersInjector.injectNetwork(activity, network());
            return activity;
        }

        static Provider accessNetworkReceiver(CyririaComponentImpl component) {
            return component.networkReceiver;
        }

        /**
         * Builds a PodcastMiniPlayer and then injects its members. Nothing is cached, so every
         * caller gets the result of a separate build.
         */
        private PodcastMiniPlayer podcastMiniPlayer() {
            return injectPodcastMiniPlayer(PodcastMiniPlayer_Factory.newInstance());
        }

        static Provider accessWelredor(CyririaComponentImpl component) {
            return component.welredor;
        }

        /**
         * Each call builds a new chain: a datasource from the current Retrofit, a repository over
         * that datasource, then the use case with the analytics manager.
         */
        private SearchArticleUseCase searchArticleUseCase() {
            return new SearchArticleUseCase(searchRepository(), analyticsManager2.get());
        }

        /**
         * Builds a new Network around the application on every call, so each frame or activity
         * injected below gets its own instance rather than a shared one.
         */
        private Network network() {
            return new Network(application);
        }

        static Provider accessSchedulersProvider(CyririaComponentImpl component) {
            return component.schedulersProvider;
        }

        /**
         * retrofit must be assigned before this runs, because its get() is called at the moment
         * the datasource is built.
         */
        private SearchCloudDatasource searchCloudDatasource() {
            return SearchModule_ProvideSearchCloudDatasourceFactory.provideSearchCloudDatasource(searchModule, retrofit.get());
        }

        static Provider accessTextScaleCycler(CyririaComponentImpl component) {
            return component.textScaleCycler;
        }

        private com.evvidor.galdevia.cyriria.repository.SearchRepository searchRepository() {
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

        /**
         * Article entries take a text scale cycler, bookmark and recently-viewed managers, the
         * event bus and a bar style applier. The applier is requested from the module again here,
         * separately from the other entry methods.
         */
        private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
            return GaldeViaFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(galdeViaFragmentsModule,
                    textScaleCycler.get(), GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule),
                    eventBus.get(),
                    GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(galdeViaDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        /**
         * Collection entries need only the text scale cycler and a bar style applier, unlike
         * article entries.
         */
        private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
            return GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(galdeViaFragmentsModule,
                    textScaleCycler.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
            return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule,
                    ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
        }

        private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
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
            return GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(galdeViaFragmentsModule,
                    nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule),
                    ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        }

        static Provider accessUserManager(CyririaComponentImpl component) {
            return component.userManager2;
        }

        static Provider accessImageLoader(CyririaComponentImpl component) {
            return component.imageLoader2;
        }

        static Provider accessWelredorHelper(CyririaComponentImpl component) {
            return component.welredorHelper;
        }

        /**
         * The factory provider is given a newly built entry set, so entry instances are not shared
         * between two factory providers.
         */
        private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
            return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule,
                    setOfScreenViewModelEntry());
        }

        /**
         * Builds four fresh entries on every call. ImmutableSet keeps them in this order (simple,
         * empty, collection, article), drops a later entry that equals an earlier one, and throws
         * NullPointerException if any provider method returns null.
         */
        private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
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
         * These three worker providers (download, Airship, ID-token refresh) make up the whole set
         * given to WorkerFactoryImpl. A worker type not listed here is not offered by this set.
         */
        private Set<WorkerProvider> setOfWorkerProvider() {
            return ImmutableSet.of(provideDownloadWorkerProvider(),
                    BNWorkerModule_ProvideAirshipWorkerProviderFactory.provideAirshipWorkerProvider(bnWorkerModule),
                    BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory.provideRefreshIdTokenWorkerProvider(bnWorkerModule));
        }

        static Provider accessShareTokenService(CyririaComponentImpl component) {
            return component.shareTokenService;
        }

        /**
         * Builds a TextScale and injects its members, with no caching between calls.
         */
        private TextScale textScale() {
            return injectTextScale(TextScale_Factory.newInstance());
        }

        /**
         * Same pattern as the screen factory provider, using the two theater entries.
         */
        private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
            return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule,
                    setOfTheaterViewModelEntry());
        }

        static Provider accessVersionChecker(CyririaComponentImpl component) {
            return component.moduleVersionChecker;
        }

        /**
         * Returns the module itself rather than a Provider, so a caller can invoke module factory
         * methods directly.
         */
        static ScreenKitDynamicProviderModule accessScreenKitDynamicProviderModule(CyririaComponentImpl component) {
            return component.screenKitDynamicProviderModule;
        }

        /**
         * Hands out the Provider itself, so each caller decides when get() is called.
         */
        static Provider accessTheaterActivityViewModelFactory(CyririaComponentImpl component) {
            return component.theaterActivityViewModelFactory;
        }

        /**
         * Unlike most of the accessors nearby, this returns an instance instead of a Provider, and
         * it builds a new player each time it is called.
         */
        static PodcastMiniPlayer accessPodcastMiniPlayer(CyririaComponentImpl component) {
            return component.podcastMiniPlayer();
        }

        /**
         * The notifications manager is built with the consent manager current at this moment,
         * taken from its Provider.
         */
        private CyririaANotificationsManager cyririaANotificationsManager() {
            return new CyririaANotificationsManager(application, sourcePointConsentManager.get());
        }
    }
}
