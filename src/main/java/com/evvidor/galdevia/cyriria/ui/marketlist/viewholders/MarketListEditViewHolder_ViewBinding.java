/*
 * ButterKnife binding for MarketListEditViewHolder. The constructor finds the delete icon and the
 * name field in the row view and stores them on the holder, failing if either is missing or of the
 * wrong type. unbind nulls both fields again.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class MarketListEditViewHolder_ViewBinding implements Unbinder {
  private MarketListEditViewHolder target;

  @UiThread
  public MarketListEditViewHolder_ViewBinding(MarketListEditViewHolder target, View source) {
    this.target = target;

    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.market_list_edit_text, "field 'nameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListEditViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws IllegalStateException because the
    // first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewDelete = null;
    target.nameEditText = null;
  }
}
