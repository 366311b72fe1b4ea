/*
 * Configures the bottom navigation bar and turns taps on it into screen changes. setup inflates
 * the menu, turns off shifting by reflection, checks the current screen's item and installs a
 * listener that routes through navigateToItem. A successful tap starts the chosen screen from
 * CyririaRouter with a fade-out and finishes the current activity, so tab switches replace the
 * activity rather than stack them.
 */
package com.evvidor.galdevia.cyriria.ui.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import timber.log.Timber;

public final class BottomNavigationViewHelper {
  private static final String TAG = "BottomNavigationViewHelper";

  private BottomNavigationViewHelper() {
  }

  public static boolean onNavigationItemSelected(CyririaRouter router, Activity activity, int selectedItemId, MenuItem item) {
    return navigateToItem(router, activity, selectedItemId, item);
  }

  @SuppressLint("RestrictedApi")
  private static void disableShiftMode(BottomNavigationView bnv) {
    BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bnv.getChildAt(0);

    try {
      // Shifting is switched off by writing the menu view's private field through reflection; if
      // the field is absent or not writable, the error is only logged and the bar keeps its
      // default behaviour.
      Field shiftingMode = bottomNavigationMenuView.getClass().getDeclaredField("mShiftingMode");

      shiftingMode.setAccessible(true);
      shiftingMode.setBoolean(bottomNavigationMenuView, false);
      shiftingMode.setAccessible(false);
      for (int i = 0; i < bottomNavigationMenuView.getChildCount(); ++i) {
        BottomNavigationItemView item = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
        item.setShifting(false);
        // set once again checked value, so view will be updated
        item.setChecked(item.getItemData().isChecked());
      }
    } catch (NoSuchFieldException e) {
      Timber.tag(TAG).e(e, "Unable to get shift mode field");
    } catch (IllegalAccessException e) {
      Timber.tag(TAG).e(e, "Unable to change value of shift mode");
    }
  }

  private static boolean navigateToItem(CyririaRouter router, Activity activity, int selectedMenuItemId, MenuItem item) {
    int itemId = item.getItemId();
    Intent intent = null;
    switch (itemId) {
      case R.id.nav_home: {
        intent = router.intentForCyririaCollectionActivity(activity);
        break;
      }

      case R.id.nav_interests: {
        intent = router.intentForInterestsActivity(activity);
        break;
      }

      case R.id.nav_magazine: {
        intent = router.intentForMagazineArchiveActivity(activity);
        break;
      }

      case R.id.nav_search: {
        intent = router.intentForSearchActivity(activity);
        break;
      }

      case R.id.nav_watchlist: {
        intent = router.intentForMarketListActivity(activity);
        break;
      }
    }

    // Tapping the current tab returns false and does nothing, except inside a MagazineActivity,
    // where it opens the magazine archive whatever the switch chose.
    if (itemId == selectedMenuItemId && activity instanceof MagazineActivity) {
      intent = router.intentForMagazineArchiveActivity(activity);
    } else if (itemId == selectedMenuItemId) {
      return false;
    }

    // Ids outside the five handled cases leave intent null, so the tap is logged and rejected.
    if (intent == null) {
      Timber.e("Unknown navigation menu item: %d", itemId);
      return false;
    }

    activity.startActivity(intent);
    // No enter animation and a fade-out, then finish, so the new screen takes this one's place in
    // the back stack.
    activity.overridePendingTransition(0, R.anim.activity_fade_out);
    activity.finish();

    return true;
  }

  public static void setup(Activity activity, BottomNavigationView view, CyririaRouter router, int selectedMenuItemId) {
    Menu menu = view.getMenu();
    menu.clear();
    // The view inflates its own menu: items added one by one to a live menu view each rebuild it,
    // and the last one stays checked beside the selected one.
    view.inflateMenu(R.menu.menu_bottom_navigation);

    disableShiftMode(view);

    // The selection is set only when the id exists in the freshly inflated menu; for any other id
    // the bar keeps its default checked item.
    if (menu.findItem(selectedMenuItemId) != null) {
      view.setSelectedItemId(selectedMenuItemId);
    }

    // selectedMenuItemId is captured here, so every later tap is compared against the screen this
    // activity was set up for.
    view.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(router, activity, selectedMenuItemId, item));
  }
}
