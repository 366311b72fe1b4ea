package com.evvidor.galdevia.cyriria.injection;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipFragment;
import com.news.screens.tooltips.TooltipFragment_Injected_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.widget.TooltipView;
import com.news.screens.tooltips.widget.TooltipView_Injected_MembersInjector;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.GaldeViaApplication_MembersInjector;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory;
import com.sylavel.galdevia.frame.BannerFrame;
import com.sylavel.galdevia.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.LocationFrame;
import com.sylavel.galdevia.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.RadioListFrame;
import com.sylavel.galdevia.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.galdevia.frame.ShareQuoteFrame;
import com.sylavel.galdevia.frame.ShareQuoteFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.TextToSpeechFrame;
import com.sylavel.galdevia.frame.TextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.TwitterFrame;
import com.sylavel.galdevia.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.WebEmbedFrame;
import com.sylavel.galdevia.frame.WebEmbedFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.WebViewFrame;
import com.sylavel.galdevia.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.galdevia.frame.YouTubeFrame;
import com.sylavel.galdevia.frame.YouTubeFrame_Injected_MembersInjector;
import com.sylavel.galdevia.ui.ArticleShareContent;
import com.sylavel.galdevia.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.galdevia.ui.article.ArticleScreenView;
import com.sylavel.galdevia.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment_Injected_MembersInjector;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds the component implementation for the app. Each inject method below sets fields on an
 * object that already exists and never creates that object.
 */
@DaggerGenerated
public final class DaggerCyririaComponent {

    /**
     * Dependencies come from two kinds of sources. Fields typed Provider are asked for a value
     * only when an inject method runs, so every one of them must be assigned before any injection
     * happens, or its get() call throws NullPointerException. The two module fields are passed to
     * static factory methods on every call, and nothing they return is stored here. Whether two
     * targets end up sharing one object is therefore decided by the module, not by this class.
     */
    private static final class CyririaComponentImpl extends CyririaComponent {
        private Provider<ImageUriTransformer> imageUriTransformer;

        private Provider<PersistenceManager> persistenceManager;

        private Provider<CustomHttpSettings> customHttpSettings;

        private Provider<TooltipViewModelFactory.Factory> tooltipViewModelFactory;

        private Provider<NetworkReceiver> networkReceiver;

        private Provider<Gson> gson;

        private Provider<AppReviewPromptManager> appReviewPromptManager;

        private Provider<SharedPreferences> sharedPreferences;

        private Provider<AppLaunchHelper> appLaunchHelper;

        private Provider<EventBus> eventBus;

        private Provider<SchedulersProvider> schedulersProvider;

        private Provider<Preference<Float>> textScalePreference;

        private Provider<Cache> httpCache;

        /**
         * The configs and modules are final, so every target injected by this component receives
         * the same config objects and goes through the same module instances.
         */
        private final SKAppConfig appConfig;

        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        private final NKAppConfig nkAppConfig;

        private final GaldeViaDynamicProviderModule galdeViaDynamicProviderModule;

        /**
         * Every inject method returns the instance it was given, so a caller may drop the result;
         * the annotation stops that from being flagged.
         */
        @CanIgnoreReturnValue
        private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
                LatestNewsRemoteViewService instance) {
            // The image loader is asked of the module again here, as in every other method that
            // needs one, instead of being read from a stored field.
            LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
                ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
            ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FullscreenImageGalleryActivity.Injected injectInjected7(
                FullscreenImageGalleryActivity.Injected instance) {
            // The text scale comes from textScale() on this component, called once for each
            // injection.
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            // The transformer comes from the Provider field, so it is fetched at injection time
            // like the event bus below.
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance,
                    imageUriTransformer.get());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
            // This is the shared final ScreenKit config, the same object that
            // SKAppSettingsFragment receives.
            BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
            // The argument is the result of theaterViewModelFactoryProvider() on this component,
            // not a Provider field.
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
            // This target receives only the screen view model factory provider; nothing else is
            // set on it here.
            BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance,
                    screenViewModelFactoryProvider());
            return instance;
        }

        @CanIgnoreReturnValue
        private WebViewFrame.Injected injectInjected12(WebViewFrame.Injected instance) {
            // WebEmbedFrame.Injected further down receives the same two dependencies from the same
            // two factory calls.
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
            // The UI mode helper comes from the same factory call that the web view and web embed
            // frames use.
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
            ShareQuoteFrame_Injected_MembersInjector.injectBitmapSaver(instance,
                    ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected instance) {
            // The SharedPreferences instance is fetched from its Provider at the moment this frame
            // is injected.
            RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance,
                    sharedPreferences.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WebEmbedFrame.Injected injectInjected19(WebEmbedFrame.Injected instance) {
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
            TooltipView_Injected_MembersInjector.injectTextStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private YouTubeFrame.Injected injectInjected18(YouTubeFrame.Injected instance) {
            // The value comes from network() on this component; neither a module nor a Provider
            // field is involved.
            YouTubeFrame_Injected_MembersInjector.injectNetwork(instance, network());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScreenKitApplication injectScreenKitApplication(ScreenKitApplication instance) {
            // A plain ScreenKitApplication receives only the launch helper.
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelper.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GaldeViaApplication injectGaldeViaApplication(GaldeViaApplication instance) {
            // The launch helper is set here as well because this method does not go through
            // injectScreenKitApplication. Without this line that field stays unset on a
            // GaldeViaApplication.
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelper.get());
            // nkAppConfig is a separate field from appConfig, which the ScreenKit-level targets
            // receive.
            GaldeViaApplication_MembersInjector.injectAppConfig(instance, nkAppConfig);
            // The network receiver, Gson and schedulers provider are each read from their Provider
            // fields once, during this single injection.
            GaldeViaApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiver.get());
            GaldeViaApplication_MembersInjector.injectGson(instance, gson.get());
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
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance,
                    ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ArticleScreenView.Injected injectInjected9(ArticleScreenView.Injected instance) {
            // The theater repository and the read state store come from the module. The event bus
            // and the review prompt manager come from Provider fields.
            ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance,
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
                            screenKitDynamicProviderModule));
            // SKAppSettingsFragment also asks the module for a read state store. Whether the two
            // share one store depends on the module.
            ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(
                            screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
            // The review prompt manager is fetched from its Provider each time an article screen
            // view is injected.
            ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance,
                    appReviewPromptManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private NKAppSettingsFragment.Injected injectInjected17(NKAppSettingsFragment.Injected instance) {
            // Both managers here come from the GaldeVia module, not the ScreenKit one.
            NKAppSettingsFragment_Injected_MembersInjector.injectRecentlyViewedManager(instance,
                    GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(
                            galdeViaDynamicProviderModule));
            NKAppSettingsFragment_Injected_MembersInjector.injectBookmarkManager(instance,
                    GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ArticleShareContent.Injected injectInjected8(ArticleShareContent.Injected instance) {
            // This target mixes sources: the event bus comes from a Provider field and the other
            // three come from module factory calls.
            ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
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
            // The custom HTTP settings are read from the Provider when the fragment is injected,
            // not when the component is set up.
            CustomHttpHeadersFragment_Injected_MembersInjector.injectCustomHttpSettings(instance,
                    customHttpSettings.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TextToSpeechFrame.Injected injectInjected16(TextToSpeechFrame.Injected instance) {
            TextToSpeechFrame_Injected_MembersInjector.injectEventBus(instance, eventBus.get());
            // The event bus comes from the Provider field and the speech helper from the GaldeVia
            // module.
            TextToSpeechFrame_Injected_MembersInjector.injectTtsHelper(instance,
                    GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory.providesTextToSpeechHelper(
                            galdeViaDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private SKAppSettingsFragment.Injected injectInjected3(SKAppSettingsFragment.Injected instance) {
            // This receives the same final ScreenKit config object as BaseTheaterFragment.
            SKAppSettingsFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
            SKAppSettingsFragment_Injected_MembersInjector.injectPersistenceManager(instance,
                    persistenceManager.get());
            // The value is an okhttp3.Cache supplied by the httpCache Provider.
            SKAppSettingsFragment_Injected_MembersInjector.injectHttpCache(instance, httpCache.get());
            SKAppSettingsFragment_Injected_MembersInjector.injectReadStateStore(instance,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private BannerFrame.Injected injectInjected14(BannerFrame.Injected instance) {
            // This setter is named for a file repository, but it is filled from the media file
            // repository factory.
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
            TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
                            screenKitDynamicProviderModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private TooltipFragment.Injected injectInjected5(TooltipFragment.Injected instance) {
            // The Provider yields the nested TooltipViewModelFactory.Factory type, not
            // TooltipViewModelFactory itself.
            TooltipFragment_Injected_MembersInjector.injectViewModelFactory(instance, tooltipViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TextScale injectTextScale(TextScale instance) {
            // The textScalePreference Provider supplies a Preference<Float>. The text style helper
            // below comes from the same factory that TooltipView uses.
            TextScale_MembersInjector.injectTextScale(instance, textScalePreference.get());
            TextScale_MembersInjector.injectTextStyleHelper(instance,
                    ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(
                            screenKitDynamicProviderModule));
            return instance;
        }
    }
}
