/*
 * Finds the eight row views of a WatchItemViewHolder by id inside the given row view, stores them
 * in the holder's fields and clears them on unbind. The holder's constructor triggers it through
 * ButterKnife.bind(this, view), so lookups stay within that one row. A missing id or a view of a
 * different type makes the lookup throw an exception naming the field.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class WatchItemViewHolder_ViewBinding implements Unbinder {
  private WatchItemViewHolder target;

  @UiThread
  public WatchItemViewHolder_ViewBinding(WatchItemViewHolder target, View source) {
    this.target = target;

    target.remove = Utils.findRequiredViewAsType(source, R.id.remove_icon, "field 'remove'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.change_indicator, "field 'image'", ImageView.class);
    target.symbol = Utils.findRequiredViewAsType(source, R.id.ticker, "field 'symbol'", TextView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.hold = Utils.findRequiredViewAsType(source, R.id.hold, "field 'hold'", TextView.class);
    target.addHoldings = Utils.findRequiredViewAsType(source, R.id.add_holdings_icon, "field 'addHoldings'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchItemViewHolder target = this.target;
    // Unbinding twice throws, as the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remove = null;
    target.image = null;
    target.symbol = null;
    target.last = null;
    target.change = null;
    target.percent = null;
    target.hold = null;
    target.addHoldings = null;
  }
}
