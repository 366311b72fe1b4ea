/*
 * Looks up the six views of SelectQuoteActivity by id, stores them in its annotated fields and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run. Each lookup throws an exception naming the field when the
 * id is missing or the view has a different type.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import android.view.View;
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

public class SelectQuoteActivity_ViewBinding implements Unbinder {
  private SelectQuoteActivity target;

  @UiThread
  public SelectQuoteActivity_ViewBinding(SelectQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectQuoteActivity_ViewBinding(SelectQuoteActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progressBar'", ProgressBar.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.select_quote_desc, "field 'descText'", TextView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.market_data_empty_text, "field 'emptyTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQuoteActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.searchBar = null;
    target.descText = null;
    target.emptyTextView = null;
    target.toolbar = null;
    target.recycler = null;
  }
}
