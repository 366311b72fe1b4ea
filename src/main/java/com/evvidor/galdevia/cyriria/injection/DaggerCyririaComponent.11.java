package com.evvidor.galdevia.cyriria.injection;

import android.app.Activity;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner;
import com.evvidor.galdevia.cyriria.ui.collection.DeprecationMessageHelper;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_Injected_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProvider;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterDynamicProvider_Factory;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;
import com.sylavel.galdevia.ui.article.FullscreenGalleryActivity;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Container for the component implementations. The root owns the module, and the theater and
 * screen subcomponents reach every app-level binding through it.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {
  private static final class CyririaComponentImpl extends CyririaComponent {
    /**
     * Self-reference handed to every builder, so subcomponents resolve app-level bindings through
     * this root instead of copying them.
     */
    private final CyririaComponentImpl componentImpl = this;

    /**
     * Every RemoteConfig, TypefaceCache and ScreenKit factory call below passes this module.
     * Nothing is cached at this level, so whether callers share an instance depends only on the
     * module's own provider methods.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * Each root inject override only forwards to a private helper. The helper's returned instance
     * is discarded.
     */
    @Override
    public void inject(FullscreenGalleryActivity activity) {
      injectFullscreenGalleryActivity(activity);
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
      // Not memoized here; each call asks the module again.
      return ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule);
    }

    @Override
    public TypefaceCache typefaceCache() {
      return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
    }

    /**
     * A new builder on every call. Each built subcomponent has its own dynamic provider cache.
     */
    @Override
    public CyririaTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
      return new CyririaTheaterSubcomponentBuilder(componentImpl);
    }

    @Override
    public GaldeViaTheaterSubcomponent.Builder theaterSubcomponentBuilder_2() {
      // The GaldeVia-typed accessor hands out the Cyriria builder. Code that only knows the GaldeVia
      // supertype still builds a CyririaTheaterSubcomponent with the Cyriria injection methods.
      // Each call returns a fresh builder.
      return theaterSubcomponentBuilder();
    }
  }

  /**
   * Theater-level subcomponent created from the root builder together with an Activity. It serves
   * the Cyriria and GaldeVia activity injection methods.
   */
  private static final class CyririaTheaterSubcomponentImpl extends CyririaTheaterSubcomponent {
    private final CyririaComponentImpl componentImpl;

    private final CyririaTheaterSubcomponentImpl theaterSubcomponentImpl = this;

    private Provider<GaldeViaTheaterDynamicProvider> galdeViaTheaterDynamicProvider;

    /**
     * The subcomponent keeps only the root reference and its own cached dynamic provider. All
     * other bindings are read from the root on each injection.
     */
    private CyririaTheaterSubcomponentImpl(CyririaComponentImpl componentImpl,
        Activity activityParam) {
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
      return dynamicProvider_2();
    }

    @Override
    protected GaldeViaTheaterDynamicProvider dynamicProvider_2() {
      return galdeViaTheaterDynamicProvider.get();
    }

    @Override
    public CyririaScreenSubComponent.Builder screenSubcomponentBuilder() {
      return new CyririaScreenSubcomponentBuilder(componentImpl, theaterSubcomponentImpl);
    }

    @Override
    public GaldeViaScreenSubcomponent.Builder screenSubcomponentBuilder_2() {
      // Same pattern as the theater builder: callers using the GaldeVia type still get the Cyriria
      // screen subcomponent, tied to this theater subcomponent and its root.
      return screenSubcomponentBuilder();
    }

    /**
     * Sets the article activity's members one after another. The returned instance only allows
     * chaining; the inject override below ignores it.
     */
    @CanIgnoreReturnValue
    private CyririaArticleActivity injectCyririaArticleActivity(CyririaArticleActivity instance) {
      CyririaArticleActivity_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.getGaldeViaAppConfig(componentImpl));
      CyririaArticleActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      // Each cast narrows a provider result to the member's declared type. A binding of another
      // type would fail here with ClassCastException at injection time, not at build time.
      CyririaArticleActivity_MembersInjector.injectShareToken(instance, (ShareTokenService) CyririaComponentImpl.getShareTokenServiceProvider(componentImpl).get());
      CyririaArticleActivity_MembersInjector.injectPreferences(instance, (CyririaPreferenceManager) CyririaComponentImpl.getPreferenceManager(componentImpl).get());
      CyririaArticleActivity_MembersInjector.injectUserManager(instance, (CyririaUserManager) CyririaComponentImpl.getUserManagerProvider(componentImpl).get());
      CyririaArticleActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.getAnalyticsManagerProvider(componentImpl).get());
      // The mini player comes from a factory call on the root rather than a Provider. It is
      // requested once per injected activity, and the collection activity requests its own in the
      // same way.
      CyririaArticleActivity_MembersInjector.injectPodcastMiniPlayer(instance, CyririaComponentImpl.createPodcastMiniPlayer(componentImpl));
      CyririaArticleActivity_MembersInjector.injectWelredor(instance, (Welredor) CyririaComponentImpl.getWelredorProvider(componentImpl).get());
      CyririaArticleActivity_MembersInjector.injectWelredorHelper(instance, (WelredorHelper) CyririaComponentImpl.getWelredorHelperProvider(componentImpl).get());
      CyririaArticleActivity_MembersInjector.injectSourcePointConsentManager(instance, (CyririaSourcePointConsentManager) CyririaComponentImpl.getSourcePointConsentManagerProvider(componentImpl).get());
      return instance;
    }

    /**
     * The returned instance is discarded, so injection happens only as a side effect on the passed
     * activity.
     */
    @Override
    public void inject(CyririaArticleActivity activity) {
      injectCyririaArticleActivity(activity);
    }

    @CanIgnoreReturnValue
    private CyririaCollectionActivity injectCyririaCollectionActivity(
        CyririaCollectionActivity instance) {
      // Analytics, repository, dialog and banner instances come from root providers. Whether they
      // are shared across activities depends on how those providers are scoped on the root.
      CyririaCollectionActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.getAnalyticsManagerProvider(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectRepositoryManager(instance, (CyririaRepositoryManager) CyririaComponentImpl.getRepositoryManager(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectDjAppForceUpdateDialog(instance, (DJAppForceUpdateDialog) CyririaComponentImpl.getForceUpdateDialog(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectCyririaMessageBanner(instance, (CyririaMessageBanner) CyririaComponentImpl.getMessageBanner(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectPodcastMiniPlayer(instance, CyririaComponentImpl.createPodcastMiniPlayer(componentImpl));
      // Constructed directly for every injection, so no two collection activities ever share a
      // DeprecationMessageHelper.
      CyririaCollectionActivity_MembersInjector.injectDeprecationMessageHelper(instance, new DeprecationMessageHelper());
      CyririaCollectionActivity_MembersInjector.injectWelredor(instance, (Welredor) CyririaComponentImpl.getWelredorProvider(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectWelredorHelper(instance, (WelredorHelper) CyririaComponentImpl.getWelredorHelperProvider(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectSourcePointConsentManager(instance, (CyririaSourcePointConsentManager) CyririaComponentImpl.getSourcePointConsentManagerProvider(componentImpl).get());
      CyririaCollectionActivity_MembersInjector.injectCyririaPreferenceManager(instance, (CyririaPreferenceManager) CyririaComponentImpl.getPreferenceManager(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CyririaCollectionActivity activity) {
      injectCyririaCollectionActivity(activity);
    }

    @CanIgnoreReturnValue
    private SavedArticlesActivity injectSavedArticlesActivity(SavedArticlesActivity instance) {
      // The paywall manager and bookmark manager are fetched from module provider methods on each
      // injection, with no caching in this subcomponent.
      SavedArticlesActivity_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      SavedArticlesActivity_MembersInjector.injectUserManager(instance, (CyririaUserManager) CyririaComponentImpl.getUserManagerProvider(componentImpl).get());
      SavedArticlesActivity_MembersInjector.injectAnalyticsManager(instance, (CyririaAnalyticsManager) CyririaComponentImpl.getAnalyticsManagerProvider(componentImpl).get());
      SavedArticlesActivity_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.getEventBus(componentImpl).get());
      SavedArticlesActivity_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.getGaldeViaDynamicProviderModule(componentImpl)));
      SavedArticlesActivity_MembersInjector.injectRepositoryManager(instance, (CyririaRepositoryManager) CyririaComponentImpl.getRepositoryManager(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(SavedArticlesActivity activity) {
      injectSavedArticlesActivity(activity);
    }

    @CanIgnoreReturnValue
    private ScreenActivity injectScreenActivity(ScreenActivity instance) {
      // The router is requested from the module on each injection. Activities receive a shared
      // router only if the module returns one.
      ScreenActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      return instance;
    }

    @Override
    public void inject(ScreenActivity activity) {
      injectScreenActivity(activity);
    }

    /**
     * Fills the base theater activity's members, mostly through ScreenKit module provider methods
     * called with the root's module accessor. Each injection makes a fresh set of provider calls.
     */
    @CanIgnoreReturnValue
    private TheaterActivity.Injected injectInjected(TheaterActivity.Injected instance) {
      TheaterActivity_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) CyririaComponentImpl.getEventBus(componentImpl).get());
      TheaterActivity_Injected_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.getScreenKitAppConfig(componentImpl));
      TheaterActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectTextScaleCycler(instance, (TextScaleCycler) CyririaComponentImpl.getTextScaleCyclerProvider(componentImpl).get());
      TheaterActivity_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      // Schedulers come from the same root provider used for container views at screen scope, so
      // threading for theater and screen code follows one binding.
      TheaterActivity_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) CyririaComponentImpl.getSchedulersProviderProvider(componentImpl).get());
      TheaterActivity_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      TheaterActivity_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, (TheaterActivityViewModelFactory) CyririaComponentImpl.getTheaterActivityViewModelFactoryProvider(componentImpl).get());
      TheaterActivity_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) CyririaComponentImpl.getAppReviewPromptManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(TheaterActivity.Injected injected) {
      injectInjected(injected);
    }

    @CanIgnoreReturnValue
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      // Only the screen positioner is injected. Any other members of the presenter stay untouched
      // by this component.
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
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
      ArticleTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.getGaldeViaAppConfig(componentImpl));
      ArticleTheaterActivity_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectBookmarkManager(instance, GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(CyririaComponentImpl.getGaldeViaDynamicProviderModule(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectInterstitialTrigger(instance, GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(CyririaComponentImpl.getGaldeViaDynamicProviderModule(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectRecentlyViewedManager(instance, GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(CyririaComponentImpl.getGaldeViaDynamicProviderModule(componentImpl)));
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
      CollectionTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, CyririaComponentImpl.getGaldeViaAppConfig(componentImpl));
      return instance;
    }

    @Override
    public void inject(CollectionTheaterActivity.Injected injected) {
      injectInjected3(injected);
    }
  }

  /**
   * Screen-level subcomponent built from a theater subcomponent. It holds references to both
   * parents and creates no bindings of its own.
   */
  private static final class CyririaScreenSubComponentImpl extends CyririaScreenSubComponent {
    private final CyririaComponentImpl componentImpl;

    private final CyririaTheaterSubcomponentImpl theaterSubcomponentImpl;

    private final CyririaScreenSubComponentImpl screenSubcomponentImpl = this;

    private CyririaScreenSubComponentImpl(CyririaComponentImpl componentImpl,
        CyririaTheaterSubcomponentImpl theaterSubcomponentImpl) {
      this.componentImpl = componentImpl;
      this.theaterSubcomponentImpl = theaterSubcomponentImpl;
    }

    /**
     * Every container view member is resolved from the root. The request params builder and
     * schedulers are the same bindings the theater activity receives.
     */
    @CanIgnoreReturnValue
    private BaseContainerView.Injected injectInjected(BaseContainerView.Injected instance) {
      BaseContainerView_Injected_MembersInjector.injectAppConfig(instance, CyririaComponentImpl.getScreenKitAppConfig(componentImpl));
      BaseContainerView_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) CyririaComponentImpl.getSchedulersProviderProvider(componentImpl).get());
      BaseContainerView_Injected_MembersInjector.injectNetworkReceiver(instance, (NetworkReceiver) CyririaComponentImpl.getNetworkReceiverProvider(componentImpl).get());
      // Uses the ScreenKit user manager binding, not CyririaUserManager, which only the Cyriria
      // activities receive.
      BaseContainerView_Injected_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectBackgroundHelper(instance, ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory.providesScreenBackgroundHelper(CyririaComponentImpl.getScreenKitModuleAccessor(componentImpl)));
      return instance;
    }

    @Override
    public void inject(BaseContainerView.Injected baseContainerView) {
      injectInjected(baseContainerView);
    }
  }
}
