/*
 * Binds the activity's toolbar, add-holdings row and list by id and clears those fields again on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the content
 * already set. HoldingsActivity.onCreate meets this by calling setContentView before
 * ButterKnife.bind.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class HoldingsActivity_ViewBinding implements Unbinder {
  private HoldingsActivity target;

  @UiThread
  public HoldingsActivity_ViewBinding(HoldingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingsActivity_ViewBinding(HoldingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addHoldings = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_holdings, "field 'addHoldings'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.holdings_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsActivity target = this.target;
    // A second unbind throws because the first one nulled target. The three fields are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addHoldings = null;
    target.recyclerView = null;
  }
}
