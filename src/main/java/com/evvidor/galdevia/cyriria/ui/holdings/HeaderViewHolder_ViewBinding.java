/*
 * Looks up each bound view of a HeaderViewHolder in its row by id and assigns it to the matching
 * field, then releases the fields again on unbind. Every lookup uses a required variant, which
 * fails with the quoted field name when the id is absent. The typed variant also casts to the
 * declared widget class. unbind can run once per binding: a second call finds target already null
 * and throws.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null target is how a repeated unbind is
   * detected.
   */
  private HeaderViewHolder target;

  @UiThread
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // watchItemView and rangeView are declared as plain View, so they use the untyped lookup
    // without a cast.
    target.watchItemView = Utils.findRequiredView(source, R.id.watch_item_view, "field 'watchItemView'");
    target.changeIndicator = Utils.findRequiredViewAsType(source, R.id.change_indicator, "field 'changeIndicator'", ImageView.class);
    target.ticker = Utils.findRequiredViewAsType(source, R.id.ticker, "field 'ticker'", TextView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.changePercentage = Utils.findRequiredViewAsType(source, R.id.percent, "field 'changePercentage'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.text_view_volume, "field 'volume'", TextView.class);
    target.startRange = Utils.findRequiredViewAsType(source, R.id.text_view_start_range, "field 'startRange'", TextView.class);
    target.endRange = Utils.findRequiredViewAsType(source, R.id.text_view_end_range, "field 'endRange'", TextView.class);
    target.toggleText = Utils.findRequiredViewAsType(source, R.id.text_view_toggle, "field 'toggleText'", TextView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.frame_toggle, "field 'toggle'", ConstraintLayout.class);
    target.rangeView = Utils.findRequiredView(source, R.id.view_range, "field 'rangeView'");
    target.leftGuideline = Utils.findRequiredViewAsType(source, R.id.range_left_guideline, "field 'leftGuideline'", Guideline.class);
    target.rightGuideline = Utils.findRequiredViewAsType(source, R.id.range_right_guideline, "field 'rightGuideline'", Guideline.class);
    target.markerGuideline = Utils.findRequiredViewAsType(source, R.id.marker_guideline, "field 'markerGuideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared through the local copy. The binding therefore
    // counts as released even if clearing is interrupted.
    this.target = null;

    target.watchItemView = null;
    target.changeIndicator = null;
    target.ticker = null;
    target.last = null;
    target.change = null;
    target.changePercentage = null;
    target.volume = null;
    target.startRange = null;
    target.endRange = null;
    target.toggleText = null;
    target.toggle = null;
    target.rangeView = null;
    target.leftGuideline = null;
    target.rightGuideline = null;
    target.markerGuideline = null;
  }
}
