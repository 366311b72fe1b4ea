/*
 * ButterKnife-generated binding that finds the bottom navigation bar and the podcast mini player
 * bar in MagazineArchiveActivity's layout, after the superclass binds its own views. On unbind it
 * clears both fields before the superclass unbinds.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public class MagazineArchiveActivity_ViewBinding extends ScreenActivity_ViewBinding {
  private MagazineArchiveActivity target;

  @UiThread
  public MagazineArchiveActivity_ViewBinding(MagazineArchiveActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagazineArchiveActivity_ViewBinding(MagazineArchiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    // R.id.podcastMiniPlayer binds to the podcastMiniPlayerBar field; a missing or wrongly typed
    // view makes findRequiredViewAsType throw.
    target.podcastMiniPlayerBar = Utils.findRequiredViewAsType(source, R.id.podcastMiniPlayer, "field 'podcastMiniPlayerBar'", PermanentSnackbarLayout.class);
  }

  @Override
  public void unbind() {
    MagazineArchiveActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.podcastMiniPlayerBar = null;

    super.unbind();
  }
}
