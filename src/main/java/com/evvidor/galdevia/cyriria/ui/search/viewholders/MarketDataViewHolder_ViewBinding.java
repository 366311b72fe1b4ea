/*
 * ButterKnife binding that assigns the holder's icon, ticker, last, change and percent views by ID
 * and throws if any of them is missing. It looks up the add button as optional, so that field may
 * stay null. unbind nulls all six fields and the holder reference, and calling it twice throws
 * IllegalStateException.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class MarketDataViewHolder_ViewBinding implements Unbinder {
  private MarketDataViewHolder target;

  @UiThread
  public MarketDataViewHolder_ViewBinding(MarketDataViewHolder target, View source) {
    this.target = target;

    target.changeIndicator = Utils.findRequiredViewAsType(source, R.id.change_indicator, "field 'changeIndicator'", ImageView.class);
    target.ticker = Utils.findRequiredViewAsType(source, R.id.ticker, "field 'ticker'", TextView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    // The optional lookup gives null when the layout has no add button, which matches the
    // @Nullable field.
    target.addIcon = Utils.findOptionalViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeIndicator = null;
    target.ticker = null;
    target.last = null;
    target.change = null;
    target.percent = null;
    target.addIcon = null;
  }
}
