/*
 * Bridges the Cyriria graph to the GaldeVia framework. Dagger builds this class through its
 * @Inject constructor with one Provider per service, and the framework calls the provides methods
 * to get the app's implementation of each base interface. Each provides method is a single get()
 * on its Provider, so the object returned is decided entirely by how that binding is declared. Six
 * Providers use @Named("cyriria") keys; the other seven are keyed by a concrete Cyriria class.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.styles.TextStyleHelper;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.di.app.GaldeViaDynamicProvider;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Supplies the Cyriria implementations of GaldeVia services. Holds Providers instead of instances,
 * so nothing is built until a provides method is first called. Each call follows the binding's own
 * scope, so an unscoped binding yields a new object per call.
 */
public class CyririaDynamicProvider extends GaldeViaDynamicProvider {

    /**
     * Concrete Cyriria types are kept as keys so Dagger resolves the app's own classes; the
     * overrides below hand them out as the framework types.
     */
    private final Provider<CyririaUserManager> userManager;
    private final Provider<CyririaInterstitialTrigger> interstitialTrigger;
    private final Provider<CyririaBookmarkManager> bookmarkManager;
    private final Provider<CyririaFrameInjector> frameInjector;
    private final Provider<RecyclerViewStrategy> recyclerViewStrategy;
    private final Provider<CyririaImageLoader> imageLoader;
    private final Provider<CyririaOfflineManager> offlineManager;
    private final Provider<ArticleParser> articleParser;
    private final Provider<AppParser> appParser;
    private final Provider<CyririaAnalyticsManager> analyticsManager;
    private final Provider<TextStyleHelper> textStyleHelper;
    private final Provider<Router> router;
    private final Provider<IntentHelper> intentHelper;

    @Inject
    CyririaDynamicProvider(Provider<CyririaUserManager> userManager,
                           Provider<CyririaInterstitialTrigger> interstitialTrigger,
                           Provider<CyririaBookmarkManager> bookmarkManager,
                           Provider<CyririaFrameInjector> frameInjector,
                           @Named("cyriria") Provider<RecyclerViewStrategy> recyclerViewStrategy,
                           Provider<CyririaImageLoader> imageLoader,
                           Provider<CyririaOfflineManager> offlineManager,
                           @Named("cyriria") Provider<ArticleParser> articleParser,
                           @Named("cyriria") Provider<AppParser> appParser,
                           Provider<CyririaAnalyticsManager> analyticsManager,
                           @Named("cyriria") Provider<TextStyleHelper> textStyleHelper,
                           @Named("cyriria") Provider<Router> router,
                           @Named("cyriria") Provider<IntentHelper> intentHelper) {
        // Only stores the Providers; no get() happens here, so constructing this object never runs
        // any service's own construction or its failures.
        this.userManager = userManager;
        this.interstitialTrigger = interstitialTrigger;
        this.bookmarkManager = bookmarkManager;
        this.frameInjector = frameInjector;
        this.recyclerViewStrategy = recyclerViewStrategy;
        this.imageLoader = imageLoader;
        this.offlineManager = offlineManager;
        this.articleParser = articleParser;
        this.appParser = appParser;
        this.analyticsManager = analyticsManager;
        this.textStyleHelper = textStyleHelper;
        this.router = router;
        this.intentHelper = intentHelper;
    }

    /**
     * Each override returns a Cyriria type as the framework interface, so callers see only the
     * base API.
     */
    @Override
    public UserManager providesUserManager() {
        return userManager.get();
    }

    @Override
    public InterstitialTrigger providesInterstitialTrigger() {
        // The Cyriria trigger is returned under the GaldeVia InterstitialTrigger type that the
        // overridden method declares.
        return interstitialTrigger.get();
    }

    @Override
    public BookmarkManager providesBookmarkManager() {
        return bookmarkManager.get();
    }

    @Override
    public FrameInjector providesFrameInjector() {
        return frameInjector.get();
    }

    @Override
    public RecyclerViewStrategy providesRecyclerViewStrategy() {
        // To change the list strategy, edit the @Named("cyriria") RecyclerViewStrategy binding; an
        // unqualified binding of that type is not consulted here.
        return recyclerViewStrategy.get();
    }

    @Override
    public ImageLoader providesImageLoader() {
        return imageLoader.get();
    }

    @Override
    public OfflineManager providesOfflineManager() {
        // Hands out the Cyriria offline manager as the screen-kit OffineManager type, so callers
        // see only that interface.
        return offlineManager.get();
    }

    @Override
    public ArticleParser providesArticleParser() {
        return articleParser.get();
    }

    @Override
    public AppParser providesAppParser() {
        return appParser.get();
    }

    @Override
    public AnalyticsManager providesAnalyticsManager() {
        // Calls made through the base AnalyticsManager land on CyririaAnalyticsManager, the same
        // class CyririaComponent can members-inject.
        return analyticsManager.get();
    }

    @Override
    public TextStyleHelper providesTextStyleHelper() {
        return textStyleHelper.get();
    }

    @Override
    public Router providesRouter() {
        // Router and IntentHelper below are both named bindings, so navigation and intents follow
        // whatever the @Named("cyriria") providers supply.
        return router.get();
    }

    @Override
    public IntentHelper providesIntentHelper() {
        return intentHelper.get();
    }

}
