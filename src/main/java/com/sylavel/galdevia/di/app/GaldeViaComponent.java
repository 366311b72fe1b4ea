/*
 * The abstract Dagger component for GaldeVia sits on top of ScreenKitComponent and exposes the
 * GaldeVia subcomponent builders plus member-injection entry points for frames, screens,
 * activities, the widget service and the application. Its Builder hooks into build() to finish
 * wiring: it registers a fresh GaldeViaDynamicProviderModule, lets the parent builder produce the
 * component, then gives that module the component's own dynamic provider. The order is fixed
 * because the module must be registered before the component exists, while the provider only
 * exists afterwards. A concrete app component extends both this class and its Builder.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.di.ScreenKitComponent;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.di.pdf.PdfSubcomponent;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.galdevia.frame.BannerFrame;
import com.sylavel.galdevia.frame.BaseArticleFrame;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.EmptyBookmarkFrame;
import com.sylavel.galdevia.frame.ExpandableFrame;
import com.sylavel.galdevia.frame.FollowFrameInjected;
import com.sylavel.galdevia.frame.LocationFrame;
import com.sylavel.galdevia.frame.PdfBookmarkFrame;
import com.sylavel.galdevia.frame.RadioListFrame;
import com.sylavel.galdevia.frame.ScreenFrame;
import com.sylavel.galdevia.frame.ScrollingGalleryFrame;
import com.sylavel.galdevia.frame.ShareQuoteFrame;
import com.sylavel.galdevia.frame.SleepTimerFrame;
import com.sylavel.galdevia.frame.TextToSpeechFrame;
import com.sylavel.galdevia.frame.TickerListFrame;
import com.sylavel.galdevia.frame.TwitterFrame;
import com.sylavel.galdevia.frame.VimeoFrame;
import com.sylavel.galdevia.frame.WeatherFrame;
import com.sylavel.galdevia.frame.WebEmbedFrame;
import com.sylavel.galdevia.frame.WebViewFrame;
import com.sylavel.galdevia.frame.YouTubeFrame;
import com.sylavel.galdevia.ui.ArticleShareContent;
import com.sylavel.galdevia.ui.DeepLinkActivity;
import com.sylavel.galdevia.ui.article.ArticleScreenView;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.collection.BookmarkScreenView;
import com.sylavel.galdevia.ui.collection.CollectionScreenView;
import com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.galdevia.ui.settings.NKAppSettingsFragment;
import com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService;

import dagger.BindsInstance;

/**
 * The GaldeVia application component, on top of the ScreenKit one. An app declares its own
 * component extending this one; its builder wires the {@link GaldeViaDynamicProviderModule} to the
 * component's own {@link GaldeViaDynamicProvider} once built.
 */
public abstract class GaldeViaComponent extends ScreenKitComponent {

    /**
     * Build() reads this once the component exists and attaches the returned provider to the
     * module it registered beforehand.
     */
    @Override
    protected abstract GaldeViaDynamicProvider dynamicProvider();

    /**
     * The wildcards let an app component return its own subtype of the theater builder.
     */
    @Override
    public abstract GaldeViaTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

    /**
     * Each call hands back a builder for a new PDF subcomponent that is a child of this component.
     */
    public abstract PdfSubcomponent.DefaultBuilder pdfSubcomponentBuilder();

    public abstract void inject(GaldeViaApplication galdeViaApplication);

    public abstract void inject(WorkerFactoryImpl workerFactoryImpl);

    public abstract void inject(BannerFrame.Injected injected);

    public abstract void inject(BaseArticleFrame.ArticleFrameInjected injected);

    public abstract void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected);

    public abstract void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected);

    public abstract void inject(ExpandableFrame.ViewHolder viewHolder);

    public abstract void inject(FollowFrameInjected injected);

    public abstract void inject(LocationFrame.LocationFrameInjected injected);

    public abstract void inject(PdfBookmarkFrame pdfBookmarkFrame);

    public abstract void inject(RadioListFrame.RadioListInjected injected);

    public abstract void inject(ScreenFrame.ViewHolder viewHolder);

    public abstract void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected);

    public abstract void inject(ShareQuoteFrame.Injected injected);

    public abstract void inject(SleepTimerFrame.SleepTimerInjected injected);

    public abstract void inject(TextToSpeechFrame.Injected injected);

    public abstract void inject(TickerListFrame tickerListFrame);

    public abstract void inject(TwitterFrame.Injected injected);

    public abstract void inject(VimeoFrame.ViewHolder viewHolder);

    public abstract void inject(WeatherFrame weatherFrame);

    public abstract void inject(WebEmbedFrame.Injected injected);

    public abstract void inject(WebViewFrame.Injected injected);

    public abstract void inject(YouTubeFrame.Injected injected);

    public abstract void inject(ArticleShareContent.Injected injected);

    public abstract void inject(DeepLinkActivity deepLinkActivity);

    public abstract void inject(ArticleScreenView.Injected injected);

    public abstract void inject(FullscreenImageGalleryActivity.Injected injected);

    public abstract void inject(BookmarkScreenView.Injected injected);

    public abstract void inject(CollectionScreenView.Injected injected);

    public abstract void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator);

    public abstract void inject(NKAppSettingsFragment.Injected injected);

    public abstract void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory remoteViewFactory);

    public abstract void inject(LatestNewsRemoteViewService remoteViewService);

    /**
     * C is the concrete component type that build() returns, and B is the builder's own type, so
     * chained setters keep returning the app's builder subtype.
     */
    public abstract static class Builder<C extends GaldeViaComponent, B extends Builder<C, B>>
            extends ScreenKitComponent.Builder<C, B> {

        /**
         * The config passed here goes straight into the graph as NKAppConfig, and the default
         * providers that take an appConfig parameter receive this instance.
         */
        @BindsInstance
        public abstract B nkAppConfig(NKAppConfig nkAppConfig);

        /**
         * Because this is protected, only build() sets the module, so callers cannot supply a
         * different instance.
         */
        protected abstract B setGaldeViaDynamicProviderModule(
                GaldeViaDynamicProviderModule galdeViaDynamicProviderModule);

        /**
         * The module is registered before super.build() so the component can use it. Its provider
         * can only be attached afterwards, because the provider comes from the built component.
         */
        @Override
        public C build() {
            // Each build() call creates its own module, so two components built from separate
            // builds never share a provider.
            GaldeViaDynamicProviderModule module = new GaldeViaDynamicProviderModule();
            setGaldeViaDynamicProviderModule(module);
            C component = super.build();
            // The module stays without a provider until this line runs.
            module.setDynamicProvider(component.dynamicProvider());
            return component;
        }
    }
}
