/*
 * Sets up the whole app at start in a fixed order: extensions, then configuration, the five
 * registries, the component, and last the injected services. onCreate fills the extension list
 * once and keeps it for getGaldeviaExtensions. The component lives in one field, returned by both
 * getGaldeViaComponent and component. Subclasses supply the configuration builder and the
 * component, and may add extensions, frames, theaters or a worker factory. WorkManager reads its
 * configuration separately, through Configuration.Provider.
 */
package com.sylavel.galdevia;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.gson.Gson;
import com.news.screens.ScreenKitApplication;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.TypeRegistry;
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater;
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;
import com.sylavel.galdevia.di.HasGaldeViaComponent;
import com.sylavel.galdevia.di.app.GaldeViaComponent;
import com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.galdevia.extensions.DIGaldeviaExtension;
import com.sylavel.galdevia.extensions.GaldeviaAdExtension;
import com.sylavel.galdevia.frame.AdFrame;
import com.sylavel.galdevia.frame.ArticleFrame;
import com.sylavel.galdevia.frame.BannerFrame;
import com.sylavel.galdevia.frame.BlockQuoteFrame;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.FacebookFrame;
import com.sylavel.galdevia.frame.GalleryFrame;
import com.sylavel.galdevia.frame.GifFrame;
import com.sylavel.galdevia.frame.ImageGalleryFrame;
import com.sylavel.galdevia.frame.IndeterminateProgressFrame;
import com.sylavel.galdevia.frame.InstagramFrame;
import com.sylavel.galdevia.frame.LocationFrame;
import com.sylavel.galdevia.frame.PDFFrame;
import com.sylavel.galdevia.frame.PdfBookmarkFrame;
import com.sylavel.galdevia.frame.RadioListFrame;
import com.sylavel.galdevia.frame.ShareQuoteFrame;
import com.sylavel.galdevia.frame.SleepTimerFrame;
import com.sylavel.galdevia.frame.SoundCloudFrame;
import com.sylavel.galdevia.frame.TagArticleFrame;
import com.sylavel.galdevia.frame.TextToSpeechFrame;
import com.sylavel.galdevia.frame.TweetFrame;
import com.sylavel.galdevia.frame.WebViewFrame;
import com.sylavel.galdevia.frame.YouTubeFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The application of a GaldeVia app. On create it builds the configuration (the ad extensions
 * register their providers on it), fills the frame and type registries with the GaldeVia frames and
 * those of the extensions, has the app build its component, hands the component to the extensions
 * that have their own subcomponent and injects itself.
 */
public abstract class GaldeViaApplication extends ScreenKitApplication
        implements HasGaldeViaComponent, NKApp, Configuration.Provider {

    /**
     * The injected fields stay null until the component injects the application near the end of
     * onCreate, so nothing before that call may read them.
     */
    @Inject
    NKAppConfig appConfig;

    @Inject
    NetworkReceiver networkReceiver;

    @Inject
    Gson gson;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    OfflineManager offlineManager;

    /**
     * Filled once in onCreate; the getter returns this same mutable list, not a copy.
     */
    private final List<GaldeviaExtension> galdeviaExtensions = new ArrayList<>();

    private GaldeViaComponent galdeViaComponent;

    /**
     * The builder of the app's configuration, with its endpoints set.
     */
    @NonNull
    protected abstract NKAppConfig.Builder<?> createAppConfigBuilder();

    /**
     * The extensions of this app (audio, video, ads), in the order they register.
     */
    @NonNull
    protected List<GaldeviaExtension> createGaldeviaExtensions() {
        // An empty immutable list means no extension registers anything; addAll copies from it, so
        // a subclass may return any list.
        return Collections.emptyList();
    }

    /**
     * Builds the app's Dagger component from the configuration and the filled registries.
     */
    @NonNull
    protected abstract GaldeViaComponent createGaldeViaComponent(
            @NonNull NKAppConfig appConfig,
            @NonNull FrameRegistry frameRegistry,
            @NonNull TypeRegistry<Theater<?, ?>> theaterRegistry,
            @NonNull TypeRegistry<Addition> additionRegistry,
            @NonNull TypeRegistry<Action> actionRegistry,
            @NonNull TypeRegistry<Background> backgroundRegistry);

    @Override
    @CallSuper
    public void onCreate() {
        // Extensions are collected first so that the ad ones can register their providers on the
        // builder before build is called.
        galdeviaExtensions.addAll(createGaldeviaExtensions());

        NKAppConfig.Builder<?> configBuilder = createAppConfigBuilder();
        for (GaldeviaExtension extension : galdeviaExtensions) {
            // Only extensions that are also ad extensions take part here; the others are skipped.
            if (extension instanceof GaldeviaAdExtension) {
                ((GaldeviaAdExtension) extension).registerAdProviders(configBuilder);
            }
        }
        NKAppConfig config = configBuilder.build();

        FrameRegistry frameRegistry = new FrameRegistry();
        TypeRegistry<Theater<?, ?>> theaterRegistry = new TypeRegistry<>();
        TypeRegistry<Addition> additionRegistry = new TypeRegistry<>();
        TypeRegistry<Action> actionRegistry = new TypeRegistry<>();
        TypeRegistry<Background> backgroundRegistry = new TypeRegistry<>();
        // The app's own frames and theaters go in before the extensions'. TypeRegistry keeps the
        // last class registered under a label, so an extension's theater with the same label
        // replaces the base one.
        registerFrames(frameRegistry);
        registerTheaters(theaterRegistry);
        // Each extension fills all five registries in list order, so a later extension's entry
        // wins over an earlier one with the same label. Additions, actions and backgrounds come
        // only from extensions.
        for (GaldeviaExtension extension : galdeviaExtensions) {
            extension.registerFrames(frameRegistry);
            extension.registerTheaters(theaterRegistry);
            extension.registerAdditions(additionRegistry);
            extension.registerActions(actionRegistry);
            extension.registerBackgrounds(backgroundRegistry);
        }

        // Built only after every registry is filled, and stored before any extension's
        // subcomponent is set up from it.
        galdeViaComponent = createGaldeViaComponent(config, frameRegistry, theaterRegistry,
                additionRegistry, actionRegistry, backgroundRegistry);
        // Extensions with their own dependency graph build it from the finished component before
        // super.onCreate runs, so it exists when the base application starts.
        for (GaldeviaExtension extension : galdeviaExtensions) {
            if (extension instanceof DIGaldeviaExtension) {
                ((DIGaldeviaExtension<?>) extension).initSubcomponent(galdeViaComponent);
            }
        }
        // ScreenKit injects the application from the component, so it starts once the component is built.
        super.onCreate();
        // Injection comes after super.onCreate, so the @Inject fields are still unset during the
        // base class's onCreate.
        galdeViaComponent.inject(this);

        // Both this line and the prefetch use injected fields, so they must stay after inject.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        offlineManager.startPrefetch();
    }

    /**
     * The GaldeVia frames; an extension or the app registers its own over these.
     */
    protected void registerFrames(@NonNull FrameRegistry registry) {
        // Each frame type is registered as a pair of its Factory and its ViewHolderFactory.
        registry.registerFrame(new ArticleFrame.Factory(), new ArticleFrame.ViewHolderFactory());
        registry.registerFrame(new TagArticleFrame.Factory(), new TagArticleFrame.ViewHolderFactory());
        registry.registerFrame(new BannerFrame.Factory(), new BannerFrame.ViewHolderFactory());
        registry.registerFrame(new BlockQuoteFrame.Factory(), new BlockQuoteFrame.ViewHolderFactory());
        registry.registerFrame(new GalleryFrame.Factory(), new GalleryFrame.ViewHolderFactory());
        registry.registerFrame(new ImageGalleryFrame.Factory(), new ImageGalleryFrame.ViewHolderFactory());
        registry.registerFrame(new GifFrame.Factory(), new GifFrame.ViewHolderFactory());
        registry.registerFrame(new FacebookFrame.Factory(), new FacebookFrame.ViewHolderFactory());
        registry.registerFrame(new InstagramFrame.Factory(), new InstagramFrame.ViewHolderFactory());
        registry.registerFrame(new TweetFrame.Factory(), new TweetFrame.ViewHolderFactory());
        registry.registerFrame(new SoundCloudFrame.Factory(), new SoundCloudFrame.ViewHolderFactory());
        registry.registerFrame(new WebViewFrame.Factory(), new WebViewFrame.ViewHolderFactory());
        registry.registerFrame(new LocationFrame.Factory(), new LocationFrame.ViewHolderFactory());
        registry.registerFrame(new RadioListFrame.Factory(), new RadioListFrame.ViewHolderFactory());
        registry.registerFrame(new ShareQuoteFrame.Factory(), new ShareQuoteFrame.ViewHolderFactory());
        registry.registerFrame(new PDFFrame.Factory(), new PDFFrame.ViewHolderFactory());
        registry.registerFrame(new PdfBookmarkFrame.Factory(), new PdfBookmarkFrame.ViewHolderFactory());
        registry.registerFrame(new TextToSpeechFrame.Factory(), new TextToSpeechFrame.ViewHolderFactory());
        registry.registerFrame(new SleepTimerFrame.Factory(), new SleepTimerFrame.ViewHolderFactory());
        registry.registerFrame(new YouTubeFrame.Factory(), new YouTubeFrame.ViewHolderFactory());
        registry.registerFrame(new IndeterminateProgressFrame.Factory(), new IndeterminateProgressFrame.ViewHolderFactory());
        registry.registerFrame(new AdFrame.Factory(), new AdFrame.ViewHolderFactory());
        registry.registerFrame(new BookmarkedArticleFrame.Factory(), new BookmarkedArticleFrame.ViewHolderFactory());
    }

    /**
     * The GaldeVia theater types; the app registers its own subclasses over these.
     */
    protected void registerTheaters(@NonNull TypeRegistry<Theater<?, ?>> registry) {
        // Each Entry gives the label and the class that a theater document's type selects.
        registry.register(new BaseArticleTheater.Entry());
        registry.register(new BaseCollectionTheater.Entry());
    }

    /**
     * The factory of the app's workers; WorkManager starts on demand with it.
     */
    @NonNull
    protected WorkerFactory createWorkerFactory() {
        return new WorkerFactoryImpl();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builds a new configuration, and a new worker factory, on each call; only the worker
        // factory is set, so every other setting keeps WorkManager's default.
        return new Configuration.Builder().setWorkerFactory(createWorkerFactory()).build();
    }

    @NonNull
    public List<GaldeviaExtension> getGaldeviaExtensions() {
        return galdeviaExtensions;
    }

    @NonNull
    @Override
    public GaldeViaComponent getGaldeViaComponent() {
        // Null when read before onCreate has built the component.
        return galdeViaComponent;
    }

    @NonNull
    @Override
    public GaldeViaComponent component() {
        // Returns the same component as getGaldeViaComponent.
        return galdeViaComponent;
    }
}
