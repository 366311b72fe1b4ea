/*
 * ButterKnife binding for MarketListViewHolder. The constructor finds the name TextView in the row
 * and assigns it to the holder, and unbind sets it back to null.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class MarketListViewHolder_ViewBinding implements Unbinder {
  private MarketListViewHolder target;

  @UiThread
  public MarketListViewHolder_ViewBinding(MarketListViewHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.market_list_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
  }
}
