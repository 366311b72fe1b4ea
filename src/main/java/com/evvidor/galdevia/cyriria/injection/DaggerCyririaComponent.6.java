package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame_ViewHolder_MembersInjector;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame_MembersInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import com.sylavel.galdevia.di.app.FileModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.galdevia.di.app.fragment.GaldeViaFragmentsModule;
import com.sylavel.galdevia.frame.BaseArticleFrame;
import com.sylavel.galdevia.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.FollowFrameInjected;
import com.sylavel.galdevia.frame.FollowFrameInjected_MembersInjector;
import com.sylavel.galdevia.ui.DeepLinkActivity;
import com.sylavel.galdevia.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.galdevia.ui.article.FullscreenGalleryActivity;
import com.sylavel.galdevia.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import java.util.Map;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger component for the Cyriria app. It links the Cyriria data layer with the ScreenKit and
 * GaldeVia modules, and fills the fields of activities, frames and view holders that cannot be
 * built through constructors.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {
  /**
   * Holds two kinds of state. Provider fields are resolved on every injection call. Final fields
   * hold module and config objects that stay fixed for the component's lifetime. Every inject
   * method returns the same instance it was given.
   */
  private static final class CyririaComponentImpl extends CyririaComponent {
    /**
     * Dependencies are held as Provider so each lookup is deferred until an inject method runs.
     * Whether get() returns a shared or a fresh object depends on the binding's scope, which this
     * class does not decide.
     */
    private Provider<OkHttpClient> okHttpClient;

    private Provider<ImageUriTransformer> imageUriTransformer;

    private Provider<CyririaPreferenceManager> cyririaPreferenceManager;

    private Provider<CyririaOfflineManager> offlineManager2;

    private Provider<CyririaRepositoryManager> repositoryManager;

    private Provider<DylanService> dylanService;

    private Provider<AutocompleteService> autocompleteService;

    private Provider<TickerUpdater> tickerUpdater;

    private Provider<DJAppForceUpdateDialog> forceUpdateDialog;

    private Provider<CyririaMessageBanner> messageBanner;

    private Provider<FieldValidator> fieldValidator;

    private Provider<Map<Class<?>, FieldValidator>> fieldValidatorMap;

    private Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactory;

    private Provider<Gson> gson;

    private Provider<DataService<TickerInfo>> tickerDataService;

    private Provider<DataUpdater<TickerInfo>> tickerDataUpdater;

    private Provider<AppReviewPromptManager> appReviewPromptManager;

    private Provider<TextScaleCycler> textScaleCycler;

    private Provider<CyririaUserManager> userManager2;

    private Provider<CyririaAnalyticsManager> analyticsManager2;

    private Provider<EventBus> eventBus;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<Welredor> welredor;

    private Provider<FrameViewHolderRegistry> frameViewHolderRegistry;

    /**
     * The config, registry and application objects are passed on as they are, so every injected
     * target shares the very same instance.
     */
    private final SKAppConfig appConfig;

    /**
     * Module bindings are read through static factory methods on every call with no caching here.
     * Whether repeated calls return the same object is up to the module.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final FrameRegistry frameRegistry;

    private final FragmentsModule fragmentsModule;

    private final GaldeViaFragmentsModule galdeViaFragmentsModule;

    private final NKAppConfig nkAppConfig;

    private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

    private final Application application;

    private final FileModule fileModule;

    /**
     * Fills SearchActivity's fields. Each call performs fresh lookups, including the use case and
     * mini player built by the create methods below.
     */
    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The router comes straight from the module factory on each injection, the same way as for
      // the other router-injected targets below.
      SearchActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      SearchActivity_MembersInjector.injectAutocomplete(instance, autocompleteService.get());
      SearchActivity_MembersInjector.injectDylan(instance, dylanService.get());
      // network() is called once per injection, so each activity gets whatever it returns at that
      // moment.
      SearchActivity_MembersInjector.injectNetwork(instance, network());
      SearchActivity_MembersInjector.injectSearchArticleUseCase(instance, createSearchArticleUseCase());
      // This user manager comes from the ScreenKit module factory, not from the userManager2
      // provider used by SplashAcquisitionActivity. The two are separate bindings, so changing one
      // source does not affect the other.
      SearchActivity_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
      // Same analyticsManager2 provider as SplashAcquisitionActivity, so both get the same
      // binding.
      SearchActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager2.get());
      SearchActivity_MembersInjector.injectPodcastMiniPlayer(instance, createPodcastMiniPlayer());
      return instance;
    }

    /**
     * The splash screen takes the Cyriria-specific user and analytics managers and the Welredor
     * client. All three are resolved when this method runs.
     */
    @CanIgnoreReturnValue
    private SplashAcquisitionActivity injectSplashAcquisitionActivity(
        SplashAcquisitionActivity instance) {
      SplashAcquisitionActivity_MembersInjector.injectUserManager(instance, userManager2.get());
      SplashAcquisitionActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager2.get());
      SplashAcquisitionActivity_MembersInjector.injectWelredor(instance, welredor.get());
      return instance;
    }

    /**
     * TopTickerFrameHelper and TickerListFrame both read tickerUpdater. If that binding is scoped,
     * both share one updater.
     */
    @CanIgnoreReturnValue
    private TopTickerFrameHelper injectTopTickerFrameHelper(TopTickerFrameHelper instance) {
      TopTickerFrameHelper_MembersInjector.injectTickerUpdater(instance, tickerUpdater.get());
      TopTickerFrameHelper_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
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
      MagazineArchiveFrame_ViewHolder_MembersInjector.injectOfflineManager(instance, offlineManager2.get());
      MagazineArchiveFrame_ViewHolder_MembersInjector.injectPreferences(instance, cyririaPreferenceManager.get());
      return instance;
    }

    /**
     * SelectQuoteActivity uses the same autocomplete and Dylan providers as SearchActivity, so any
     * change to those bindings applies to both screens.
     */
    @CanIgnoreReturnValue
    private SelectQuoteActivity injectSelectQuoteActivity(SelectQuoteActivity instance) {
      SelectQuoteActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      SelectQuoteActivity_MembersInjector.injectAutocomplete(instance, autocompleteService.get());
      SelectQuoteActivity_MembersInjector.injectDylan(instance, dylanService.get());
      return instance;
    }

    /**
     * Needs only the ticker updater and network(). It uses no router, unlike TopTickerFrameHelper.
     */
    @CanIgnoreReturnValue
    private TickerListFrame injectTickerListFrame2(TickerListFrame instance) {
      TickerListFrame_MembersInjector.injectTickerUpdater(instance, tickerUpdater.get());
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
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
        BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
      BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      return instance;
    }

    /**
     * Containers get the same eventBus and schedulersProvider bindings as FrameInjected, so frames
     * and their container see the same objects whenever those bindings are scoped.
     */
    @CanIgnoreReturnValue
    private ContainerInjected injectContainerInjected(ContainerInjected instance) {
      ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
      ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
      ContainerInjected_MembersInjector.injectEventBus(instance, eventBus.get());
      ContainerInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * DataTransforms receives the FrameRegistry held by this component, not a new registry.
     */
    @CanIgnoreReturnValue
    private DataTransforms injectDataTransforms(DataTransforms instance) {
      // Because frameRegistry is final, every DataTransforms instance sees the same registry
      // object.
      DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
      return instance;
    }

    @CanIgnoreReturnValue
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
        EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
      EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(galdeViaDynamicProviderModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowFrameInjected injectFollowFrameInjected(FollowFrameInjected instance) {
      FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The broadest member injection here. Every FrameInjected gets the config, routing, HTTP,
     * image, event, scheduler, repository, state and device dependencies. Adding a field to
     * FrameInjected means adding a line to this method.
     */
    @CanIgnoreReturnValue
    private FrameInjected injectFrameInjected(FrameInjected instance) {
      FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
      FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      // The HTTP client comes from the okHttpClient provider, so frames share whatever client that
      // binding supplies.
      FrameInjected_MembersInjector.injectHttpClient(instance, okHttpClient.get());
      FrameInjected_MembersInjector.injectEventBus(instance, eventBus.get());
      FrameInjected_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
      FrameInjected_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectDeviceManager(instance, ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.provideDeviceManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * View holders get only style and version helpers, all taken from the ScreenKit module on each
     * call.
     */
    @CanIgnoreReturnValue
    private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
      FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private FullscreenGalleryActivity injectFullscreenGalleryActivity(
        FullscreenGalleryActivity instance) {
      // textScale() is called for each gallery, so the value reflects the state at injection time.
      FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
      FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, imageUriTransformer.get());
      return instance;
    }

    /**
     * The adapter's view holder factory is the FrameViewHolderRegistry binding. Replacing that
     * provider changes which registry builds the adapter's view holders.
     */
    @CanIgnoreReturnValue
    private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
      FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      // Also takes textScale(), the same as FullscreenGalleryActivity.
      FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
      FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, frameViewHolderRegistry.get());
      FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      FrameAdapter_Injected_MembersInjector.injectGradientStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.providesGradientStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The collection screen takes the NKAppConfig field, not the SKAppConfig used by frames and
     * containers. Both are fixed for the component's lifetime.
     */
    @CanIgnoreReturnValue
    private CollectionScreenView.Injected injectInjected10(CollectionScreenView.Injected instance) {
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
  }
}
