/*
 * Shows a chosen set of topic screens as a collection theater, with an up arrow, the interests
 * item of the bottom bar and a preferences menu item. onCreate injects services, reads consent
 * once and may log a topic-page event. The theater, app and screen load callbacks and onResume
 * each try to build a page tracker. A tracker needs consent and a loaded theater, and is built at
 * most once per needsPageTracker cycle. onPause closes the tracker and reopens that cycle, while
 * onAppLoaded may set the paywall bypass flag that shouldByPassPayWall returns.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.podcast.BasePodcastFrame;
import com.evvidor.common.ui.BasicAudioControlView;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaCollectionScreenMetadata;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.utils.DateUtils;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity;
import com.welredor.android.PageTracker;
import com.welredor.android.Welredor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class InterestTopicsActivity extends CollectionTheaterActivity implements BasicAudioControlView.OnMillstoneChange {
    @NonNull
    public static final String TYPE = "topics";
    /**
     * Key under which createIntent stores the caller's bundle as a single extra.
     */
    public static final String INTENT_EXTRA_KEY_BUNDLE = "bundle";
    /**
     * onCreate logs a topic-page event only when the intent extras hold a non-empty string under
     * this key.
     */
    public static final String INTENT_EXTRA_PAGE_DRIVE_TYPE = "page_drive_type";

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @Inject
    Welredor welredor;

    @Inject
    WelredorHelper welredorHelper;

    @Inject
    CyririaSourcePointConsentManager cyririaSourcePointConsentManager;

    /**
     * Created by createPageTracker; onPause closes it but keeps the reference, and onResume may
     * replace it with a new one.
     */
    private PageTracker pageTracker;
    /**
     * Set by onScreenLoaded and passed to the tracker; it can still be null when a tracker is
     * built from onAppLoaded or onTheaterLoaded before any matching screen loads.
     */
    private CyririaCollectionScreenMetadata collectionMetadata;
    /**
     * Set in onTheaterLoaded; createPageTracker does nothing while it is null.
     */
    private Theater theater = null;
    /**
     * True means the next createPageTracker call may build a tracker; every pause and resume sets
     * it back to true.
     */
    private Boolean needsPageTracker = true;
    /**
     * Assigned only in onCreate, so tracker creation in every callback follows the consent read at
     * creation.
     */
    private boolean hasConsent = false;
    /**
     * False until onAppLoaded finds the matching screen id before the cutoff; nothing in this
     * class sets it back to false.
     */
    private boolean byPassPayWall;

    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, InterestTopicsActivity.class);
        intent.putExtra(INTENT_EXTRA_KEY_BUNDLE, bundle);
        return intent;
    }

    /**
     * Because both needsPageTracker and theater guard it, only the first of the four callers to
     * run after the theater loads builds a tracker, and the rest return at once. If getPageTracker
     * throws, the flag stays true and a later caller retries.
     */
    private void createPageTracker() throws IOException {
        if (needsPageTracker && theater != null) {
            pageTracker = welredorHelper.getPageTracker(theater, welredor, collectionMetadata);
            needsPageTracker = false;
        }
    }

    /**
     * Title passed in the intent; onScreenLoaded uses it as the bar title when a screen's display
     * name is empty.
     */
    private String theaterTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.content_collection_activity;
    }

    @NonNull
    @Override
    protected List<String> getScreenIds(@NonNull App<?> app) {
        // Ignores the loaded app's navigation and uses the screen ids chosen for this activity.
        return getScreenIds();
    }

    /**
     * The titles of the chosen screens, by their names in the top navigation (the screen id where
     * it names none).
     */
    @NonNull
    @Override
    protected List<String> getTitles(@NonNull App<?> app) {
        List<String> navigationIds = super.getScreenIds(app);
        List<String> navigationTitles = super.getTitles(app);
        List<String> titles = new ArrayList<>();
        // Example: chosen ids [a, b], navigation ids [b, c] and titles [B, C] give [a, B]. a is
        // not found (index -1), so its id is used, while b is at index 0. The size check also
        // falls back to the id when the title list is shorter than the id list.
        for (String screenId : getScreenIds()) {
            int index = navigationIds.indexOf(screenId);
            titles.add(index >= 0 && index < navigationTitles.size() ? navigationTitles.get(index) : screenId);
        }
        return titles;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupBottomNavigation() {
        // The router must be a CyririaRouter, or the cast throws ClassCastException.
        CyririaRouter router = (CyririaRouter) getRouter();
        BottomNavigationViewHelper.setup(this, bottomNavigationView, router, R.id.nav_interests);
    }

    @Override
    protected void sendScreenEvent(@Nullable ContainerInfo containerInfo, int position) {
        // screen events are not sent from this activity
    }

    /**
     * Screens whose metadata is not CyririaCollectionScreenMetadata are skipped entirely, so
     * collectionMetadata keeps the value from the last matching screen. If the display name is
     * empty, the title falls back to the intent title.
     */
    @Override
    public void onScreenLoaded(int position, @NonNull CollectionScreen<?> screen) {
        super.onScreenLoaded(position, screen);
        if (!(screen.getMetadata() instanceof CyririaCollectionScreenMetadata)) {
            return;
        }
        collectionMetadata = ((CyririaCollectionScreenMetadata) screen.getMetadata());
        String displayName = collectionMetadata != null && !TextUtils.isEmpty(collectionMetadata.getDisplayName())
                ? collectionMetadata.getDisplayName() : theaterTitle;

        // The bar style is applied only when a bar style manager exists; requireNonNull throws
        // NullPointerException if the app is not loaded yet.
        if (getBarStyleManager() != null) {
            App app = getApp();
            Objects.requireNonNull(app);
            createPagerListener(app)
                    .applyBarStyle(getBarStyleManager().getDefault(), displayName);
        }

        try {
            // Tracker errors are printed and swallowed, so a screen load does not fail because of
            // tracking.
            if (hasConsent) createPageTracker();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean shouldByPassPayWall() {
        return byPassPayWall;
    }

    @Override
    public void onAppLoaded(@NonNull App<?> app, boolean fromCache) {
        // The tracker is tried before the cutoff check, because the early return below would
        // otherwise skip it.
        super.onAppLoaded(app, fromCache);
        try {
            if (hasConsent) createPageTracker();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final String LAUNCH_DATE = "2020-01-25T05:00:00Z";
        // Both dates pass through the same formatter and are compared as strings with compareTo.
        // If the current string sorts after the cutoff string, the method returns and
        // byPassPayWall keeps its earlier value.
        String currentDate = DateUtils.formatJsonDate(new Date());
        String launchDate = DateUtils.formatJsonDate(DateUtils.parseJsonDate(LAUNCH_DATE));
        if (currentDate.compareTo(launchDate) > 0) {
            return;
        }

        // Before the cutoff, the bypass is set if any chosen screen id equals the literal below;
        // the loop stops at the first match.
        for (String screenId : getScreenIds()) {
            if (TextUtils.equals(screenId, "davos")) {
                byPassPayWall = true;
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);

        // The injection above must run before this call, which uses the injected consent manager.
        // hasConsent is set before super.onCreate so the load callbacks and onResume can read it.
        hasConsent = cyririaSourcePointConsentManager.hasConsent(
                "5dcb0979fcf9313622020872", "5e5a86eb71327a01733ec5a1");

        super.onCreate(savedInstanceState);
        // Binding comes before setupBottomNavigation, which hands the bound view to the helper.
        ButterKnife.bind(this);
        setupBottomNavigation();
        theaterTitle = getIntent().getStringExtra("TheaterActivity.title");
        BaseBundle bundle = getIntent().getExtras();
        // The drive type is read from the intent's own extras. The event is sent only when that
        // value is non-empty, together with the intent title, which may be null.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString(INTENT_EXTRA_PAGE_DRIVE_TYPE))) {
            analyticsManager.trackInterestsTopicPage(theaterTitle, bundle.getString(INTENT_EXTRA_PAGE_DRIVE_TYPE));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases still go on to super; the up arrow enabled in initToolbar arrives
        // here as android.R.id.home.
        switch (item.getItemId()) {
            case R.id.user_account: {
                startActivity(((CyririaRouter) getRouter()).intentForPreferences(this));
                break;
            }
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reopens the creation cycle so the next resume or load callback can build a fresh
        // tracker; pause and close errors are printed and swallowed.
        needsPageTracker = true;
        try {
            if (pageTracker != null) {
                pageTracker.pause();
                pageTracker.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        needsPageTracker = true;
        // An existing tracker is resumed first. With consent and a loaded theater,
        // createPageTracker then replaces the field with a new tracker.
        if (pageTracker != null) {
            pageTracker.resume();
        }
        try {
            if (hasConsent) {
                createPageTracker();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onTheaterLoaded(@NonNull App<?> app, @NonNull Theater<?, ?> theater, boolean fromCache) {
        // Stored before super so that createPageTracker below, and any callback reached from
        // super, sees a non-null theater.
        this.theater = theater;
        super.onTheaterLoaded(app, theater, fromCache);
        try {
            if (hasConsent) createPageTracker();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChange(int mediaPos, int posMillis, String mediaID) {
        // The entry for mediaID is cast unchecked to a string map and passed as is, with the
        // position values, to the milestone tracker.
        Map<String, String> trackData = (Map) BasePodcastFrame.Companion.getBaseTrackData().get(mediaID);
        analyticsManager.trackPodcastMilestone(mediaPos, posMillis, trackData);
    }

}
