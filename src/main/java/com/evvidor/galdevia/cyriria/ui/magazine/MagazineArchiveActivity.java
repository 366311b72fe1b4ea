/*
 * Shows the magazine archive theater and, when asked, jumps straight to the newest issue. Opening
 * it with the MAGAZINE_LATEST_ITEM extra makes onCreate build a MagazineActivity intent from the
 * first entry of the offline manager's magazine list. That entry's screen menu items are flattened
 * into parallel id and name lists. onCreate injects first because the bottom navigation, analytics
 * and podcast mini player steps use injected fields. onResume then sets the archive theater on
 * every return to the foreground.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.frames.params.MagazineArchiveFrameParams;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.models.base.MenuItem;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazineArchiveActivity extends ScreenActivity {
    @Inject
    CyririaPreferenceManager preferenceManager;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @Inject
    PodcastMiniPlayer podcastMiniPlayer;

    @Inject
    CyririaOfflineManager cyririaOfflineManager;

    /**
     * This class's own router, separate from the one ScreenActivity holds; both are injected, and
     * setupBottomNavigation and onOptionsItemSelected read this one.
     */
    @Inject
    Router router;

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.podcastMiniPlayer)
    PermanentSnackbarLayout podcastMiniPlayerBar;

    /**
     * The collection id, theater and type constants share one value; onResume passes the id, name
     * and type to setTheater.
     */
    public static final String MAGAZINE_ARCHIVE_COLLECTION_ID = "magazine-archive";
    public static final String MAGAZINE_ARCHIVE_NAME = "MAGAZINE ARCHIVE";
    public static final String MAGAZINE_ARCHIVE_THEATER = "magazine-archive";
    public static final String TYPE = "magazine-archive";
    public static final String MAGAZINE_LATEST_ITEM = "MAGAZINE_LATEST_ITEM";

    public static Intent createIntentForMagazineArchiveActivity(Context context) {
        return new Intent(context, MagazineArchiveActivity.class);
    }

    public static Intent createIntentForMagazineArchiveActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, MagazineArchiveActivity.class);
        // onCreate checks only whether this extra is present; it never reads the Bundle's
        // contents.
        intent.putExtra(MAGAZINE_LATEST_ITEM, extras);
        return intent;

    }

    /**
     * Builds the intent from entry 0 of the offline magazine list; null while that list is null or
     * empty (nothing fetched yet), when the archive itself is what there is to show.
     */
    @Nullable
    private Intent buildMagazineIntent() {
        Bundle bundle = new Bundle();
        if (cyririaOfflineManager != null && cyririaOfflineManager.getMagazineList() != null
                && cyririaOfflineManager.getMagazineList().size() > 0) {
            // Entries of the magazine list must be MagazineArchiveFrameParams, or this cast throws
            // ClassCastException.
            MagazineArchiveFrameParams magazineArchiveFrameParams = (MagazineArchiveFrameParams) cyririaOfflineManager
                    .getMagazineList().get(0);

            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();

            // Each menu item adds its id and name at the same index, so for two items both ids and
            // names end with two entries that line up.
            magazineArchiveFrameParams.screenIds.forEach(menuItem ->
                    MagazineArchiveActivity.collectMenuItem(ids, names, menuItem));
            bundle.putStringArrayList(MagazineActivity.BUNDLE_KEY_IDS, ids);
            bundle.putStringArrayList(MagazineActivity.BUNDLE_KEY_NAMES, names);
            bundle.putString(MagazineActivity.BUNDLE_KEY_THEATER,
                    magazineArchiveFrameParams.theaterID);
            bundle.putString(MagazineActivity.BUNDLE_KEY_DATE,
                    magazineArchiveFrameParams.getFormattedDateValue());
            // The domain key receives the issue date, while the date key above receives the
            // formatted date.
            bundle.putString(MagazineActivity.BUNDLE_KEY_DOMAIN,
                    magazineArchiveFrameParams.getIssueDate());
            // Copies the intent built by MagazineActivity.createIntent, which stores the Bundle
            // under its single bundle extra.
            return new Intent(MagazineActivity.createIntent(this, bundle));
        }
        return null;
    }

    private static void collectMenuItem(ArrayList<String> ids, ArrayList<String> names, MenuItem
            menuItem
    ) {
        addMenuItemToLists(ids, names, menuItem);
    }

    private static void addMenuItemToLists(ArrayList<String> ids, ArrayList<String> names,
                                           MenuItem menuItem) {
        ids.add(menuItem.getId());
        names.add(menuItem.getName());
    }

    private void setupBottomNavigation() {
        CyririaRouter cyririaRouter = (CyririaRouter) router;
        BottomNavigationViewHelper.setup(this, bottomNavigationView, cyririaRouter,
                R.id.nav_magazine);
    }

    @Override
    protected int errorTextViewColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_magazine_archive;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ((CyririaApp) getApplicationContext()).cyririaComponent().inject(this);
        getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.darkGray));
        setupBottomNavigation();

        analyticsManager.trackMagazine();
        podcastMiniPlayer.displayMiniPlayer(this,podcastMiniPlayerBar);
        // This runs only on the first onCreate, so a recreated activity still holding this extra
        // does not open the magazine again.
        Bundle extras = getIntent().getBundleExtra(MAGAZINE_LATEST_ITEM);
        // latest stays null when the extra is missing, when the activity is being recreated, or
        // when buildMagazineIntent finds no magazine.
        Intent latest = extras != null && savedInstanceState == null ? buildMagazineIntent() : null;
        if (latest != null) {
            startActivity(latest);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_magazine_archive, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.user_account) {
            // Uses this class's own router field cast to CyririaRouter; any other Router type
            // throws ClassCastException here.
            startActivity(((CyririaRouter) router).intentForPreferences(this));
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, passing the archive id, display name and type,
        // with null as the fourth argument.
        setTheater(MAGAZINE_ARCHIVE_COLLECTION_ID, MAGAZINE_ARCHIVE_NAME, TYPE, null);
    }
}
