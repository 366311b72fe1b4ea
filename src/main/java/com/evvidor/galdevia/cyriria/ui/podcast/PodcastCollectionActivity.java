/*
 * Activity that shows a podcast collection screen. createIntent packs a theater id, target screen
 * id, title and media session token into extras, and onCreate reads them back to set up the
 * theater and, when a token key is present, attach a media controller. Injection has to run before
 * ButterKnife binding and before the mini player is shown, because displayMiniPlayer uses both the
 * injected player and the bound bar view. Player milestone changes go to analytics with track data
 * looked up by URI. Bottom navigation and the account menu item both go through the shared router.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.podcast.BasePodcastFrame;
import com.evvidor.common.ui.BasicAudioControlView;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

import java.util.Map;

import javax.inject.Inject;

public class PodcastCollectionActivity extends ScreenActivity implements BasePodcastFrame.FrameActionListener, BasicAudioControlView.OnMillstoneChange {

    public static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    public static final String DEFAULT_TITLE = "Barron's Podcasts";

    /**
     * Set during injection in onCreate; the member injector writes this field directly, so it has
     * to stay non-private.
     */
    @Inject
    PodcastMiniPlayer podcastMiniPlayer;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @NonNull
    public static final String TYPE = "podcasts";

    /**
     * Bound by ButterKnife after injection and set back to null on unbind.
     */
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.podcastMiniPlayer)
    PermanentSnackbarLayout podcastMiniPlayerBar;

    private String title;
    private String theaterId;
    private String targetScreenId;

    /**
     * The extra keys here must match the ones onCreate reads, or the activity falls back to no
     * theater setup and no media controller.
     */
    public static Intent createIntent(
            Context context,
            String theaterId,
            String targetScreenId,
            String title,
            MediaSessionCompat.Token token
        ) {
        Bundle bundle = new Bundle();

        bundle.putString("TheaterActivity.theaterId", theaterId);
        bundle.putString("TheaterActivity.targetScreenId", targetScreenId);
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putParcelable("TOKEN_BUNDLE_KEY", token);

        Intent intent = new Intent(context, PodcastCollectionActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_podcast_collection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply Dagger injections
        CyririaApp app = (CyririaApp) getApplication();
        app.cyririaComponent().inject(this);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            theaterId = extras.getString("TheaterActivity.theaterId");
            targetScreenId = extras.getString("TheaterActivity.targetScreenId");
            title = extras.getString(ARGUMENT_TITLE);
            // A missing title falls back to DEFAULT_TITLE for display only; the title field stays
            // null, so isPodcastSubsectionPage still returns false.
            setTheater(targetScreenId, title == null ? DEFAULT_TITLE : title, theaterId, null);

            // The token is read only when its key is present; without it, no media controller is
            // set.
            if (extras.containsKey("TOKEN_BUNDLE_KEY")) {
                MediaSessionCompat.Token token = (MediaSessionCompat.Token) getIntent().getParcelableExtra("TOKEN_BUNDLE_KEY");
                setMediaController((MediaController) new MediaControllerCompat(this, token).getMediaController());
            }

        }

        // Navigation setup and the mini player display run even when the intent carries no extras.
        setupBottomNavigation();
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
    }

    @Override
    public void onChange(int lastIndex, int newIndex, String uri) {
        // The cast assumes that the shared base track data stores a string map under each track
        // URI.
        Map<String, String> dataMap = (Map<String, String>) BasePodcastFrame.Companion.getBaseTrackData().get(uri);

        analyticsManager.trackPodcastMilestone(
                lastIndex,
                newIndex,
                dataMap
        );
    }

    private void setupBottomNavigation() {
        // Casts the inherited router to CyririaRouter, so this screen depends on the injected
        // router being that type; nav_home is the item id passed in.
        BottomNavigationViewHelper.setup(this, bottomNavigationView, (CyririaRouter) router, R.id.nav_home);
    }

    /**
     * Returns true only when the launching intent supplied a title; the default title does not
     * count.
     */
    public boolean isPodcastSubsectionPage() {
        return title != null;
    }

    /**
     * Shows the mini player in the bound bar again, which is the same call onCreate makes at its
     * end.
     */
    @Override
    public void displayMiniPlayer() {
        podcastMiniPlayer.displayMiniPlayer(this, podcastMiniPlayerBar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the account item opens preferences; every selection still passes through to the
        // superclass handler.
        if (item.getItemId() == R.id.user_account) {
            startActivity(((CyririaRouter) router).intentForPreferences(this));
        }
        return super.onOptionsItemSelected(item);
    }
}
