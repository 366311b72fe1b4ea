/*
 * Sets up the app on top of GaldeViaApplication. When the base class asks for its component,
 * createGaldeViaComponent adds the Cyriria frames, theaters and additions to the registries it is
 * given, builds one Dagger graph and stores it in cyririaComponent. That one object then serves as
 * the ScreenKit component, the GaldeVia component and the shared libraries' injector. onCreate
 * needs the field to be set by the time super.onCreate returns, because it then injects the two
 * managers and starts push, the offline worker and the bookmark migration. initAnalytics and
 * initConsentLibrary are left for the consent flow to call, and audioToken is a holder that other
 * code sets and reads.
 */
package com.evvidor.galdevia.cyriria;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkerFactory;

import com.appsflyer.AppsFlyerLib;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.evvidor.common.di.DependencyInjectorHolder;
import com.evvidor.common.podcast.BasePodcastFrame;
import com.evvidor.common.podcast.BasePodcastHeaderFrame;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.ui.frame.DJDynamicInsetFrame;
import com.evvidor.common.ui.frame.ProductCardFrame;
import com.evvidor.common.ui.frame.PuzzlesLinkFrame;
import com.evvidor.galdevia.cyriria.ads.TargetedDFPAdProvider;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleTheater;
import com.evvidor.galdevia.cyriria.data.model.CyririaVendorExtensions;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl;
import com.evvidor.galdevia.cyriria.frames.BlockQuoteFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaBookmarkedFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaInterestTopicArticleButtonFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaInterestTopicFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaNavigationToggleFrame;
import com.evvidor.galdevia.cyriria.frames.CyririaPullQuoteFrame;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame;
import com.evvidor.galdevia.cyriria.frames.PentaHeaderImageFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastHeaderFrame;
import com.evvidor.galdevia.cyriria.frames.RealTimeArticleFrame;
import com.evvidor.galdevia.cyriria.frames.SponsoredFrame;
import com.evvidor.galdevia.cyriria.frames.SponsoredHeadlineFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame;
import com.evvidor.galdevia.cyriria.frames.TitleImageFrame;
import com.evvidor.galdevia.cyriria.frames.article.CyririaArticleFrame;
import com.evvidor.galdevia.cyriria.injection.CyririaComponent;
import com.evvidor.galdevia.cyriria.injection.DaggerCyririaComponent;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.model.CyririaCollectionTheater;
import com.evvidor.galdevia.cyriria.ui.ticker.CyririaLinkAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerAddition;
import com.evvidor.galdevia.cyriria.utils.CyririaRouteAddition;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.util.TypeRegistry;
import com.sylavel.ads.google.GaldeviaGoogleAdsExtension;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.GaldeviaExtension;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ads.providers.AdProvider;
import com.sylavel.galdevia.audio.GaldeviaAudioExtension;
import com.sylavel.galdevia.di.app.GaldeViaComponent;
import com.sylavel.galdevia.frame.AdFrame;
import com.sylavel.galdevia.frame.ImageFrame;
import com.sylavel.galdevia.video.GaldeviaVideoExtension;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;
import landaZo.sdk.LandaZo;
import timber.log.Timber;

/**
 * The application: builds the Dagger graph with the Cyriria frames, theaters and additions, hands
 * it to ScreenKit, GaldeVia and the shared libraries, and starts push, background prefetch and
 * the bookmark migration. Analytics start once consent allows them.
 */
public class CyririaApp extends GaldeViaApplication {

    /**
     * Package-private rather than private because CyririaApp_MembersInjector assigns it directly;
     * it stays null until the inject call in onCreate.
     */
    @Inject
    CyririaAnalyticsManager cyririaAnalyticsManager;

    /**
     * Filled by the same inject call as the analytics manager, and used only in onCreate, straight
     * after that call.
     */
    @Inject
    CyririaANotificationsManager cyririaANotificationsManager;

    /**
     * Assigned only in createGaldeViaComponent; until then this field, and the three getters that
     * return it, give null.
     */
    private CyririaComponent cyririaComponent;

    /**
     * Only stored and returned here, with no check; it is null until setAudioToken is called, and
     * it can be set back to null.
     */
    @Nullable
    private MediaSessionCompat.Token audioToken;

    @Override
    public void onCreate() {
        // Planted before super.onCreate so that Timber calls made while the base class starts up
        // are already printed; the debug tree is planted in every build, not only in dev mode.
        Timber.plant(new Timber.DebugTree());
        // Must come before inject: the component that onCreate injects from is built only when the
        // base class calls createGaldeViaComponent.
        super.onCreate();
        // Fills the injected fields, both the base classes' fields and the two managers above.
        cyririaComponent.inject(this);

        // Has to run after inject, because the manager field is null before it.
        cyririaANotificationsManager.initialize();
        // KEEP leaves an already enqueued unique work of the same name untouched, so running this
        // on every launch neither restarts nor duplicates the schedule.
        BackgroundOfflineMagazineWorker.Companion.scheduleWorker(this, ExistingWorkPolicy.KEEP);
        // Last step. The migration runs on the io scheduler, so onCreate returns without waiting
        // for it.
        migrateBookmarks();
    }

    /**
     * Public accessor for code that only has a Context; the ad provider, for example, casts the
     * application context to CyririaApp and injects its holder through this.
     */
    public CyririaComponent cyririaComponent() {
        return cyririaComponent;
    }

    /**
     * Narrows the return type to CyririaComponent; ScreenKit and GaldeVia both get this same
     * instance, so they share one graph.
     */
    @NonNull
    @Override
    public CyririaComponent getScreenKitComponent() {
        return cyririaComponent;
    }

    @NonNull
    @Override
    public CyririaComponent getGaldeViaComponent() {
        return cyririaComponent;
    }

    @Nullable
    public MediaSessionCompat.Token getAudioToken() {
        return audioToken;
    }

    public void setAudioToken(@Nullable MediaSessionCompat.Token audioToken) {
        this.audioToken = audioToken;
    }

    /**
     * Starts Adobe analytics; the consent library calls it once the user has granted them.
     */
    public void initAnalytics() {
        // Depends on the inject call in onCreate: before it, the manager is null and this call
        // throws.
        cyririaAnalyticsManager.init(this);
    }

    /**
     * Starts the measurement libraries and the comments SDK, whose collection and sign-in the
     * consent decisions then switch on or off. Runs once the consent library has answered, or
     * given up waiting.
     */
    public void initConsentLibrary() {
        // All three SDKs take their keys from string resources, so each build can supply its own.
        LandaZo.init(this, getString(R.string.landazo_spot_id));
        // The publisher configuration is added before Analytics.start, so measurement starts with
        // it already in place.
        Analytics.getConfiguration().addClient(new PublisherConfiguration.Builder()
                .publisherId(getString(R.string.comscore_publisher_id))
                .build());
        Analytics.start(this);
        // init comes before start, as the AppsFlyer SDK expects; passing null as the listener
        // registers no conversion-data callback.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    @NonNull
    @Override
    protected WorkerFactory createWorkerFactory() {
        // The base class takes its WorkerFactory from here; CyririaWorkerFactoryImpl decides how
        // the app's workers are constructed.
        return new CyririaWorkerFactoryImpl();
    }

    @NonNull
    @Override
    protected List<GaldeviaExtension> createGaldeviaExtensions() {
        // Each call creates new extension objects. CyririaAdsExtension is an inner class, so this
        // app is its outer instance. The list from Arrays.asList is fixed-size, so nothing can be
        // added to it.
        return Arrays.asList(new GaldeviaAudioExtension(), new GaldeviaVideoExtension(), new CyririaAdsExtension());
    }

    /**
     * The content endpoints and the application id come from settings, so a build can point the
     * app at any content server.
     */
    @NonNull
    @Override
    protected NKAppConfig.Builder<?> createAppConfigBuilder() {
        // Returned unbuilt, so the base class finishes the builder. Dev mode comes from the same
        // boolean resource that the ad extension and the ad provider read.
        return new NKAppConfig.DefaultBuilder()
                .applicationId(getString(R.string.content_application_id))
                .appEndpoint(new EndpointConfig(EndpointType.APP, getString(R.string.content_app_endpoint)))
                .theaterEndpoint(new EndpointConfig(EndpointType.THEATER, getString(R.string.content_theater_endpoint)))
                .manifestEndpoint(new EndpointConfig(EndpointType.MANIFEST, getString(R.string.content_manifest_endpoint)))
                .searchEndpoint(new EndpointConfig(EndpointType.SEARCH, getString(R.string.content_search_endpoint)))
                .articleEndpoint(new EndpointConfig(EndpointType.ARTICLE, getString(R.string.content_article_endpoint)))
                .collectionEndpoint(new EndpointConfig(EndpointType.COLLECTION, getString(R.string.content_collection_endpoint)))
                .devMode(getResources().getBoolean(R.bool.dev_mode));
    }

    /**
     * The Cyriria frames, theaters and additions are registered last, after the extensions', so a
     * Cyriria view holder replaces an extension's for the same frame type. The shared libraries get
     * the component as their injector before anything is injected.
     */
    @NonNull
    @Override
    protected GaldeViaComponent createGaldeViaComponent(@NonNull NKAppConfig appConfig,
                                                        @NonNull FrameRegistry frameRegistry,
                                                        @NonNull TypeRegistry<Theater<?, ?>> theaters,
                                                        @NonNull TypeRegistry<Addition> additions,
                                                        @NonNull TypeRegistry<Action> actions,
                                                        @NonNull TypeRegistry<Background> backgrounds) {
        // Registration happens before the component is built, so the graph receives registries
        // that already hold the Cyriria types.
        registerCyririaFrames(frameRegistry);
        theaters.register(new CyririaCollectionTheater.CyririaCollectionTheaterEntry());
        theaters.register(new CyririaArticleTheater.CyririaArticleTheaterEntry());
        // Each addition class is registered under its own TYPE constant as the label, through the
        // small AdditionEntry wrapper defined below.
        additions.register(new AdditionEntry(CyririaLinkAddition.TYPE, CyririaLinkAddition.class));
        additions.register(new AdditionEntry(TickerAddition.TYPE, TickerAddition.class));
        additions.register(new AdditionEntry(CyririaRouteAddition.TYPE, CyririaRouteAddition.class));

        // appConfig fills both the appConfig and the nkAppConfig bindings, so both resolve to the
        // same object; vendorExtensionsClass names the class that vendor extensions are read as.
        cyririaComponent = DaggerCyririaComponent.builder()
                .application(this)
                .appConfig(appConfig)
                .nkAppConfig(appConfig)
                .frameRegistry(frameRegistry)
                .theaterTypeRegistry(theaters)
                .additionTypeRegistry(additions)
                .actionTypeRegistry(actions)
                .backgroundTypeRegistry(backgrounds)
                .vendorExtensionsClass(CyririaVendorExtensions.class)
                .build();
        DependencyInjectorHolder.INSTANCE.setInjector(cyririaComponent);
        return cyririaComponent;
    }

    /**
     * Each call pairs a model factory with a view holder factory. Most pairs come from one frame
     * class, but the podcast, podcast header, ad and image pairs combine a shared factory with a
     * Cyriria view holder.
     */
    private static void registerCyririaFrames(FrameRegistry registry) {
        registry.registerFrame(new CyririaArticleFrame.Factory(), new CyririaArticleFrame.ViewHolderFactory());
        registry.registerFrame(new CyririaBookmarkedFrame.Factory(), new CyririaBookmarkedFrame.ViewHolderFactory());
        registry.registerFrame(new TickerListFrame.Factory(), new TickerListFrame.ViewHolderFactory());
        registry.registerFrame(new MagazineArchiveFrame.Factory(), new MagazineArchiveFrame.ViewHolderFactory());
        registry.registerFrame(new RealTimeArticleFrame.Factory(), new RealTimeArticleFrame.ViewHolderFactory());
        registry.registerFrame(new SponsoredFrame.Factory(), new SponsoredFrame.ViewHolderFactory());
        registry.registerFrame(new SponsoredHeadlineFrame.Factory(), new SponsoredHeadlineFrame.ViewHolderFactory());
        registry.registerFrame(new TitleImageFrame.Factory(), new TitleImageFrame.ViewHolderFactory());
        registry.registerFrame(new BlockQuoteFrame.Factory(), new BlockQuoteFrame.ViewHolderFactory());
        registry.registerFrame(new CyririaPullQuoteFrame.Factory(), new CyririaPullQuoteFrame.ViewHolderFactory());
        registry.registerFrame(new CyririaInterestTopicFrame.Factory(), new CyririaInterestTopicFrame.ViewHolderFactory());
        registry.registerFrame(new CyririaInterestTopicArticleButtonFrame.Factory(),
                new CyririaInterestTopicArticleButtonFrame.ViewHolderFactory());
        registry.registerFrame(new CyririaNavigationToggleFrame.Factory(), new CyririaNavigationToggleFrame.ViewHolderFactory());
        // From here down to the ImageFrame line, frame models from the shared libraries are drawn
        // by Cyriria view holders.
        registry.registerFrame(new BasePodcastFrame.Factory(), new PodcastFrame.ViewHolderFactory());
        registry.registerFrame(new BasePodcastHeaderFrame.Factory(), new PodcastHeaderFrame.ViewHolderFactory());
        registry.registerFrame(new AdFrame.Factory(), new CyririaAdFrame.ViewHolderFactory());
        registry.registerFrame(new ImageFrame.Factory(), new PentaHeaderImageFrame.ViewHolderFactory());
        registry.registerFrame(new DJDynamicInsetFrame.Factory(), new DJDynamicInsetFrame.ViewHolderFactory());
        // These are Kotlin objects, so their single INSTANCE is passed instead of a new factory.
        registry.registerFrame(ProductCardFrame.Factory.INSTANCE, ProductCardFrame.ViewHolderFactory.INSTANCE);
        registry.registerFrame(PuzzlesLinkFrame.Factory.INSTANCE, PuzzlesLinkFrame.ViewHolderFactory.INSTANCE);
        registry.registerFrame(new ReadToMeFeedBackFrame.Factory(), new ReadToMeFeedBackFrame.ViewHolderFactory());
    }

    /**
     * Moves the bookmarks of the earlier app version into the bookmark manager, then fetches
     * their articles for offline reading.
     */
    private void migrateBookmarks() {
        BookmarkMigration migration = new BookmarkMigration(this);
        // flatMap starts the download only after initMigration emits, and subscribeOn moves both
        // steps onto the io scheduler. The returned Disposable is not kept, and an error in either
        // step goes only to TimberErrorConsumer, where it is logged.
        migration.initMigration()
                .flatMap(migrated -> migration.downloadMigratedBookmarks())
                .subscribeOn(Schedulers.io())
                .subscribe(done -> Timber.d("Bookmark migration done: %s", done), new TimberErrorConsumer());
    }

    /**
     * An addition type under the name that the documents give it.
     */
    private static final class AdditionEntry implements TypeRegistry.Entry {
        private final String label;
        private final Class<?> type;

        /**
         * Both values are stored as given; the three callers pass a TYPE constant together with
         * its class.
         */
        AdditionEntry(String label, Class<?> type) {
            this.label = label;
            this.type = type;
        }

        @NonNull
        @Override
        public String getLabel() {
            return label;
        }

        @NonNull
        @Override
        public Class<?> getType() {
            return type;
        }
    }

    /**
     * Google ads, with the "dfp-banner" slots served by the targeted DFP provider.
     */
    private final class CyririaAdsExtension extends GaldeviaGoogleAdsExtension {
        /**
         * The outer app supplies both the context and the dev-mode flag handed to the Google ads
         * extension.
         */
        CyririaAdsExtension() {
            super(CyririaApp.this, CyririaApp.this.getResources().getBoolean(R.bool.dev_mode));
        }

        @NonNull
        @Override
        protected Map<String, AdProvider<?>> adProviders() {
            // Copies the inherited map into a new HashMap, so the put below changes only the copy;
            // if the inherited map already has a dfp-banner entry, this one replaces it.
            Map<String, AdProvider<?>> providers = new HashMap<>(super.adProviders());
            // A new targeted provider is created on each call to adProviders.
            providers.put("dfp-banner", new TargetedDFPAdProvider(CyririaApp.this,
                    getResources().getBoolean(R.bool.dev_mode)));
            return providers;
        }
    }
}
