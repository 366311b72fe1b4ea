/*
 * Top-level interests screen built on ScreenActivity. onCreate points the screen at the interests
 * theater, injects services, wires the bottom bar to the interests item and shows the podcast mini
 * player in its bar. The menu opens preferences, and each resume logs an interests page view.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

import javax.inject.Inject;

public class InterestsActivity extends ScreenActivity {

    /**
     * The four constants are passed to setTheater in onCreate in domain, name, collection, theater
     * order.
     */
    public static final String INTERESTS_DOMAIN = "interests";
    public static final String INTERESTS_COLLECTION_ID = "interests";
    public static final String INTERESTS_THEATER = "interests";
    public static final String INTERESTS_NAME = "INTERESTS";

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @Inject
    PodcastMiniPlayer podcastMiniPlayer;

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    /**
     * Podcast mini player
     */
    @BindView(R.id.podcastMiniPlayer)
    PermanentSnackbarLayout podcastMiniPlayerBar;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, InterestsActivity.class);
        return intent;
    }

    @Override
    protected int errorTextViewColor() {
        return getResources().getColor(R.color.gray_border);
    }

    @Override
    public int layoutId() {
        // This layout must contain bottom_navigation_view and podcastMiniPlayer, because the view
        // binding requires both.
        return R.layout.activity_interests;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows setTheater. setupBottomNavigation and displayMiniPlayer must come
        // after it, because they read the router and mini player fields that injection fills.
        setTheater(INTERESTS_DOMAIN, INTERESTS_NAME, INTERESTS_COLLECTION_ID, INTERESTS_THEATER);
        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        setupBottomNavigation();
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
    }

    private void setupBottomNavigation() {
        // Uses ScreenActivity's router field, which must be a CyririaRouter or the cast throws.
        CyririaRouter router = (CyririaRouter) this.router;
        BottomNavigationViewHelper.setup(this, bottomNavigationView, router, R.id.nav_interests);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.user_account: {
                // The preferences intent comes from the router, and the item still goes on to
                // super.
                startActivity(((CyririaRouter) router).intentForPreferences(this));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from preferences, so one visit can log several
        // page events.
        analyticsManager.trackInterestsPage();
    }
}
