package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.common.consent.SourcePointConsentManager;
import com.evvidor.common.podcast.BaseAudioSubcomponent;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.ads.DFPAdProvider2;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastHeaderFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsAdapter;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListAdapter;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.galdevia.cyriria.ui.ticker.CyririaLinkAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerAddition;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.evvidor.galdevia.cyriria.utils.CyririaRouteAddition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipFragment;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.widget.TooltipView;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.galdevia.frame.BannerFrame;
import com.sylavel.galdevia.frame.BaseArticleFrame;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame;
import com.sylavel.galdevia.frame.ExpandableFrame;
import com.sylavel.galdevia.frame.FollowFrameInjected;
import com.sylavel.galdevia.frame.LocationFrame;
import com.sylavel.galdevia.frame.RadioListFrame;
import com.sylavel.galdevia.frame.ScreenFrame;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame;
import com.sylavel.galdevia.frame.ShareQuoteFrame;
import com.sylavel.galdevia.frame.TextToSpeechFrame;
import com.sylavel.galdevia.frame.TwitterFrame;
import com.sylavel.galdevia.frame.VimeoFrame;
import com.sylavel.galdevia.frame.WeatherFrame;
import com.sylavel.galdevia.frame.WebEmbedFrame;
import com.sylavel.galdevia.frame.WebViewFrame;
import com.sylavel.galdevia.frame.YouTubeFrame;
import com.sylavel.galdevia.ui.ArticleShareContent;
import com.sylavel.galdevia.ui.DeepLinkActivity;
import com.sylavel.galdevia.ui.article.ArticleScreenView;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.internal.DaggerGenerated;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation; it declares no state of its own.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

    /**
     * The concrete CyririaComponent. Its bindings live in the Provider fields, and each inject
     * overload hands its target to a matching inject helper or, where the body is empty, does
     * nothing. The class is private, so only code inside DaggerCyririaComponent can create or
     * reach it.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {

        /**
         * Alias of this, used where the component hands itself on or reads its own fields, as in
         * audioSubcomponentBuilder() and dynamicProvider(). It is always the same object as this.
         */
        private final CyririaComponentImpl self = this;

        /**
         * One Provider per binding. Accessors call get() on demand, so each lookup is deferred
         * until a caller asks, and whether get() returns a shared or a new object depends on how
         * each Provider was built.
         */
        private Provider<ImageUriTransformer> imageUriTransformer;
        private Provider<StorageProvider> storageProvider;
        private Provider<File> cacheDir;
        private Provider<StatFsProvider> statFsProvider;
        private Provider<CyririaImageLoader> imageLoader3;
        private Provider<DomainKeyProvider> domainKeyProvider;
        private Provider<CyririaOfflineManager> offlineManager2;
        private Provider<PersistenceManager> persistenceManager;
        private Provider<CustomHttpSettings> customHttpSettings;
        private Provider<AppRepository> appRepository;
        private Provider<SKAppConfig> skAppConfig;
        private Provider<ColorStyleHelper> colorStyleHelper;
        /**
         * Held as the concrete TooltipViewModelFactory_Factory, unlike its neighbours, which are
         * typed as Provider. The next field holds the Provider of TooltipViewModelFactory.Factory
         * separately.
         */
        private TooltipViewModelFactory_Factory tooltipViewModelFactory;
        private Provider<TooltipViewModelFactory.Factory> tooltipViewModelFactoryProvider;
        private Provider<NetworkReceiver> networkReceiver;
        private Provider<GsonBuilder> gsonBuilder;
        private Provider<RuntimeTypeAdapterFactory<FrameParams>> frameParamsAdapterFactory;
        private Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryAdapterFactory;
        private Provider<Class<? extends VendorExtensions>> vendorExtensionsClass;
        private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsAdapterFactory;
        private Provider<TypeRegistry<Theater<?, ?>>> theaterTypeRegistry;
        private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterAdapterFactory;
        private Provider<TypeRegistry<Addition>> additionTypeRegistry;
        private Provider<RuntimeTypeAdapterFactory<Addition>> additionAdapterFactory;
        private Provider<TypeRegistry<Action>> actionTypeRegistry;
        private Provider<RuntimeTypeAdapterFactory<Action>> actionAdapterFactory;
        private Provider<CyririaInterstitialTrigger> interstitialTrigger2;
        private Provider<RuntimeTypeAdapterFactory<Background>> backgroundAdapterFactory;
        private Provider<CyririaBookmarkManager> cyririaBookmarkManager;
        private Provider<ColorParser> colorParser;
        private Provider<CyririaFrameInjector> cyririaFrameInjector;
        private Provider<FieldValidator> fieldValidator;
        private Provider<RecyclerViewStrategy> recyclerViewStrategy2;
        /**
         * Validators keyed by class. A class that is absent from this map gets no validator from
         * this binding.
         */
        private Provider<Map<Class<?>, FieldValidator>> fieldValidatorMap;
        private Provider<ArticleParser> articleParser2;
        private Provider<AppParser> appParser;
        private Provider<Gson> gson;
        private Provider<DataService<TickerInfo>> tickerDataService;
        private Provider<DataUpdater<TickerInfo>> tickerDataUpdater;
        private Provider<TextStyleHelper> textStyleHelper2;
        private Provider<DataService<WeatherInfo>> weatherDataService;
        private Provider<Router> cyririaRouter;
        private Provider<DataUpdater<WeatherInfo>> weatherDataUpdater;
        private Provider<AppReviewPromptPresenter> appReviewPromptPresenter;
        private Provider<IntentHelper> cyririaIntentHelper;
        private Provider<CyririaUserManager> userManager2;
        private Provider<CyririaAnalyticsManager> analyticsManager2;
        private Provider<EventBus> eventBus;
        /**
         * The two modules are held as instances rather than behind Providers, because
         * bookmarkManager() and followManager() call into them directly on every request. Both are
         * final and so stay fixed for the life of the component.
         */
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
        private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

        @Override
        public BaseAudioSubcomponent.Builder audioSubcomponentBuilder() {
            // Every call returns a new builder tied to this component instance through self.
            // Nothing is cached, so two calls give two separate builders.
            return new AudioSubcomponentImpl(self);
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
            // only when the provider calls get() on it. self.userManager2 is the same field as
            // userManager2, since self is this.
            return injectDynamicProvider(CyririaDynamicProvider_Factory.newInstance(self.userManager2, interstitialTrigger2, cyririaBookmarkManager, cyririaFrameInjector, recyclerViewStrategy2, imageLoader3, offlineManager2, articleParser2, appParser, analyticsManager2, textStyleHelper2, cyririaRouter, cyririaIntentHelper));
        }

        @Override
        protected GaldeViaDynamicProvider dynamicProvider_2() {
            // The GaldeVia-typed accessor delegates to dynamicProvider(), so both return a
            // CyririaDynamicProvider and both build a new one per call. Code that needs one shared
            // instance has to keep the first result.
            return dynamicProvider();
        }

        @Override
        public EventBus eventBus() {
            // Each call does eventBus.get(). Whether all callers share one bus is decided by how
            // the eventBus Provider was built, and this method adds no caching of its own.
            return eventBus.get();
        }

        @Override
        public FollowManager<?> followManager() {
            // As with bookmarkManager(), each call asks the module again, and any reuse of the
            // instance is up to ScreenKitDynamicProviderModule.
            return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
        }

        @Override
        public Gson gson() {
            // Same rule as eventBus(): there is no caching here, and any reuse depends on the gson
            // Provider.
            return gson.get();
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
        public void inject(DFPAdProvider2.Injected injected) {
            injectDfpAdProvider(injected);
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
            injectWorkerFactory(cyririaWorkerFactoryImpl);
        }

        @Override
        public void inject(CyririaAdFrame.ViewHolderFactory viewHolderFactory) {
            injectCyririaAdViewHolderFactory(viewHolderFactory);
        }

        @Override
        public void inject(MagazineArchiveFrame.ViewHolder viewHolder) {
            injectMagazineArchiveViewHolder(viewHolder);
        }

        @Override
        public void inject(PodcastFrame.ViewHolderFactory viewHolderFactory) {
            injectPodcastViewHolderFactory(viewHolderFactory);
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
            injectNotificationsManager(injected);
        }

        @Override
        public void inject(CyririaSaveArticleService cyririaSaveArticleService) {
            injectSaveArticleService(cyririaSaveArticleService);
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
            injectPreferenceFragment(cyririaPreferenceFragment);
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
        public void inject(GaldeViaApplication galdeViaApplication) {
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

        /**
         * Empty, unlike the BannerFrame.Injected overload above. Passing the frame itself injects
         * nothing, so the Injected holder is the argument that gets its members set.
         */
        @Override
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

        /**
         * Empty. For this frame, only the ScrollingGalleryFrameInjected overload above performs
         * injection.
         */
        @Override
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
    }
}
