/*
 * ButterKnife binding for MarketListActivity. The constructor finds each required view by ID under
 * a source view and assigns it to the matching activity field. unbind drops the target and sets
 * every bound field back to null, and it can run only once per binding.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.search.views.SearchBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public class MarketListActivity_ViewBinding implements Unbinder {
  private MarketListActivity target;

  /**
   * Searches the whole window through the decor view, so it must run after the content view is
   * set, or the required lookups below throw.
   */
  @UiThread
  public MarketListActivity_ViewBinding(MarketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketListActivity_ViewBinding(MarketListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted field name is used only in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progressBar'", ProgressBar.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.market_list_search_bar, "field 'searchBar'", SearchBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.market_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addWatchlist = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_watchlist, "field 'addWatchlist'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.paywallView = Utils.findRequiredViewAsType(source, R.id.paywall, "field 'paywallView'", FrameLayout.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.market_data_empty_text, "field 'emptyTextView'", TextView.class);
    // Bound as a plain View, so unlike the other fields no type check is made.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.podcastMiniPlayerBar = Utils.findRequiredViewAsType(source, R.id.podcastMiniPlayer, "field 'podcastMiniPlayerBar'", PermanentSnackbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListActivity target = this.target;
    // A second unbind on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity fields are reset.
    this.target = null;

    target.progressBar = null;
    target.searchBar = null;
    target.recyclerView = null;
    target.addWatchlist = null;
    target.toolbar = null;
    target.bottomNavigationView = null;
    target.paywallView = null;
    target.emptyTextView = null;
    target.content = null;
    target.podcastMiniPlayerBar = null;
  }
}
