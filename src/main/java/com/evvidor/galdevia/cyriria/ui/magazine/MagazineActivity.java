/*
 * Displays one magazine issue as a theater of screens built from values passed in through an
 * intent. createIntent wraps a caller's Bundle under a single extra. onCreate reads the screen
 * ids, names, theater, date and domain back out and hands them to the inherited setTheater. It
 * then injects dependencies, wires the bottom navigation with the magazine tab selected and
 * records a page view. The bottom bar and the account menu item both go through the router that
 * injection supplies, so injection must come before them.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.model.AnalyticsContentType;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.navigation.BottomNavigationViewHelper;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazineActivity extends ScreenActivity {

    /**
     * Extra key that carries the whole Bundle; the BUNDLE_KEY_ names below are keys inside that
     * Bundle, which MagazineArchiveActivity's buildMagazineIntent fills.
     */
    public static final String INTENT_EXTRA_KEY_BUNDLE = "bundle";
    public static final String BUNDLE_KEY_IDS = "ids";
    public static final String BUNDLE_KEY_NAMES = "names";
    public static final String BUNDLE_KEY_THEATER = "theater";
    public static final String BUNDLE_KEY_DATE = "date";
    public static final String BUNDLE_KEY_DOMAIN = "domain";

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MagazineActivity.class);
        intent.putExtra(INTENT_EXTRA_KEY_BUNDLE, bundle);
        return intent;
    }

    private void setupBottomNavigation() {
        // router must be a CyririaRouter, or this cast throws ClassCastException.
        CyririaRouter cyririaRouter = (CyririaRouter) router;
        BottomNavigationViewHelper.setup(this, bottomNavigationView, cyririaRouter, R.id.nav_magazine);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_magazine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must come from createIntent: without this extra, extras is null and the next
        // line throws NullPointerException.
        Bundle extras = getIntent().getBundleExtra(INTENT_EXTRA_KEY_BUNDLE);
        ArrayList<String> ids = extras.getStringArrayList(BUNDLE_KEY_IDS);
        ArrayList<String> names = extras.getStringArrayList(BUNDLE_KEY_NAMES);
        String theater = extras.getString(BUNDLE_KEY_THEATER);
        String date = extras.getString(BUNDLE_KEY_DATE);
        String domain = extras.getString(BUNDLE_KEY_DOMAIN);

        // The argument order differs from the order the keys are read above: date comes before
        // theater here.
        setTheater(ids, names, date, theater, domain);

        ((CyririaApp) getApplication()).cyririaComponent().inject(this);
        // Must follow inject, because setupBottomNavigation reads router, which the injector sets
        // through ScreenActivity_MembersInjector.injectRouter.
        setupBottomNavigation();

        //Analytics
        analyticsManager.trackPage(
                "Magazine Archive",
                "magazine-archive",
                AnalyticsContentType.SUMMARIES,
                AnalyticsContentType.SUMMARIES.toString().toLowerCase(),
                "Magazine Archive",
                "en-US",
                null,
                null,
                "Cyriria Online");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.user_account) {
            // Opens preferences, but super still runs for every item, including this one, so the
            // value returned is always the base class's.
            startActivity(((CyririaRouter) router).intentForPreferences(this));
        }
        return super.onOptionsItemSelected(item);
    }
}
