/*
 * Decides where the app goes on launch, then finishes itself. onCreate injects dependencies,
 * clears the offline cache after a version upgrade, starts a 60-second fallback timer and asks for
 * the notification permission on Android 13 and later. handleLaunchIntent runs when the permission
 * answer arrives, straight away when no prompt is shown, or when the timer runs out. Intents
 * without data go to the home collection, while data intents first wait for the user load and then
 * are parsed by handleDeepLink. The parser picks a target from the URI scheme and path, and most
 * branches end by starting activities and finishing this one, with launchDefault as the fallback.
 */
package com.evvidor.galdevia.cyriria.ui;

import android.Manifest;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.utils.Utils;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.evvidor.userlib.model.DjUser;
import com.news.screens.ui.Router;
import com.urbanairship.UAirship;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Query parameter name read from cyriria-scheme links for the article id.
     */
    public static final String ARTICLE_ID = "guid";

    /**
     * The patterns are used with matches(), so they must cover the whole path and group 1 captures
     * everything after the prefix, slashes included; for /sections/markets/asia group 1 is
     * markets/asia.
     */
    private static final Pattern sectionPattern = Pattern.compile("/sections/(.+)");
    private static final Pattern appActionPattern = Pattern.compile("/app-action/(.+)");
    private static final Pattern articlePattern = Pattern.compile("/articles/(.+)");
    private static final Pattern latestStoriesPattern = Pattern.compile("/latest-stories/(.+)");
    // Maps section ids used in deep links to the app's section slugs
    private static final HashMap<String, String> sectionSlugs = new HashMap<>();

    static {
        // Two ids map to magazine, which createSectionDeepLinkIntent sends to the magazine archive
        // instead of a collection; ids not listed here look up to null.
        sectionSlugs.put("topnews", "latest-stories");
        sectionSlugs.put("realtime", "real-time-analysis");
        sectionSlugs.put("columns", "most-popular");
        sectionSlugs.put("pentamagazine", "wealth-advice");
        sectionSlugs.put("cover", "magazine");
        sectionSlugs.put("marketweek", "magazine");
    }

    @Inject
    Router router;
    @Inject
    CyririaUserManager userManager;
    @Inject
    CyririaPreferenceManager preferenceManager;
    @Inject
    CyririaOfflineManager cyririaOfflineManager;
    @Inject
    CyririaAnalyticsManager cyririaAnalyticsManager;
    @Inject
    CyririaANotificationsManager cyririaANotificationsManager;
    @Inject
    CyririaSourcePointConsentManager cyririaSourcePointConsentManager;

    /**
     * Holds the running user request: non-null and not disposed means a request is in flight,
     * which loadUserForDeepLink checks before subscribing; reset to null when the request ends.
     */
    private Disposable userSubscription;

    /**
     * Fallback that runs handleLaunchIntent after 60 seconds; cancelled when routing starts from
     * the permission path, and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set from the intent's isPushDeeplink extra on the first data intent; once true,
     * handleLaunchIntent ignores later data intents, including those from onNewIntent, while false
     * lets them route again.
     */
    private boolean pushDeeplinkHandled = false;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback hands the grant result to the consent manager, stops the
     * fallback timer so it cannot route a second time, and routes the launch intent.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            result -> {
                cyririaSourcePointConsentManager.updateNotificationEnable(result);
                countDownTimer.cancel();
                handleLaunchIntent();
            });

    private void initState() {
    }

    /**
     * The version check runs first, so the stored version is refreshed on every launch even when
     * the offline manager is null.
     */
    private void dumpCacheOnUpgrade() {
        if (checkAppVersionUpgrade() && cyririaOfflineManager != null) {
            cyririaOfflineManager.dumpCache();
        }
    }

    /**
     * Compares the stored version code with the installed one; stored 120 and installed 121 gives
     * true and marks the update-dialog count. Either way the installed code is then stored, so a
     * later launch with the same code returns false, and a downgrade stores the lower code and
     * returns false.
     */
    private boolean checkAppVersionUpgrade() {
        int previousAppVersion = preferenceManager.getPreviousAppVersion();
        boolean appVersionChanged = false;
        if (previousAppVersion < Utils.getAppVersionCode(this)) {
            appVersionChanged = true;
            preferenceManager.updateAppUpdateDialogCount(true);
        }
        preferenceManager.updateAppVersion(Utils.getAppVersionCode(this));
        return appVersionChanged;
    }

    /**
     * Routes a data intent. A missing path or scheme, or a path with no segments, goes home.
     * Intents carrying both actionKey and actionUrl extras are handled first: the external URL
     * action opens the in-app web view, any other key goes home. Otherwise the scheme picks the
     * parser: cyriria links by path, http and https links by the app-action, article or
     * latest-stories pattern.
     */
    private void handleDeepLink(Intent deepLinkIntent) {
        Uri data = deepLinkIntent.getData();
        if (data == null || data.getPath() == null || data.getScheme() == null) {
            launchDefault();
        } else {
            String path = data.getPath();
            List<String> segments = data.getPathSegments();
            String action = deepLinkIntent.getAction();
            // The injected Router must be a CyririaRouter; otherwise this cast throws
            // ClassCastException.
            CyririaRouter cyririaRouter = (CyririaRouter) router;

            if (segments.isEmpty()) {
                launchDefault();
            } else {
                String actionKey = "";
                String actionUrl = "";

                // Both extras default to empty strings, so an intent missing either one skips the
                // action branch.
                if (deepLinkIntent.getExtras() != null) {
                    actionKey = deepLinkIntent.getExtras().getString("actionKey", "");
                    actionUrl = deepLinkIntent.getExtras().getString("actionUrl", "");
                }
                if ((!actionKey.isEmpty() && !actionUrl.isEmpty())) {
                    if (actionKey.equals("open_external_url_action")) {
                        startActivity(cyririaRouter.intentForInAppWebView(this, actionUrl, true, true));
                        finish();
                    } else {
                        launchDefault();
                    }
                } else {
                    // A non-empty intent action is treated as a widget click and tracked before
                    // the scheme is examined.
                    if (!TextUtils.isEmpty(action)) {
                        cyririaAnalyticsManager.trackClickWidget();
                    }
                    String section = null;
                    switch (data.getScheme()) {
                        case "cyriria":
                            String articleIdBs = data.getQueryParameter(ARTICLE_ID);
                            String videoUrlBs = data.getQueryParameter("url");

                            Matcher sectionMatcherBs = sectionPattern.matcher(data.getPath());

                            if (sectionMatcherBs.matches()) {
                                section = sectionMatcherBs.group(1);
                                path = "/sections";
                            }

                            launchDeepLink(path, section, articleIdBs, videoUrlBs);
                            break;
                        case "http":
                        case "https":
                            Matcher appActionMatcher = appActionPattern.matcher(path);

                            Matcher articleMatcher = articlePattern.matcher(data.getPath());
                            Matcher collectionMatcher = latestStoriesPattern.matcher(data.getPath());

                            if (appActionMatcher.matches() && appActionMatcher.group(1) != null) {
                                // App-action screens open over home, which also finishes the launcher
                                launchDefault();

                                switch (appActionMatcher.group(1)) {
                                    case "screen":
                                    case "view":
                                        // screenId and theaterId default to empty strings; an
                                        // empty theaterId takes the router's goToScreen path, not
                                        // the direct article path.
                                        String articleId = "";
                                        if (data.getQueryParameter("screenId") != null) {
                                            articleId = data.getQueryParameter("screenId");
                                        }

                                        String theaterId = "";
                                        if (data.getQueryParameter("theaterId") != null) {
                                            theaterId = data.getQueryParameter("theaterId");
                                        }

                                        // The default article theater opens the article directly, others go through the router
                                        switch (theaterId) {
                                            case "default-article":
                                                openArticle(articleId, null, null);
                                                break;
                                            default:
                                                cyririaRouter.goToScreen(this, Collections.singletonList(articleId), Collections.emptyMap(), articleId, theaterId, "article", null, null);
                                                break;
                                        }
                                        break;
                                    case "watchlist":
                                        startActivity(cyririaRouter.intentForMarketListActivity(this));
                                        break;
                                    case "quote":
                                        // The symbol is upper-cased before lookup, so symbol=abc
                                        // opens the quote page for ABC; with no symbol only the
                                        // home screen started above remains.
                                        String symbol = data.getQueryParameter("symbol");
                                        if (symbol != null) {
                                            startActivity(cyririaRouter.intentForQuotePageActivityByChartingSymbol(this, symbol.toUpperCase()));
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "latest-magazine":
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("MAGAZINE_LATEST_ITEM", true);
                                        startActivity(MagazineArchiveActivity.createIntentForMagazineArchiveActivity(this, bundle));
                                        break;
                                    default:
                                        launchDefault();
                                        break;
                                }
                            } else if (articleMatcher.matches()) {
                                // The st query parameter supplies the second argument, and section
                                // is null in this branch, so without st it is null. openArticle
                                // receives the captured id as the article id and this value as the
                                // collection id, which becomes the share_token extra.
                                String src = data.getQueryParameter("st") != null ? data.getQueryParameter("st") : section;
                                launchArticleDeepLink(articleMatcher.group(1), src);
                            } else if (collectionMatcher.matches()) {
                                if (!TextUtils.isEmpty(action)) {
                                    cyririaAnalyticsManager.trackClickWidget();
                                }
                                // For /latest-stories/abc the id abc is opened as an article, with
                                // the intent action passed along as the widget tracking id.
                                launchWidgetArticleDeepLink(collectionMatcher.group(1), action);
                            } else {
                                launchDefault();
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Callers are the permission callback, the no-prompt path of requestNotificationPermission,
     * the timer's onFinish and onNewIntent; intents without data go home at once.
     */
    private void handleLaunchIntent() {
        Intent intent = getIntent();

        if (intent == null) {
            launchDefault();
        } else if (intent.getData() == null) {
            launchDefault();
        } else {
            // Handling of push notifications
            if (!pushDeeplinkHandled) {
                // The flag is read before the user load starts, so a second call for a push intent
                // is ignored even while that load is still running.
                pushDeeplinkHandled = getIntent().getBooleanExtra("isPushDeeplink", false);

                // Start chain of waiting for user and other error handling.
                loadUserForDeepLink(intent);
            }
        }
    }

    /**
     * Fetches the user on the io scheduler and delivers on the main thread, since routing starts
     * activities. Success and error both send the same intent to handleDeepLink, so a failed user
     * load still opens the link.
     */
    private void loadUserForDeepLink(Intent intent) {

        // Don't subscribe again while a user request is still running
        if (userSubscription != null && !userSubscription.isDisposed()) {
            Timber.i("Already handled deeplink.");
        } else {
            userSubscription = userManager.getUserAsync()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::onSubscriptionDone)
                    .subscribe(user -> routeForUser(intent, user), throwable -> routeOnError(intent, throwable));
        }
    }

    /**
     * Runs through doFinally after success or error, clearing the field so a later data intent can
     * subscribe again.
     */
    private void onSubscriptionDone() throws Exception {
        userSubscription.dispose();
        userSubscription = null;
    }

    /**
     * The loaded user is not consulted; routing depends only on the intent.
     */
    private void routeForUser(Intent intent, DjUser djUser) throws Exception {
        handleDeepLink(intent);
    }

    private void routeOnError(Intent intent, Throwable throwable) throws Exception {
        handleDeepLink(intent);
    }

    /**
     * Passes its first argument to openArticle as the article id and its second as the collection
     * id, which ends up in the share_token extra.
     */
    protected void launchArticleDeepLink(String collectionId, String articleId) {
        openArticle(collectionId, articleId, null);
    }

    /**
     * Chooses flags from the Urban Airship foreground state: top-of-stack flags when the app is in
     * the foreground, FLAG_ACTIVITY_NEW_TASK when it is not.
     */
    private static Intent applyTaskFlags(Intent intent) {
        if (UAirship.shared().getAnalytics().isAppInForeground()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the home collection, preferring the section of the most recently read article if it
     * was read within the last week. The map is sorted by date, so lastKey is the newest: an entry
     * from three days ago selects its section, one from eight days ago leaves the source null. On
     * first launch the acquisition splash is also started, and the flag is cleared first so it
     * shows only once.
     */
    protected void launchDefault() {
        String lastSectionSource = null;
        SortedMap<Date, String> recentArticles = preferenceManager.getRecentArticles();

        if (recentArticles != null && !recentArticles.isEmpty()) {
            Date date = recentArticles.lastKey();

            Calendar oneWeekAgo = Calendar.getInstance();
            oneWeekAgo.add(Calendar.WEEK_OF_YEAR, -1);

            // If last section read happened within a week, use that section
            if (date.after(oneWeekAgo.getTime())) {
                lastSectionSource = recentArticles.get(date);
            }
        }
        CyririaRouter router = (CyririaRouter) this.router;
        // CLEAR_TOP removes any activities above an existing home instance, and the
        // coming_from_launcher extra tells the home screen it was opened from here.
        Intent intent = router.intentForCyririaCollectionActivity(this, Utils.isWeekend(), null, lastSectionSource, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("coming_from_launcher", true);
        startActivity(intent);

        // Check first launch of app
        if (preferenceManager.isFirstLaunch()) {
            preferenceManager.updateFirstLaunch(false);

            // The router may return null, and then only the home screen is shown.
            Intent acquisitionIntent = router.intentForSplashAcquisition(this);
            if (acquisitionIntent != null) {
                startActivity(acquisitionIntent);
            }
        }

        // Finishing keeps the launcher out of the back stack behind the screens it started.
        finish();
    }

    protected void launchWidgetArticleDeepLink(String articleId, String widgetTrackID) {
        openArticle(articleId, null, widgetTrackID);
    }

    /**
     * When the launcher is the only activity in its task, the article starts with its declared
     * parent stack so Back leads to the parent instead of leaving the app; otherwise the article
     * is pushed onto the existing task.
     */
    private void openArticle(String articleId, String collectionId, String widget_track_id) {
        if (isTaskRoot()) {
            TaskStackBuilder stackBuilder = createArticleStack(articleId, collectionId, widget_track_id);
            stackBuilder.startActivities();
        } else {
            Intent intentArticle = createArticleIntent(articleId, collectionId, widget_track_id);
            startActivity(intentArticle);
        }
        finish();
    }

    /**
     * Builds an intent for /articles, /sections or /video when the matching argument is non-empty;
     * an empty argument or any other path falls back to launchDefault. The article case returns
     * early because openArticle already finishes the activity.
     */
    protected void launchDeepLink(String path, String sectionId, String articleId, String videoUrl) {
        Intent intent = null;
        switch (path) {
            case "/articles":
                if (!TextUtils.isEmpty(articleId)) {
                    openArticle(articleId, null, null);
                    return;
                }
                break;
            case "/sections":
                if (!TextUtils.isEmpty(sectionId)) {
                    intent = createSectionDeepLinkIntent(sectionId);
                }
                break;
            case "/video":
                if (!TextUtils.isEmpty(videoUrl)) {
                    intent = createVideoDeepLinkIntent(videoUrl);
                }
                break;
            default:
                Timber.d("Erroneous or empty deeplink: %s. Falling back to main activity.", path);
                break;
        }

        if (intent == null) {
            launchDefault();
        } else {
            startActivity(intent);
            finish();
        }
    }

    private TaskStackBuilder createArticleStack(String articleId, String collectionId, String widget_track_id) {
        Intent intentArticle = createArticleIntent(articleId, collectionId, widget_track_id);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intentArticle);

        return stackBuilder;
    }

    /**
     * Builds a screen intent for a one-article list with the default-article theater; the
     * collection id goes in as share_token and the widget id as widget_track_id, either of which
     * may be null.
     */
    private Intent createArticleIntent(String articleId, String collectionId, String widget_track_id) {
        Bundle bundle = new Bundle();
        bundle.putString("share_token", collectionId);
        bundle.putString("widget_track_id", widget_track_id);

        return ((CyririaRouter) this.router).getIntentHelper().createScreenIntent("article", Collections.singletonList(articleId), Collections.emptyMap(), articleId, "default-article", null, bundle);
    }

    /**
     * All collection deep links get the foreground-dependent task flags from applyTaskFlags.
     */
    private Intent createCollectionIntent(String sectionSlug, String slug, String url) {
        CyririaRouter router = (CyririaRouter) this.router;
        Intent intent = router.intentForCyririaCollectionActivity(this, Utils.isWeekend(), sectionSlug, slug, url);

        return applyTaskFlags(intent);
    }

    /**
     * cover maps to magazine and opens the archive; realtime maps to real-time-analysis and opens
     * that collection; an unknown id maps to null, and a collection intent is still built with a
     * null slug.
     */
    private Intent createSectionDeepLinkIntent(String section) {
        String ngSection = sectionSlugs.get(section);
        if ("magazine".equals(ngSection)) {

            return applyTaskFlags(((CyririaRouter) this.router).intentForMagazineArchiveActivity(this));
        }
        return createCollectionIntent(ngSection, null, null);
    }

    /**
     * The video intent gets the same foreground-dependent task flags as section links.
     */
    private Intent createVideoDeepLinkIntent(String videoUrl) {
        return applyTaskFlags(((CyririaRouter) this.router).createVideoIntent(videoUrl, null));
    }

    /**
     * Injection runs before anything reads the injected fields. The timer must be created before
     * requestNotificationPermission, because that method cancels it on the no-prompt path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        cyririaSourcePointConsentManager.init();

        super.onCreate(savedInstanceState);
        initState();
        dumpCacheOnUpgrade();
        userSubscription = null;

        // A 60-second timeout with 1-second ticks; the ticks do nothing, and only onFinish routes.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                handleLaunchIntent();
            }
        }.start();

        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        // The prompt is launched only on API 33 and later, where POST_NOTIFICATIONS is a runtime
        // permission, and only when no rationale is due; otherwise routing starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            countDownTimer.cancel();
            handleLaunchIntent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling keeps a pending onFinish from routing after the activity is gone.
        countDownTimer.cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to a running launcher goes back through the same routing entry
        // point.
        handleLaunchIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
