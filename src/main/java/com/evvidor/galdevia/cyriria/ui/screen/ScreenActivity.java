/*
 * Hosts a swipeable set of collection screens under one toolbar and, when there is more than one
 * screen, a navigation drawer listing them. onCreate inflates the layout, injects dependencies and
 * binds the views; a subclass then calls setTheater, which sets the toolbar title, builds the
 * pager adapter and fills the drawer menu. Pager swipes and drawer taps are kept in step: menu
 * item ids equal page indexes, and each side unchecks every item before checking the current one.
 * Pause, resume and destroy are forwarded to the adapter once it exists.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.injection.CyririaTheaterSubcomponent;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class ScreenActivity
    extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, HasGaldeViaTheaterComponent {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    public Router router;

    /**
     * Holds one item per screen title, with item id equal to its index; assigned only by
     * setupDrawer when there is more than one screen, so it stays null for a single screen.
     */
    SubMenu subMenu;
    /**
     * Created by setupViewPager and null until setTheater runs, which is why the lifecycle methods
     * check it before use.
     */
    private ScreenPagerAdapter pagerAdapter;

    @NonNull
    @Override
    public CyririaTheaterSubcomponent getTheaterSubcomponent() {
        // The cast only succeeds if buildTheaterSubcomponent returns a CyririaTheaterSubcomponent.
        // Subclasses overriding it must keep that type, or this throws ClassCastException.
        return (CyririaTheaterSubcomponent) buildTheaterSubcomponent();
    }

    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

    /**
     * Overridable layout; it must contain the drawer_layout, navigation_view, view_pager and
     * toolbar ids, because the view binding looks up each one as required.
     */
    protected int layoutId() {
        return R.layout.activity_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must exist before ButterKnife.bind, which finds the views in the
        // window's decor view.
        setContentView(layoutId());

        inject();

        ButterKnife.bind(this);

        // Needs the toolbar bound on the line above; setToolbarTitle later writes to this action
        // bar.
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (pagerAdapter != null) {
            // Calls willDestroy on each page view still tracked; pages already removed by
            // destroyItem were dropped from the set and destroyed there.
            pagerAdapter.willDestroy();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        clearNavigationViewItems();
        // Item ids were assigned as page indexes in setupDrawer, so the id selects the page
        // directly, e.g. tapping the third title (id 2) shows page 2.
        viewPager.setCurrentItem(menuItem.getItemId());
        drawerLayout.closeDrawer(GravityCompat.START);
        // Checks only the tapped item, after the call above unchecked every other one.
        menuItem.setCheckable(true).setChecked(true);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (pagerAdapter != null) {
            // Forwards the pause to every tracked page view through willDisappear.
            pagerAdapter.pauseViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (pagerAdapter != null) {
            // Forwards the resume to every tracked page view through willAppear.
            pagerAdapter.resumeViews();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Single-screen shortcut: wraps the name and title in one-element lists and passes a null menu
     * title, which goes unused because one screen leaves the drawer locked and without a menu.
     */
    protected void setTheater(@NonNull String theaterScreenName,
                              @NonNull String title,
                              @NonNull String theaterId,
                              @NonNull String brandId) {
        ArrayList<String> theaterScreenNames = new ArrayList<>();
        theaterScreenNames.add(theaterScreenName);

        ArrayList<String> theaterScreenTitles = new ArrayList<>();
        theaterScreenTitles.add(title);

        setTheater(theaterScreenNames, theaterScreenTitles, null, theaterId, brandId);
    }

    /**
     * The lists are matched by index: titles.get(i) labels the page built from names.get(i), so
     * titles needs at least as many entries as names, and it must be non-empty or get(0) throws
     * IndexOutOfBoundsException.
     */
    protected void setTheater(@NonNull ArrayList<String> theaterScreenNames,
                              @NonNull ArrayList<String> theaterScreenTitles,
                              @Nullable String menuTitle,
                              @NonNull String theaterId,
                              @NonNull String brandId) {
        setToolbarTitle(theaterScreenTitles.get(0));
        // The pager is set up before the drawer; its page listener reads the subMenu field only
        // when a page is selected, by which time setupDrawer has run.
        setupViewPager(theaterScreenNames, theaterScreenTitles, theaterId, brandId);
        setupDrawer(theaterScreenNames, theaterScreenTitles, menuTitle);
    }

    private void setupDrawer(@NonNull ArrayList<String> theaterScreenNames,
                             @NonNull ArrayList<String> theaterScreenTitles,
                             @Nullable String menuTitle) {
        // With exactly one screen there is nothing to navigate to: the drawer is locked shut, no
        // toggle or menu is created, and subMenu stays null.
        if (theaterScreenNames.size() == 1) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            ActionBarDrawerToggle drawerToggle =
                    new ActionBarDrawerToggle(
                            this,
                            drawerLayout,
                            toolbar,
                            R.string.drawer_open,
                            R.string.drawer_close);

            drawerLayout.addDrawerListener(drawerToggle);
            // Syncs the toolbar's drawer indicator with the drawer's current open or closed state.
            drawerToggle.syncState();

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            navigationView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
            subMenu = navigationView.getMenu().addSubMenu(menuTitle);

            for (int count = 0; count < theaterScreenTitles.size(); count++) {
                // Uses the loop index as the item id, which onNavigationItemSelected relies on to
                // map a tap to a page; e.g. titles [A, B, C] give items A=0, B=1, C=2.
                MenuItem menuItem = subMenu.add(Menu.NONE, count, Menu.NONE, theaterScreenTitles.get(count));
                menuItem.setCheckable(true);
            }

            // Matches the pager, which starts on page 0.
            subMenu.getItem(0).setChecked(true);
            navigationView.setNavigationItemSelectedListener(this);
        }
    }

    private void setupViewPager(@NonNull final ArrayList<String> theaterScreenNames,
                                @NonNull final ArrayList<String> theaterScreenTitles,
                                @NonNull String theaterId,
                                @NonNull String brandId) {
        pagerAdapter = new ScreenPagerAdapter(theaterScreenNames, theaterId, brandId);
        // Set before setAdapter so the color is in place when the first pages are instantiated;
        // instantiateItem reads it for each page's error_text view.
        pagerAdapter.setErrorTextColor(errorTextViewColor());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                clearNavigationViewItems();
                setToolbarTitle(theaterScreenTitles.get(position));
                // Keeps the drawer in step with swipes, e.g. with titles [A, B, C], swiping to
                // position 1 shows title B and checks item 1.
                subMenu.getItem(position).setChecked(true);
            }
        });
    }

    /**
     * Does nothing when there is no support action bar.
     */
    void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Overridable color for each page's error text; setupViewPager reads it once and hands it to
     * the adapter.
     */
    @ColorInt
    protected int errorTextViewColor() {
        return getResources().getColor(R.color.darkGray);
    }

    /**
     * Unchecks every drawer item so the caller can check exactly one; requires subMenu to have
     * been created by setupDrawer.
     */
    public void clearNavigationViewItems() {
        for (int i = 0; i < subMenu.size(); i++) {
            subMenu.getItem(i).setChecked(false);
        }
    }

    /**
     * Builds a fresh theater subcomponent from the application's ScreenKit component on each call;
     * the application context must implement HasScreenKitComponent or the cast throws
     * ClassCastException.
     */
    @NonNull
    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        return ((HasScreenKitComponent) getApplicationContext()).getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }
}
