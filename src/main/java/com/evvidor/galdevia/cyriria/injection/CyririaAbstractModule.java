/*
 * Holds the Dagger bindings for the Cyriria services. Each static @Provides method builds one
 * service from the graph's other bindings: the @Singleton ones are built once per component, and
 * the rest are built on every injection. The user manager provider also stores its result in a
 * static field. The static interceptWithAccessToken reads that field to add a bearer token to
 * outgoing requests, so a request sent before that provider has run goes out unchanged. The
 * interceptor is contributed to the Interceptor set named "frame". onRegisterResult shows a
 * non-empty message as a long toast.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.evvidor.common.auth.DJUserManager;
import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.CyririaTextStyleHelper;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaIntentHelper;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.evvidor.galdevia.cyriria.utils.SpConfigAction;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.evvidor.userlib.UserLibBuilder;
import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilderKt;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.SyncPreferences;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;
import com.sylavel.galdevia.util.Network;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Cyriria implementations of the framework services. The bindings named "cyriria" are the ones
 * CyririaDynamicProvider hands to ScreenKit and GaldeVia in place of their defaults.
 */
@Module
public abstract class CyririaAbstractModule {

    /**
     * Receipt-verification (PLS) application of the subscription library. The identifier is a
     * placeholder, like the other SDK keys of the app; the PLS host is the pls_host setting.
     */
    static final String USER_LIB_APP_ID = "cyriria";
    static final String USER_LIB_PLS_APP_ID = "YOUR_PLS_APP_ID";

    /**
     * The user manager the interceptor reads the access token from; set when it is provided.
     */
    private static volatile CyririaUserManager currentUserManager;

    /**
     * Scoped, so within one component the user library and the manager are set up once. The
     * instance returned here is the one interceptWithAccessToken reads from then on.
     */
    @Provides
    @Singleton
    static CyririaUserManager provideUserManager(Application application, PaywallManager paywallManager) {
        // The user library gets the two app identifiers and the host read from the pls_host string
        // resource, and it reports completed registrations to the listener built on the
        // application.
        UserLibBuilder userLibBuilder = new UserLibBuilder(USER_LIB_APP_ID, USER_LIB_PLS_APP_ID,
                application.getString(R.string.pls_host))
                .setOnRegistrationCompletedListener(new CyririaRegistrationListener(application));
        // Entitlements and product SKUs come from resource arrays. Arrays.asList wraps them as
        // fixed-size lists, so an empty array gives an empty list, not null.
        CyririaUserManager manager = new CyririaUserManager(application, paywallManager,
                new DJUserManager.Builder(application, userLibBuilder)
                        .setMainEntitlements(Arrays.asList(application.getResources().getStringArray(R.array.main_entitlements)))
                        .setProductSkus(Arrays.asList(application.getResources().getStringArray(R.array.product_skus))));
        // Published before returning so the interceptor can read the token. The field is volatile,
        // so a request on another thread sees the manager once it is set. A second component would
        // replace it with its own manager.
        currentUserManager = manager;
        return manager;
    }

    /**
     * Takes the same scoped CyririaUserManager as the rest of the graph, so analytics and login
     * state share one manager.
     */
    @Provides
    @Singleton
    static CyririaAnalyticsManager provideAnalyticsManager(Application application, EventBus eventBus,
                                                           CyririaAnalyticService analyticService,
                                                           CyririaUserManager userManager) {
        return new CyririaAnalyticsManager(application, eventBus, analyticService, userManager);
    }

    @Provides
    @Singleton
    static CyririaSourcePointConsentManager provideCyririaSourcePointConsentManager(
            Application application, CyririaLibraryHelper libraryHelper) {
        // The SourcePoint configuration is made by handing SpConfigAction to the library's config
        // builder. The manager is scoped, so this runs once per component.
        return new CyririaSourcePointConsentManager(SpConfigDataBuilderKt.config(SpConfigAction.INSTANCE),
                libraryHelper, application);
    }

    @Provides
    @Singleton
    static CyririaBookmarkManager provideBookmarkManager(Gson gson, UserManager userManager,
                                                         NKAppConfig config, EventBus eventBus) {
        // The bookmark manager is given StoredArticleMetadata.class as its stored metadata type.
        // It takes the general UserManager binding, not the concrete CyririaUserManager.
        return new CyririaBookmarkManager(StoredArticleMetadata.class, gson, userManager, config, eventBus);
    }

    @Provides
    @Singleton
    static CyririaImageLoader provideImageLoader(ImageUriTransformer imageUriTransformer) {
        // Scoped, so the offline manager and every other user of CyririaImageLoader share one
        // loader and its URI transformer.
        return new CyririaImageLoader(imageUriTransformer);
    }

    /**
     * The preference manager comes in twice; the offline manager keeps one instance.
     */
    @Provides
    @Singleton
    static CyririaOfflineManager provideOfflineManager(Application application, NKAppConfig config,
                                                       NetworkReceiver networkReceiver,
                                                       SchedulersProvider schedulersProvider,
                                                       PersistenceManager persistenceManager,
                                                       SharedPreferences sharedPreferences,
                                                       TimeProvider timeProvider,
                                                       AppRepository appRepository,
                                                       TheaterRepository theaterRepository,
                                                       ArticleRepository articleRepository,
                                                       EditionRepository editionRepository,
                                                       ManifestRepository manifestRepository,
                                                       CollectionRepository collectionRepository,
                                                       RequestParamsBuilder requestParamsBuilder,
                                                       okhttp3.Cache cache,
                                                       CyririaPreferenceManager preferenceManager,
                                                       CyririaImageLoader imageLoader,
                                                       CyririaPreferenceManager legacyPreferenceManager) {
        // A new SyncPreferences is wrapped around the shared preferences and time provider for the
        // manager. The constructor takes the image loader before the HTTP cache, the reverse of
        // the parameter order above.
        return new CyririaOfflineManager(application, config, networkReceiver, schedulersProvider,
                persistenceManager, new SyncPreferences(sharedPreferences, timeProvider), appRepository,
                theaterRepository, articleRepository, editionRepository, manifestRepository,
                collectionRepository, requestParamsBuilder, imageLoader, cache, preferenceManager);
    }

    @Provides
    @Singleton
    static CyririaInterstitialTrigger provideInterstitialTrigger(Application application, NKAppConfig config) {
        return new CyririaInterstitialTrigger(application, config);
    }

    @Provides
    @Singleton
    static CyririaFrameInjector provideFrameInjector() {
        return new CyririaFrameInjector();
    }

    /**
     * The strategy is scoped. The "cyriria" parsers, text style helper, router and intent helper
     * below are not scoped, so each injection of those gets a new instance.
     */
    @Provides
    @Singleton
    @Named("cyriria")
    static RecyclerViewStrategy provideRecyclerViewStrategy() {
        return new BasicRecyclerViewStrategy();
    }

    @Provides
    @Named("cyriria")
    static ArticleParser provideArticleParser(Gson gson) {
        return new ArticleParser(gson);
    }

    /**
     * Parses the app document into the Cyriria app model, whose metadata carries the publication
     * settings.
     */
    @Provides
    @Named("cyriria")
    static AppParser provideAppParser(Gson gson) {
        // The class argument decides which model the app document is read into; the binding itself
        // is declared with the raw AppParser type.
        return new AppParser<>(gson, CyririaBaseGaldeviaApp.class);
    }

    @Provides
    @Named("cyriria")
    static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache,
                                                  IntentHelper intentHelper, Network network,
                                                  TickerUpdater tickerUpdater, Router router) {
        // Each helper gets its own ActionModeMonitorImpl. The Router and IntentHelper taken here
        // are the unqualified bindings, a different key from the "cyriria" ones declared in this
        // module.
        return new CyririaTextStyleHelper(colorStyleHelper, typefaceCache, router, intentHelper,
                new ActionModeMonitorImpl(), network, tickerUpdater);
    }

    @Provides
    @Named("cyriria")
    static Router provideRouter(IntentHelper intentHelper, CyririaUserManager userManager) {
        // Takes the concrete CyririaUserManager, the same scoped instance that the interceptor
        // reads the token from.
        return new CyririaRouter(intentHelper, userManager);
    }

    @Provides
    @Named("cyriria")
    static IntentHelper provideIntentHelper(Application application, NKAppConfig config,
                                            VideoUriTransformer videoUriTransformer) {
        return new CyririaIntentHelper(application, config, videoUriTransformer);
    }

    @Provides
    @IntoSet
    @Named("frame")
    static Interceptor provideCyririaInterceptor() {
        // @IntoSet adds this interceptor to the Interceptor set qualified "frame", beside any
        // other contributions. Being unscoped, a new interceptor is made whenever that set is
        // built.
        return new CyririaRequestInterceptor();
    }

    /**
     * Sends the signed-in user's access token with the request, unless the request already carries
     * its own authorization.
     */
    static Response interceptWithAccessToken(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read once into a local, so the null checks and the token read all use the same manager
        // even if the field is replaced in the meantime.
        CyririaUserManager manager = currentUserManager;
        // With no manager yet, or no signed-in user, the token is null.
        String accessToken = manager != null && manager.currentUser != null ? manager.currentUser.accessToken : null;
        // The request passes unchanged when the token is null or empty, or when the caller already
        // set an Authorization header, which is never overwritten.
        if (accessToken == null || accessToken.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // OkHttp requests are immutable, so a copy is built with the header added. For example,
        // token abc gives Authorization: Bearer abc.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + accessToken).build());
    }

    /**
     * Shows the message the subscription library reports when a purchase registration completes.
     */
    static void onRegisterResult(Application application, String message) {
        // A null or empty message shows nothing. Toast.makeText must run on a thread with a
        // Looper, normally the main thread.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(application, message, Toast.LENGTH_LONG).show();
        }
    }
}
