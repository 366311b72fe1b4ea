/*
 * Binds four views of a CyririaCollectionActivity to its fields and clears them again on unbind.
 * The one-argument constructor searches the whole window, while the two-argument one searches any
 * given root view. unbind may run only once per binding.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public class CyririaCollectionActivity_ViewBinding implements Unbinder {
  private CyririaCollectionActivity target;

  @UiThread
  public CyririaCollectionActivity_ViewBinding(CyririaCollectionActivity target) {
    // The decor view is the window's root, so this form works only after the activity's content
    // view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CyririaCollectionActivity_ViewBinding(CyririaCollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent or the view has another type. The quoted
    // text names the field in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.tickersContainer = Utils.findRequiredViewAsType(source, R.id.ticker_container_layout, "field 'tickersContainer'", LinearLayout.class);
    target.userMessageBanner = Utils.findRequiredViewAsType(source, R.id.userMessagebanner, "field 'userMessageBanner'", PermanentSnackbarLayout.class);
    target.podcastMiniPlayerBar = Utils.findRequiredViewAsType(source, R.id.podcastMiniPlayer, "field 'podcastMiniPlayerBar'", PermanentSnackbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CyririaCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a second unbind hits the check above and throws.
    this.target = null;

    target.bottomNavigationView = null;
    target.tickersContainer = null;
    target.userMessageBanner = null;
    target.podcastMiniPlayerBar = null;
  }
}
