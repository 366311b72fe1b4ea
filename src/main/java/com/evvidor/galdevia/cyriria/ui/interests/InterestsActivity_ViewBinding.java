/*
 * Binds the bottom navigation view and podcast mini player bar of InterestsActivity on top of the
 * base ScreenActivity bindings. unbind clears these two fields before clearing the base ones.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public class InterestsActivity_ViewBinding extends ScreenActivity_ViewBinding {
  /**
   * Kept apart from the base binding's own target so this class can clear its own fields.
   */
  private InterestsActivity target;

  @UiThread
  public InterestsActivity_ViewBinding(InterestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestsActivity_ViewBinding(InterestsActivity target, View source) {
    // The base class binds its fields first, before the two lookups below.
    super(target, source);

    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.podcastMiniPlayerBar = Utils.findRequiredViewAsType(source, R.id.podcastMiniPlayer, "field 'podcastMiniPlayerBar'", PermanentSnackbarLayout.class);
  }

  @Override
  public void unbind() {
    InterestsActivity target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.podcastMiniPlayerBar = null;

    // The base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
