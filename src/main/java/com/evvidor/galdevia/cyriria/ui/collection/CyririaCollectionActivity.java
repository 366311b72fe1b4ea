/*
 * Shows the main collection screen as a pager of screens with bottom navigation, menu handling, a
 * podcast mini player, bar-style helpers and consent-gated page tracking. onCreate reads the
 * launch intent, starts the consent flow and loads the app; the superclass then reports results
 * back through onAppLoaded, onTheaterLoaded and onScreenLoaded. Those callbacks fill in the
 * theater and screen metadata, build the navigation toggle and ticker helpers from the theater
 * metadata, and try to create the page tracker. A delayed reset on mainHandler restarts the
 * consent library unless consent becomes ready, fails or the activity is destroyed first. onPause
 * and onResume stop and restart the tracker and a repeating 240-second check, and onDestroy
 * disposes the Rx subscriptions and helpers.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZackModz.msg.MyDialog;
import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.consent.SourcePointConsentManager;
import com.evvidor.common.podcast.BasePodcastFrame;
import com.evvidor.common.ui.BasicAudioControlView;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.common.ui.frame.PuzzlesLinkFrame;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.CyririaBaseGaldeviaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.TimberErrorConsumer;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionScreenMetadata;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionTheaterMetadata;
import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata;
import com.evvidor.galdevia.cyriria.injection.CyririaTheaterSubcomponent;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.model.AnalyticsContentType;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.navigation.toggle.CyririaNavigationToggleHelper;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.models.base.App;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.Theme;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;
import com.welredor.android.PageTracker;
import com.welredor.android.Welredor;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class CyririaCollectionActivity extends CollectionTheaterActivity implements BasePodcastFrame.FrameActionListener,
        PuzzlesLinkFrame.PuzzlesLinkFrameClickListener,
        SourcePointConsentManager.OnConsentDataListener, BasicAudioControlView.OnMillstoneChange {

    /**
     * Marker meaning "no bottom-navigation position"; createIntent leaves out the
     * navigation_position extra when it gets this value.
     */
    public final static int NO_NAVIGATION_ID = -1;

    /**
     * Boolean intent extra; when true, onAppLoaded runs the launch-only checks such as the
     * force-update dialog and message banner.
     */
    public final static String INTENT_EXTRA_COMING_FROM_LAUNCHER = "coming_from_launcher";

    /**
     * Pairs model menu items with Android menu items; clearSubMenu and selectMenuItem only walk
     * its values, and they treat each Android item's id as a pager position.
     */
    private final Map<com.news.screens.models.base.MenuItem, android.view.MenuItem> menuItems = new HashMap<>();

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @Inject
    CyririaRepositoryManager repositoryManager;

    @Inject
    DJAppForceUpdateDialog forceUpdateDialog;

    @Inject
    CyririaMessageBanner messageBanner;

    @BindView(R.id.userMessagebanner)
    PermanentSnackbarLayout userMessageBanner;

    @BindView(R.id.podcastMiniPlayer)
    PermanentSnackbarLayout podcastMiniPlayerBar;

    @Inject
    PodcastMiniPlayer podcastMiniPlayer;

    @Inject
    DeprecationMessageHelper deprecationMessageHelper;

    @BindView(R.id.ticker_container_layout)
    LinearLayout tickersContainer;

    /**
     * Holds every Rx subscription this activity starts; it is disposed and set to null in
     * onDestroy, and onAppLoaded rebuilds it when it is null.
     */
    private CompositeDisposable disposables;

    private String openCollectionId;

    private String openArticleId;
    private String shareToken;
    private CyririaPublicationMetadata publicationMetadata;
    private TopTickerFrameHelper tickerHelper;
    private CyririaNavigationToggleHelper navigationToggleHelper;

    /**
     * Page index kept by the pager listener and setupNavigationView; the repeating check started
     * in onResume reads it.
     */
    private int currentPosition = 0;
    private boolean comingFromLauncher = false;
    /**
     * Read once in onCreate; every createPageTracker call site checks it, so the consent state at
     * creation decides whether tracking happens at all.
     */
    private boolean hasConsent = false;
    private ProgressDialog progressDialog;
    private Handler handler;
    private CyririaCollectionScreenMetadata screenMetadata;

    @Inject
    CyririaSourcePointConsentManager consentManager;

    @Inject
    CyririaPreferenceManager preferenceManager;

    @Inject
    Welredor welredor;

    @Inject
    WelredorHelper welredorHelper;

    private PageTracker pageTracker;

    /**
     * True means a tracker may still be built; createPageTracker clears it after building one, and
     * onPause and onResume set it back.
     */
    private Boolean pageTrackerPending = true;
    private Theater theater = null;

    /**
     * Builds a tracker at most once per pending cycle, and only after onTheaterLoaded has stored
     * the theater; it uses whatever screenMetadata holds at that moment, which is null if no
     * screen with freshness colors has loaded yet.
     */
    private void createPageTracker() throws IOException {
        if (pageTrackerPending && theater != null) {
            pageTracker = welredorHelper.getPageTracker(theater, welredor, screenMetadata);
            pageTrackerPending = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_collection_activity;
    }

    @Override
    protected boolean shouldDisplayTabs() {
        return false;
    }

    /**
     * Plain launch intent with no navigation position, weekend flag or open targets.
     */
    public static Intent createIntent(@NonNull Context context) {
        return createIntent(context, NO_NAVIGATION_ID);
    }

    public static Intent createIntent(@NonNull Context context, int itemId) {
        return createIntent(context, itemId, false, null, null, null);
    }

    /**
     * The collection id goes under two keys, open_collection_id for this activity and
     * TARGET_SCREEN_ID for the theater superclass. For example, itemId 2 adds navigation_position
     * 2, while itemId -1 adds no position extra.
     */
    public static Intent createIntent(@NonNull Context context, int itemId, boolean weekendStart, String openCollectionId, String openArticleId, String shareToken) {
        Intent intent = new Intent(context, CyririaCollectionActivity.class);
        if (itemId != NO_NAVIGATION_ID) {
            intent.putExtra("navigation_position", itemId);
        }
        intent.putExtra("weekend_start", weekendStart);
        intent.putExtra("open_collection_id", openCollectionId);
        intent.putExtra(TheaterActivity.TARGET_SCREEN_ID, openCollectionId);
        intent.putExtra("open_article_id", openArticleId);
        intent.putExtra("share_token", shareToken);
        return intent;
    }

    @Override
    protected void inject() {
        ((CyririaTheaterSubcomponent) getTheaterSubcomponent()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        // Created before super.onCreate because getTitles and onAppLoaded add to it, and getTitles
        // has no null check.
        disposables = new CompositeDisposable();
        super.onCreate(savedInstanceState);

        // The consent manager gets this activity as both the context and the listener for
        // onConsentReady, onError and the UI callbacks.
        consentManager.init(this, this);
        consentManager.loadMessage();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));

        ButterKnife.bind(this);

        Intent intent = getIntent();
        CyririaRouter router = (CyririaRouter) getRouter();

        shareToken = intent.getStringExtra("share_token");
        // Open targets are taken only on a fresh start, so recreating the activity from saved
        // state does not open the same collection or article again.
        openCollectionId = savedInstanceState == null ? intent.getStringExtra("open_collection_id") : null;
        openArticleId = savedInstanceState == null ? intent.getStringExtra("open_article_id") : null;
        comingFromLauncher = intent.getBooleanExtra(INTENT_EXTRA_COMING_FROM_LAUNCHER, false);

        // Opens the magazine archive on top only on a fresh start with the weekend flag set and
        // with neither an article nor a collection to open.
        boolean weekendStart = savedInstanceState == null && intent.getBooleanExtra("weekend_start", false);
        if (TextUtils.isEmpty(openArticleId) && TextUtils.isEmpty(openCollectionId) && weekendStart) {
            startActivity(router.intentForMagazineArchiveActivity(this));
        }

        setupBottomNavigation();

        // Starts the app load; its result comes back through onAppLoaded or errorLoadingApp.
        loadApp(true);

        // Consent is checked against two fixed identifiers and stored once.
        hasConsent = consentManager.hasConsent("5dcb0979fcf9313622020872", "5e5a86eb71327a01733ec5a1");

        if (consentManager.getConsentManagerViewModel() != null) {
            // The progress dialog follows the consent view model's loading state for as long as
            // this activity's lifecycle is active.
            consentManager.getConsentManagerViewModel().isLoading().observe(this, visible -> setLoadingVisible(visible));
        }

        // Resets consent if it has not become ready before the timeout
        mainHandler.postDelayed(() -> resetConsent(),
                timeoutMillis);
    }

    @Nullable
    @Override
    public ViewPager createViewPager() {
        // Adds a listener to the superclass pager that keeps menu checks and analytics in step
        // with the visible page.
        ViewPager pager = super.createViewPager();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onPageSelected(int position) {
                clearSubMenu();
                currentPosition = position;
                // The position indexes straight into the app's menu item list, so menu items are
                // expected to be in page order.
                MenuItem menuItem = ((CyririaBaseGaldeviaApp) getApp()).getMenuItems().get(position);
                selectMenuItem(position);
                // Sends a page view with a fixed summaries content type, its lowercase name, the
                // menu item name as section, the locale en-US and a fixed site name.
                analyticsManager.trackPage(menuItem.getName(), menuItem.getId(), AnalyticsContentType.SUMMARIES,
                        AnalyticsContentType.SUMMARIES.toString().toLowerCase(),
                        menuItem.getName(), "en-US", null, null,
                        "Cyriria Online");
            }
        });
        return pager;
    }

    @Override
    public void onConsentReady(@NonNull SPConsents spConsents) {
        Timber.i("onConsentReady");
        // Removes every pending callback on mainHandler, which includes the delayed consent reset
        // posted in onCreate.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConsentUIReady(@Nullable View view) {
        Timber.i("onUIReady");
    }

    @Override
    public void onConsentUIFinished(@Nullable View view) {
        Timber.i("onUIFinished");
    }

    @Override
    public void onAction(@NonNull View view, @NonNull ConsentAction consentAction) {
        Timber.i("onAction");
    }

    /**
     * Drives the progress dialog from the consent loading flag: true shows it, false dismisses it.
     */
    private void setLoadingVisible(Boolean visible) {
        if (visible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on timeout. It turns off the loading state, clears the EU and California user flags by
     * passing null, initialises the consent library again through the application, and then asks
     * the library helper to handle consent.
     */
    private void resetConsent() {
        if (consentManager.getConsentManagerViewModel() != null) {
            consentManager.getConsentManagerViewModel().updateLoading(false);
        }
        consentManager.updateEUUser(null);
        consentManager.updateCaliforniaUser(null);

        initConsentLibrary();

        consentManager.getLibraryHelper().handleConsent();
    }

    private void setupBottomNavigation() {
        CyririaRouter router = (CyririaRouter) getRouter();

        // Marks the home entry as the selected tab of the bottom navigation.
        BottomNavigationViewHelper.setup(this, bottomNavigationView, router, R.id.nav_home);
    }

    private void setupMediaController() {
        // Media control is set up only when the application holds an audio session token; without
        // one the activity keeps its current controller.
        if (((CyririaApp) getApplication()).getAudioToken() != null) {
            MediaSessionCompat.Token token = ((CyririaApp) getApplication()).getAudioToken();
            setMediaController((MediaController) new MediaControllerCompat(CyririaCollectionActivity.this, token).getMediaController());
        }
    }

    @Override
    @NonNull
    protected TheaterPagerListener createPagerListener(@NonNull App<?> app) {
        // Both the toolbar and the bar style manager must exist before the pager listener is
        // built; a missing one fails fast with IllegalStateException.
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar.");
        }
        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
        }

        // Page selections reach PageSelectedConsumer, which gets this activity; titles come from
        // getTitles, so every page shows the app name.
        return new CyririaTheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                getScreenIds(app),
                getTitles(app),
                getColorStyles(),
                getImageLoader(),
                getAppConfig(),
                getColorStyleHelper(),
                getBarStyleApplier(),
                new PageSelectedConsumer(this));
    }

    @Override
    public void onChange(int trackIndex, int timecode, String trackKey) {
        // Looks up the shared base track data by track key; a missing key passes null as the base
        // track to the milestone tracker.
        Map<String, String> baseTrack = BasePodcastFrame.Companion.getBaseTrackData().get(trackKey);
        analyticsManager.trackPodcastMilestone(trackIndex, timecode, baseTrack);
    }

    @Override
    public void onClick(@Nullable String url) {
        // Opens the puzzles link in the in-app web view.
        startActivity(((CyririaRouter) (getRouter())).intentForInAppWebView(CyririaCollectionActivity.this, url, true, true));
    }

    /**
     * Checks each Android menu item whose id equals the position. It does not uncheck the others,
     * so callers run clearSubMenu first.
     */
    public void selectMenuItem(int position) {
        for (android.view.MenuItem item : menuItems.values()) {
            if (item.getItemId() == position) {
                item.setChecked(true);
            }
        }
    }

    private void loadBarStyles(CyririaBaseGaldeviaApp app, CyririaCollectionTheaterMetadata metadata) {
        subscribeBarStyles(app, metadata);
    }

    private void subscribeBarStyles(CyririaBaseGaldeviaApp app, CyririaCollectionTheaterMetadata metadata) {
        // A null app falls back to an empty Theme, and a null theme falls back to an empty list,
        // so the empty check below covers both.
        Theme theme = app != null ? app.getTheme() : new Theme();
        List<BarStyle> styles = theme != null ? theme.getBarStyles() : new ArrayList<BarStyle>();

        // Nothing is done without styles or screen ids, because handleBarStyle indexes into the
        // screen ids.
        if (styles.isEmpty() || getScreenIds() == null) {
            return;
        }

        // Bar styles are applied while filtering; the matching ones need no further handling
        disposables.add(Observable.fromIterable(styles)
                .filter(style -> handleBarStyle(metadata, style))
                .subscribe(style -> { }, new TimberErrorConsumer()));
    }

    /**
     * Applies a style found by its collection key and returns true when the key is known. The
     * navigation toggle starts on the current screen's id, and a new ticker stops any earlier
     * ticker first so that two tickers never run in the same container.
     */
    private boolean handleBarStyle(CyririaCollectionTheaterMetadata metadata, BarStyle style) {

        if ("navigation-toggle-bar-style".equals(style.getCollectionKey())) {
            navigationToggleHelper = new CyririaNavigationToggleHelper.Builder()
                    .setContext(this)
                    .setMetadata(metadata)
                    .setStyle(style)
                    .build();

            // Uses getCurrentScreenIndex as an index into the screen ids, so it relies on the
            // index being inside that list.
            navigationToggleHelper.setToggleSelection(getScreenIds().get(getCurrentScreenIndex()));

            return true;

        } else  if ("ticker-bar-style".equals(style.getCollectionKey())) {
            if (tickerHelper != null) {
                tickerHelper.stop();
            }

            // Tickers come from the theater metadata's collection navigation, and they are drawn
            // into tickersContainer with the matching style.
            tickerHelper = new TopTickerFrameHelper.Builder()
                    .setContainer(tickersContainer)
                    .setTickers(metadata.getCollectionNavigation().getTickers())
                    .setBarStyle(style)
                    .build();

            tickerHelper.start();

            return true;

        } else {
            return false;
        }
    }

    @Override
    public void initConsentLibrary() {
        ((CyririaApp) getApplication()).initConsentLibrary();
    }

    /**
     * The consent reset fires after 10 seconds unless onConsentReady, onError or onDestroy cancels
     * it first.
     */
    private final Long timeoutMillis = 10000L;

    /**
     * Field initialisers run when the activity is constructed, so this handler and timeoutMillis
     * are set before onCreate posts the reset, even though they are declared lower down.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the tracker as needed again, so the next resume or load callback can build a fresh
        // one after this one is closed.
        pageTrackerPending = true;
        if (handler != null) {
            // Stops the repeating check that onResume started on this handler.
            handler.removeCallbacksAndMessages(null);
        }

        try {
            if (pageTracker != null) {
                // Pauses and then closes the tracker and drops the reference; an IOException is
                // only printed and the activity carries on.
                pageTracker.pause();
                pageTracker.close();
                pageTracker = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        MyDialog.ShowMyMsg(CyririaCollectionActivity.this);

        super.onResume();
        // A tracker that is still open is resumed; otherwise the createPageTracker call below may
        // build a new one.
        pageTrackerPending = true;

        if (pageTracker != null) {
            pageTracker.resume();
        }

        setupMediaController();

        // The check repeats every 240 000 ms; each run posts itself again until onPause clears the
        // handler.
        long intervalMillis = TimeUnit.SECONDS.toMillis(240);

        if (intervalMillis > 0) {
            // A new handler is created on each resume, and the runnable reads the page shown at
            // currentPosition at the time it runs.
            handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    View view = getContainerViewByPosition(currentPosition);
                    if (view != null) {
                        new UpdateCheckConsumer();
                    }
                    handler.postDelayed(this, intervalMillis);
                }
            };

            handler.postDelayed(runnable, intervalMillis);
        }

        // The mini player is shown again each time the activity resumes, because playback may have
        // changed while it was paused.
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);

        try {
            if (hasConsent) {
                createPageTracker();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(@NonNull Throwable t) {
        Timber.d(t);
        // A consent error also cancels the pending consent reset.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Unchecks every item and keeps it checkable, so a later check shows only one selected item.
     */
    public void clearSubMenu() {
        for (android.view.MenuItem item : menuItems.values()) {
            item.setChecked(false).setCheckable(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cyriria_collection_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // The account entry opens preferences; any other item is handled by the superclass.
            case R.id.user_account:
                Intent intent = ((CyririaRouter) getRouter()).intentForPreferences(this);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
        super.onNavigationItemSelected(item);

        clearSubMenu();
        closeDrawer();
        // Menu item ids are used as indexes into the screen ids. For example, item id 1 with
        // screens [a, b, c] opens screen b, and an id outside the list throws.
        item.setChecked(true).setCheckable(true);

        getRouter()
                .goToScreen(this, getScreenIds(getApp()), getColorStyles(),
                        getScreenIds(getApp()).get(item.getItemId()),
                        getTheaterId(), "collection", null, null);

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored id is replaced even by null, but navigation happens only when the new intent
        // names a collection.
        String openCollectionId = intent.getStringExtra("open_collection_id");
        this.openCollectionId = openCollectionId;
        if (openCollectionId != null) {
            navigateTo(openCollectionId);
        }
    }

    /**
     * Ignores a null id, a missing pager or an unknown id. Otherwise it jumps without animation;
     * for example, "c" in [a, b, c] selects page 2.
     */
    public void navigateToScreen(@Nullable String screenId) {
        if (screenId != null && getCurrentViewPager() != null) {
            if (getScreenIds().contains(screenId)) {
                if (getCurrentViewPager() != null) {
                    getCurrentViewPager().setCurrentItem(getScreenIds().indexOf(screenId), false);
                }
            }
        }
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);

        if (navigationToggleHelper != null) {
            // Keeps the navigation toggle's selection on the id of the newly selected screen.
            navigationToggleHelper.setToggleSelection(getScreenIds().get(position));
        }
    }

    @Override
    protected void onTheaterLoaded(@NonNull App<?> app, @NonNull Theater<?, ?> theater, boolean isOfflineData) {
        // Stored before anything else, because createPageTracker does nothing while the theater is
        // null.
        this.theater = theater;
        super.onTheaterLoaded(app, theater, isOfflineData);
        try {
            if (hasConsent) {
                createPageTracker();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAppLoaded(@NonNull App<?> app, boolean isOfflineData) {
        super.onAppLoaded(app, isOfflineData);

        // Any other App type still gets the superclass handling, but none of the publication,
        // bar-style or tracker steps below.
        if (!(app instanceof CyririaBaseGaldeviaApp)) {
            return;
        }

        CyririaBaseGaldeviaApp cyririaApp = (CyririaBaseGaldeviaApp) app;

        publicationMetadata = (CyririaPublicationMetadata) cyririaApp.getMetadata();
        // The update, banner, deprecation and magazine-info steps run only when the launcher
        // started the activity and publication metadata is present.
        if (publicationMetadata != null && comingFromLauncher) {
            forceUpdateDialog.checkForShowingAppUpdate(this, publicationMetadata);
            messageBanner.checkForShowingMessageBanner(userMessageBanner, publicationMetadata);
            deprecationMessageHelper.checkForShowingDeprecationDialog(this);
            preferenceManager.saveMagazineMetaData(publicationMetadata.getMagazineInfos());
        }

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Single.fromObservable fails if the metadata stream emits nothing or more than one item;
        // errors go to the Timber consumer, and success builds the bar-style helpers.
        disposables.add(Single.fromObservable(repositoryManager.getTheaterMetadata())
                .map(new MetadataFunction())
                .map(theaterMetadata -> (CyririaCollectionTheaterMetadata) theaterMetadata)
                .subscribe(theaterMetadata -> loadBarStyles(cyririaApp, theaterMetadata),
                        new TimberErrorConsumer()));


        try {
            if (hasConsent) {
                createPageTracker();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorLoadingApp(@NonNull Throwable ex) {
        // Hides the message banner before the superclass shows its error handling.
        userMessageBanner.setVisibility(View.GONE);
        super.errorLoadingApp(ex);
    }

    @Override
    public void onScreenLoaded(int position, @NonNull CollectionScreen<?> screen) {

        // A screen's metadata is kept only when it has a non-empty freshness-color map; other
        // screens leave the earlier value unchanged.
        CyririaCollectionScreenMetadata metadata = (CyririaCollectionScreenMetadata) screen.getMetadata();
        Map<String, String> freshnessColor = metadata.freshnessColor;

        if (freshnessColor != null && !freshnessColor.isEmpty()) {
            screenMetadata = metadata;
        }

        // Tracker creation is tried before the superclass handles the screen, so the tracker can
        // use the screen metadata stored just above.
        try {
            if (hasConsent) {
                createPageTracker();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        super.onScreenLoaded(position, screen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the consent reset so that it cannot run after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null);

        if (disposables != null) {
            disposables.dispose();
            // Set to null so that a later onAppLoaded creates a new container instead of adding to
            // a disposed one.
            disposables = null;
        }

        if (messageBanner != null) {
            messageBanner.destroy();
        }

        if (tickerHelper != null) {
            tickerHelper.stop();
        }
    }

    @Override
    public void displayMiniPlayer() {
        // Performs the same mini-player display as onResume, on request from a podcast frame.
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
        Timber.d("displayMiniPlayer");
    }

    @Override
    protected void setupNavigationView(NavigationView view, App app, int position) {
        // The navigation view and app are not used here; only the position is stored, and
        // navigation goes to the screen id at that position.
        currentPosition = position;
        navigateTo(getScreenIds().get(position));
    }

    @NonNull
    @Override
    protected List<String> getTitles(@NonNull App<?> app) {
        List<String> symbolTitles = new ArrayList<>();
        // fromIterable with no scheduler runs while subscribe is being called, so the list is full
        // before it is returned. Three screen ids give three copies of the app name.
        disposables.add(Observable.fromIterable(getScreenIds())
                .map(screenId -> symbolTitles.add(getString(R.string.app_name)))
                .subscribe());
        return symbolTitles;
    }

    /**
     * One-shot read: the first call returns the share token from the launch intent and clears it,
     * so later calls return null.
     */
    public String getResumeArticleShareToken() {
        final String resumeArticle = shareToken;
        shareToken = null;
        return resumeArticle;
    }

    /**
     * May be null until a screen with freshness colors has loaded.
     */
    public CyririaCollectionScreenMetadata getScreenMetadata() {
        return screenMetadata;
    }

    public Welredor getWelredor() {
        return welredor;
    }
}
