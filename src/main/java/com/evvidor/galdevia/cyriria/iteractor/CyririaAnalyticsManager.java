/*
 * Turns app events into analytics calls: screen loads, page visits, searches, quotes, watchlists,
 * bookmarks and podcast progress each become a page or action name plus a parameter map, built
 * mostly by AnalyticsParams, and are passed to CyririaAnalyticService; a few sign-up style events
 * go to AppsFlyer instead. Most public track methods return a lazy Completable that first resolves
 * the current user through userObservable or userParamsObservable and sends in doOnNext, so
 * nothing is sent until it is subscribed. Screen-load and fixed-page tracks are handed to
 * pendingQueue instead of being returned. Activity lifecycle callbacks drive user refresh and
 * lifecycle collection, and the consent flags read in init gate lifecycle collection and AppsFlyer
 * events.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.evvidor.common.analytics.CommonAnalyticsManager;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleScreenLoaded;
import com.evvidor.galdevia.cyriria.data.services.ObservableQueue;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.model.AnalyticsContentType;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.user.User;
import com.news.screens.user.UserManager;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope matters because the constructor subscribes to the event bus and registers
 * lifecycle callbacks; a second instance would send every saved-article state and lifecycle call
 * twice.
 */
@Singleton
public class CyririaAnalyticsManager extends CommonAnalyticsManager
        implements Application.ActivityLifecycleCallbacks {

    /**
     * Context for AppsFlyer and AnalyticsParams.addAppParams; init replaces the constructor value
     * with the app it is given.
     */
    private Application application;
    private CyririaAnalyticService analyticService;
    /**
     * Holds the constructor's UserManager cast down, so any UserManager that is not a
     * CyririaUserManager fails construction with ClassCastException.
     */
    private CyririaUserManager userManager;
    /**
     * Receives page-track observables from screen loads and the fixed-page methods; onPause clears
     * it on every activity pause.
     */
    private ObservableQueue pendingQueue;
    /**
     * Container of the most recently loaded screen, exposed through getContainerInfo; it stays
     * null until the first screen-loaded event arrives.
     */
    private ContainerInfo containerInfo = null;
    /**
     * Field-injected, so it is null after the constructor alone; init must have run before the
     * consent flags can be read.
     */
    @Inject
    CyririaSourcePointConsentManager sourcePointConsentManager;
    public static final String ENGLISH = "en-US";
    // CCPA consent gates the AppsFlyer events, GDPR consent gates lifecycle data collection
    private boolean ccpaConsent = false;
    /**
     * Both flags are assigned only in init, so before init lifecycle collection is skipped and no
     * AppsFlyer event is logged.
     */
    private boolean gdprConsent = false;

    @Inject
    public CyririaAnalyticsManager(
            Application application,
            EventBus eventBus,
            CyririaAnalyticService analyticService,
            UserManager userManager
    ) {
        // The superclass receives the bus; screen loads reach sendScreenLoadedToAnalytics through
        // it.
        super(eventBus);

        this.application = application;
        this.analyticService = analyticService;
        this.userManager = (CyririaUserManager) userManager;
        this.pendingQueue = new ObservableQueue();

        // Every bus event reaches handleEvent, but only SavedArticleEvent produces a call.
        eventBus.observable().subscribe(this::handleEvent);
        // Registration happens before init, so activities resumed earlier run with gdprConsent
        // still false and skip lifecycle collection.
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Precondition: the Application given to the constructor must be a CyririaApp, or the cast
     * below throws.
     */
    public void init(CyririaApp app) {
        ((CyririaApp) application).cyririaComponent().inject(this);
        analyticService.setContext(app);
        application = app;
        // Each flag is read once here and held; nothing else in this class reassigns them.
        ccpaConsent = sourcePointConsentManager.hasCCPAConsent("60624069a2c2a02f017e4de4");
        gdprConsent = sourcePointConsentManager.hasGDPRConsent("5ed7a9a9e0e22001da9d52ad");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //Nothing to do here
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //Nothing to do here
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume regardless of consent; only lifecycle data collection is gated.
        userManager.scheduleBackgroundRefresh();
        if (gdprConsent) {
            onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause is not gated by consent, so the queue is cleared and collection paused even when
        // it never started.
        onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //Nothing to do here
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //Nothing to do here
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //Nothing to do here
    }

    /**
     * isLoggedIn is checked when this method is called, that is when the track method builds its
     * Completable, not when that Completable is later subscribed.
     */
    private Observable<UserHolder> userObservable() {
        UserHolder anonymousUserHolder = new UserHolder(null);
        if (userManager.isLoggedIn()) {
            // Errors from getUser or from the cast in wrapUser become an anonymous holder, so a
            // failed lookup still sends the track, only without user data.
            return userManager.getUser()
                    .map(CyririaAnalyticsManager::wrapUser)
                    .onErrorReturn(CyririaAnalyticsManager::emptyUser);
        } else {
            return Observable.just(anonymousUserHolder);
        }
    }

    /**
     * Same login check as userObservable, but emits the parameter map itself; logged-out and
     * failed lookups both yield userParams(null, null).
     */
    private Observable<Map<String, String>> userParamsObservable() {
        if (userManager.isLoggedIn()) {
            return userManager
                    .getUser()
                    .<Map<String, String>>map(this::userParams)
                    .onErrorReturn(CyririaAnalyticsManager::emptyParams);
        } else {
            return Observable.just(AnalyticsParams.userParams(null, null));
        }
    }

    /**
     * A user that is not a CyririaUser throws here. Inside map, the onErrorReturn that follows
     * turns that failure into an anonymous holder.
     */
    private static UserHolder wrapUser(@Nullable User user) throws Exception {
        return new UserHolder((CyririaUser) user);
    }

    /**
     * Error fallback for userObservable; the throwable is dropped.
     */
    private static UserHolder emptyUser(Throwable ignored) throws Exception {
        return new UserHolder(null);
    }

    /**
     * Casts to CyririaUser, so other User types throw and are caught by emptyParams.
     */
    private Map<String, String> userParams(@Nullable User user) throws Exception {
        return AnalyticsParams.userParams((CyririaUser) user, userManager);
    }

    private static Map<String, String> emptyParams(Throwable ignored) throws Exception {
        return AnalyticsParams.userParams(null, null);
    }

    /**
     * Saved-article toggles are sent as state calls: isSaved true gives "article.save.add", false
     * gives "article.save.remove".
     */
    private void handleEvent(@NonNull Event event) throws Exception {
        if (event instanceof SavedArticleEvent) {
            SavedArticleEvent savedEvent = (SavedArticleEvent) event;

            if (savedEvent.isSaved) {
                bookmarkAddArticle();
            } else {
                bookmarkDeleteArticle();
            }
        }

    }

    @CheckResult
    public Completable trackWatchlists(@Nullable CyririaUser user, @Nullable List<Watchlist> watchlists) {
        // The user-parameter map is extended with watchlist parameters and sent as "Watch List";
        // the user argument is not read, the user is looked up again.
        return userParamsObservable()
                .doOnNext(params -> trackWatchList(watchlists, params))
                .ignoreElements();
    }

    @CheckResult
    public Completable trackQuote(
            @NonNull String symbol,
            @Nullable Meta meta,
            @Nullable String analyticsSubsection,
            @Nullable String type
    ) {
        // Sends "Basic Quote Page"; analyticsSubsection fills trackQuotePage's exchange slot and
        // type its ticker slot.
        return userObservable()
                .doOnNext(userHolder -> trackQuotePage(symbol, analyticsSubsection, type, meta, userHolder))
                .ignoreElements();
    }

    @CheckResult
    public Completable trackBookmark(long articleCount) {
        // User parameters are merged with the bookmark count and sent as state "Bookmark".
        return userParamsObservable()
                .doOnNext(params -> trackBookmarkState(articleCount, params))
                .ignoreElements();
    }

    private void trackArticleInfo(
            @NonNull ContainerInfo containerInfo,
            @NonNull AnalyticsContentType articleType,
            @NonNull String articleTitle,
            @Nullable String subTitle,
            @NonNull String language,
            @NonNull String channel,
            @Nullable String analyticsSubsection,
            boolean isPreviewMode,
            @Nullable String appName,
            @Nullable String driver,
            @NonNull String analyticsPage,
            @NonNull UserHolder userHolder
    ) throws Exception {

        // The content id comes from containerInfo.id, while the page name sent is analyticsPage,
        // which trackArticle fills with its id argument.
        AnalyticsParams params = new AnalyticsParams(
                userHolder.getUser(),
                userManager,
                containerInfo.id,
                articleType,
                articleTitle,
                subTitle,
                language,
                channel,
                analyticsSubsection
        );
        // Article, app and driver parameters are added to the same builder before getParams reads
        // it.
        params.addArticleParams(isPreviewMode, analyticService, containerInfo);
        params.addAppParams(appName, application);
        params.setDriver(driver);

        sendState(analyticsPage, params.getParams());
    }

    private void trackBookmarkState(
            long articleCount,
            @NonNull Map params
    ) throws Exception {

        // putAll changes the map emitted by userParamsObservable in place; a bookmark key equal to
        // a user key overwrites the user value.
        params.putAll(AnalyticsParams.bookmarkParams(articleCount));

        sendState("Bookmark", params);
    }

    private void trackArticleSimple(
            @NonNull String id,
            @NonNull AnalyticsContentType articleType,
            @Nullable String subTitle,
            @NonNull String articleTitle,
            @NonNull String siteName,
            @Nullable String language,
            @Nullable String section,
            @Nullable String appName,
            @NonNull String analyticsPage,
            @NonNull UserHolder userHolder
    ) throws Exception {

        // Arguments go to AnalyticsParams by position; subTitle comes before articleTitle here,
        // unlike trackArticleInfo.
        AnalyticsParams params = new AnalyticsParams(
                userHolder.getUser(),
                userManager,
                id,
                articleType,
                subTitle,
                articleTitle,
                siteName,
                language,
                section
        );
        // No driver is set on this path; trackArticleFull is the variant that sets one.
        params.addAppParams(appName, application);

        sendState(analyticsPage, params.getParams());
    }

    private void trackArticleFull(
            @NonNull String id,
            @NonNull AnalyticsContentType articleType,
            @Nullable String subTitle,
            @NonNull String articleTitle,
            @NonNull String language,
            @Nullable String channel,
            @Nullable String section,
            @Nullable String appName,
            @Nullable String driver,
            @NonNull String analyticsPage,
            @NonNull UserHolder userHolder
    ) throws Exception {

        // Same builder order as trackArticleSimple, followed by setDriver.
        AnalyticsParams params = new AnalyticsParams(
                userHolder.getUser(),
                userManager,
                id,
                articleType,
                subTitle,
                articleTitle,
                language,
                channel,
                section
        );
        params.addAppParams(appName, application);
        params.setDriver(driver);

        sendState(analyticsPage, params.getParams());
    }

    private void trackQuotePage(
            @NonNull String symbol,
            @NonNull String exchange,
            @Nullable String ticker,
            @Nullable Meta meta,
            @NonNull UserHolder userHolder
    ) throws Exception {
        // Content type and descriptive fields are fixed; only symbol, exchange, ticker and meta
        // vary per call.
        AnalyticsParams params = new AnalyticsParams(
                userHolder.getUser(),
                userManager,
                symbol,
                AnalyticsContentType.RESEARCH_TOOLS,
                "quote_basic",
                "MARKETS DATACENTER",
                exchange,
                "Quote",
                null
        );
        params.addAppParams(ticker, application);
        // meta may be null; it is passed straight to addQuoteParams.
        params.addQuoteParams(meta);
        sendState("Basic Quote Page", params.getParams());
    }

    private void trackSearchPage(
            @Nullable String section,
            @Nullable String subtitle,
            int resultCount,
            int pageNumber,
            @NonNull UserHolder userHolder
    ) throws Exception {
        // Id, type, title and language are fixed; the section passed by the caller becomes the
        // channel-position argument.
        AnalyticsParams params = new AnalyticsParams(
                userHolder.getUser(),
                userManager,
                "search-results",
                AnalyticsContentType.RESEARCH_TOOLS,
                "search results",
                "Search",
                ENGLISH,
                section,
                null
        );
        // subtitle carries the search query from trackSearchResult, with the result count and page
        // number.
        params.addSearchParams(subtitle, resultCount, pageNumber);
        params.addAppParams(null, application);
        sendState("", params.getParams());
    }



    private void trackWatchList(@Nullable List<Watchlist> watchlists, Map baseParams)
            throws Exception {

        // Same in-place merge as trackBookmarkState, on the map emitted by userParamsObservable.
        baseParams.putAll(AnalyticsParams.watchlistParams(watchlists));

        sendState("Watch List", baseParams);
    }

    /**
     * Every state call in this class funnels through here; a null params map is passed on
     * unchanged.
     */
    private void sendState(@NonNull String pageName, @Nullable Map<String, String> params) {
        analyticService.trackState(pageName, params);
    }

    @Override
    protected void sendScreenLoadedToAnalytics(ScreenLoaded sc) {
        // Runs the common screen-loaded handling before the Cyriria-specific tracking.
        super.sendScreenLoadedToAnalytics(sc);
        // screenName must be non-null, because a switch on a null String throws
        // NullPointerException.
        String screenName = sc.screenName;
        ContainerInfo containerInfo = sc.containerInfo;
        // Saved before tracking, so getContainerInfo reflects this screen even if the queued track
        // never runs.
        this.containerInfo = containerInfo;
        Completable pageTrack = null;
        switch (screenName) {
            case "article":
                boolean isArticlePreview = false;
                String widgetTrackId = "";
                String analyticsSubsection = null;
                // Events that are not CyririaArticleScreenLoaded keep the defaults: not a preview,
                // and an empty widget track id.
                if (sc instanceof CyririaArticleScreenLoaded) {
                    // The three casts read fields only present on the Cyriria subclass; the
                    // analytics subsection stays null for other events.
                    isArticlePreview = ((CyririaArticleScreenLoaded) sc).isArticlePreview;
                    widgetTrackId = ((CyririaArticleScreenLoaded) sc).widgetTrackId;
                    analyticsSubsection = ((CyririaArticleScreenLoaded) sc).analyticsSubsection;
                }
                // For an "article" screen the id argument is screenName, so trackArticleInfo sends
                // the state under page name "article", with widgetTrackId as driver.
                pageTrack = trackArticle(
                        screenName, AnalyticsContentType.ARTICLE, containerInfo.type, containerInfo.title, "Cyriria Online",
                        ENGLISH, analyticsSubsection, null, widgetTrackId ,isArticlePreview,
                        containerInfo
                );
                break;
            default:
                // Other screens go through the nine-argument trackPage, which sends under type, so
                // a screen named "home" is sent as page "home" with containerInfo.id as content
                // id.
                pageTrack = trackPage(
                        screenName, containerInfo.id, AnalyticsContentType.SUMMARIES, "summaries", containerInfo.title,
                        ENGLISH, null, containerInfo.label, "Cyriria Online"
                );
                break;
        }
        // toSingleDefault(true) makes completion emit true, giving the queue an Observable; the
        // tracking inside runs only when that Observable is subscribed.
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    /**
     * Track basic page
     */
    @CheckResult
    public Completable trackPage(
            @NonNull String type,
            @NonNull String id,
            @NonNull AnalyticsContentType articleType,
            @NonNull String articleTitle,
            @NonNull String channel,
            @Nullable String language,
            @Nullable String section,
            @Nullable String analyticsPage,
            @Nullable String appName
    ) {
        // Arguments reach trackArticleSimple by position, so articleTitle fills subTitle, channel
        // fills articleTitle, and type becomes the page name: trackNextPage sends "Next".
        return userObservable()
                .doOnNext(userHolder -> trackArticleSimple(
                        id, articleType, articleTitle, channel, language, appName, section, analyticsPage, type,
                        userHolder
                ))
                .ignoreElements();
    }

    /**
     * Track page with subsection
     */
    @CheckResult
    public Completable trackPage(
            @NonNull String type,
            @NonNull String id,
            @NonNull AnalyticsContentType articleType,
            @NonNull String articleTitle,
            @NonNull String channel,
            @Nullable String language,
            @Nullable String section,
            @Nullable String analyticsPage,
            @Nullable String appName,
            @Nullable String subsection
    ) {
        // Arguments reach trackArticleFull by position, so subsection becomes the driver and type
        // the page name: trackInterestsTopicPage sends "Interests" with the topic id as driver.
        return userObservable()
                .doOnNext(userHolder -> trackArticleFull(
                        id,
                        articleType,
                        articleTitle,
                        channel,
                        language,
                        appName,
                        section,
                        analyticsPage,
                        subsection,
                        type,
                        userHolder
                ))
                .ignoreElements();
    }

    /**
     * Track article, available on ScreenLoaded event
     */
    @CheckResult
    public Completable trackArticle(
            @NonNull String id,
            @NonNull AnalyticsContentType articleType,
            @NonNull String articleTitle,
            @Nullable String subTitle,
            @NonNull String channel,
            @NonNull String language,
            @Nullable String section,
            @Nullable String appName,
            @Nullable String driver,
            boolean isPreviewMode,
            @NonNull ContainerInfo containerInfo
    ) {
        // id is passed as trackArticleInfo's analyticsPage, so the caller's id becomes the page
        // name, while the content id comes from containerInfo.
        return userObservable()
                .doOnNext(userHolder -> trackArticleInfo(
                        containerInfo, articleType, articleTitle, subTitle, language, channel, section,
                        isPreviewMode, appName, driver, id, userHolder
                ))
                .ignoreElements();
    }

    /**
     * Track search
     */
    @CheckResult
    public Completable trackSearchResult(
            @NonNull String searchQuery,
            int resultCount,
            int pageNumber,
            @Nullable String searchSection
    ) {
        // Sends a search-results state with the query, result count and page number.
        return userObservable()
                .doOnNext(userHolder -> trackSearchPage(searchSection, searchQuery, resultCount, pageNumber, userHolder))
                .ignoreElements();
    }

    @Override
    public void trackAction(@NonNull String action, @Nullable Map<String, String> customParams) {
        // Passed straight to the service, with no consent check or user lookup.
        analyticService.trackAction(action, customParams);
    }

    public void trackNextPage() {
        AnalyticsContentType analyticsContentType = AnalyticsContentType.SUMMARIES;

        // Page name "Next", id "next"; the app name "Cyriria Next" lands in the language slot of
        // trackArticleSimple.
        Completable pageTrack = trackPage(
                "Next",
                "next",
                analyticsContentType,
                analyticsContentType.toString().toLowerCase(),
                "Next",
                ENGLISH,
                null,
                null,
                "Cyriria Next"
        );
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    public void trackMagazine() {
        AnalyticsContentType analyticsContentType = AnalyticsContentType.SUMMARIES;

        // Same shape as trackNextPage; the page name is "Magazine".
        Completable pageTrack = trackPage(
                "Magazine",
                "magazine",
                analyticsContentType,
                analyticsContentType.toString().toLowerCase(),
                "Magazine",
                ENGLISH,
                null,
                null,
                "Cyriria Magazine"
        );
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    public void trackInterestsTopicPage(String topicName, String topicId) {
        String type = "interest";
        // For topicName "markets" the id is "interest-markets"; a null topicName gives
        // "interest-null".
        String identifier = String.format("%s-%s", type, topicName);
        AnalyticsContentType analyticsContentType = AnalyticsContentType.SUMMARIES;

        // Ten-argument overload, so topicId travels as the driver and topicName as section.
        Completable pageTrack = trackPage(
                "Interests",
                identifier,
                analyticsContentType,
                analyticsContentType.toString().toLowerCase(),
                "Topics",
                ENGLISH,
                topicName,
                null,
                "Cyriria Online",
                topicId
        );
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    public void trackInterestsPage() {
        AnalyticsContentType analyticsContentType = AnalyticsContentType.SUMMARIES;

        // Page name and id are both "Interests"; no topic data.
        Completable pageTrack = trackPage(
                "Interests",
                "Interests",
                analyticsContentType,
                analyticsContentType.toString().toLowerCase(),
                "Interests",
                ENGLISH,
                null,
                null,
                "Cyriria Online"
        );
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    public void trackWatchListPage() {
        // Uses RESEARCH_TOOLS rather than SUMMARIES; the page name is "Watchlist".
        AnalyticsContentType analyticsContentType = AnalyticsContentType.RESEARCH_TOOLS;

        Completable pageTrack = trackPage(
                "Watchlist",
                "Watchlist",
                analyticsContentType,
                analyticsContentType.toString().toLowerCase(),
                "Watchlist",
                ENGLISH,
                null,
                null,
                "Cyriria Online"
        );
        pendingQueue.add(pageTrack.toSingleDefault(true).toObservable());
    }

    /**
     * RxJava 2 streams cannot emit null, so the holder lets a logged-out or failed lookup flow
     * through as a holder whose user is null.
     */
    static class UserHolder {
        private final CyririaUser user;

        public UserHolder(@Nullable CyririaUser user) {
            this.user = user;
        }

        @Nullable
        public CyririaUser getUser() {
            return user;
        }
    }

    /**
     * Does nothing; trial starts are not sent anywhere by this class.
     */
    @Override
    public void trackStartTrial() { }

    @Override
    public void trackPodcastMilestonePosition(int position, Map<String, String> params) {
        // Positions 1 to 4 send quarter milestones; 0 and any other value, such as 5 or -1, send a
        // podcast start.
        switch (position) {
            case 0:
                trackPodcastStart(params);
                break;
            case 1:
                trackAction("podcast.milestone1/4", params);
                break;
            case 2:
                trackAction("podcast.milestone2/4", params);
                break;
            case 3:
                trackAction("podcast.milestone3/4", params);
                break;
            case 4:
                trackAction("podcast.milestone4/4", params);
                break;
            default:
                trackPodcastStart(params);
        }
    }

    public void addWatchlist() {
        // Watchlist and bookmark changes below are sent as state calls with no parameters.
        sendState("watchlist.add", null);
    }

    public void addWatchlistTicker() {
        sendState("watchlist.ticker.add", null);
    }

    public void bookmarkAddArticle() {
        sendState("article.save.add", null);
    }

    public void bookmarkDeleteArticle() {
        sendState("article.save.remove", null);
    }

    public void deleteWatchlist() {
        sendState("watchlist.remove", null);
    }

    public void deleteWatchlistTicker() {
        sendState("watchlist.ticker.remove", null);
    }


    /**
     * Called from onActivityResumed only when GDPR consent was granted.
     */
    public void onResume(Activity activity) {
        analyticService.collectLifecycleData(activity);
    }

    public void onPause() {
        // The queue is cleared before collection pauses, on every activity pause.
        pendingQueue.clear();
        analyticService.pauseCollectingLifecycleData();
    }

    public void socialShare() {
        sendState("social.share", null);
    }

    public void trackSearch() {
        // Only the search form parameters are sent; no user lookup.
        Map<String, String> params = AnalyticsParams.searchFormParams();
        sendState("Search", params);
    }

    public void trackClickWidget() {
        sendState("widget.click", null);
    }

    public void trackAppOpen() {
        // When consent is false the event is dropped, not queued, and logged with an empty
        // parameter map.
        if(ccpaConsent)
            AppsFlyerLib.getInstance().logEvent(application, "App_open", AnalyticsParams.emptyParams());
    }

    @Override
    public void trackUserLoggedIn() {
        // Same CCPA gate as trackAppOpen.
        if(ccpaConsent)
            AppsFlyerLib.getInstance().logEvent(application, "Login", AnalyticsParams.emptyParams());
    }

    @Override
    public void trackInAppPurchaseSuccessful() {
        if(ccpaConsent)
            AppsFlyerLib.getInstance().logEvent(application, "Purchase", AnalyticsParams.emptyParams());
    }

    public void trackRegister() {
        if(ccpaConsent)
            AppsFlyerLib.getInstance().logEvent(application, "Register", AnalyticsParams.emptyParams());
    }

    public void trackRoadblockserved() {
        if(ccpaConsent)
            AppsFlyerLib.getInstance().logEvent(application, "Roadblockserved", AnalyticsParams.emptyParams());
    }

    /**
     * Returns null until a screen-loaded event has been handled.
     */
    public ContainerInfo getContainerInfo() {
        return containerInfo;
    }

}
