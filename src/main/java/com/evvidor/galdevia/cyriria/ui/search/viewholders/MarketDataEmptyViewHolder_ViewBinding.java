/*
 * ButterKnife binding that assigns the holder's message TextView from the source view by ID and
 * throws if it is absent. unbind clears the field and the holder reference, and throws
 * IllegalStateException if called again.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class MarketDataEmptyViewHolder_ViewBinding implements Unbinder {
  private MarketDataEmptyViewHolder target;

  @UiThread
  public MarketDataEmptyViewHolder_ViewBinding(MarketDataEmptyViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.market_data_empty_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDataEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
