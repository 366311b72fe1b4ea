/*
 * Looks up the activity's bottom navigation view and mini player bar in the inflated layout after
 * the parent binding handles inherited views, and clears both on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public class PodcastCollectionActivity_ViewBinding extends ScreenActivity_ViewBinding {
  private PodcastCollectionActivity target;

  @UiThread
  public PodcastCollectionActivity_ViewBinding(PodcastCollectionActivity target) {
    // The single-argument form searches the window's decor view, so the content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PodcastCollectionActivity_ViewBinding(PodcastCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so the layout
    // must contain both ids.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.podcastMiniPlayerBar = Utils.findRequiredViewAsType(source, R.id.podcastMiniPlayer, "field 'podcastMiniPlayerBar'", PermanentSnackbarLayout.class);
  }

  @Override
  public void unbind() {
    PodcastCollectionActivity target = this.target;
    // A second unbind fails right away and does not clear anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Subclass fields are cleared before super.unbind, the reverse of the constructor's order.
    target.bottomNavigationView = null;
    target.podcastMiniPlayerBar = null;

    super.unbind();
  }
}
