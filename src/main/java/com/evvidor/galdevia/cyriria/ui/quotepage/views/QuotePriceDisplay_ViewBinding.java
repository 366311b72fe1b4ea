/*
 * Connects QuotePriceDisplay's seven view fields to the children found by id, and clears them
 * again. The constructor looks up each id under source and assigns the result to the matching
 * field of target. Utils.findRequiredViewAsType fails when a view is missing or has the wrong
 * type. unbind nulls the same seven fields and drops the target reference.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class QuotePriceDisplay_ViewBinding implements Unbinder {
  private QuotePriceDisplay target;

  @UiThread
  public QuotePriceDisplay_ViewBinding(QuotePriceDisplay target) {
    // The one-argument form searches for the child views under the target itself.
    // ButterKnife.bind(this) in QuotePriceDisplay resolves them this way, after the layout has
    // been inflated into the view.
    this(target, target);
  }

  @UiThread
  public QuotePriceDisplay_ViewBinding(QuotePriceDisplay target, View source) {
    this.target = target;

    target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_date_time_text, "field 'dateTimeText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_price_text, "field 'priceText'", TextView.class);
    target.currencyText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_currency_text, "field 'currencyText'", TextView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_change_text, "field 'changeText'", TextView.class);
    target.changePercentText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_change_percent_text, "field 'changePercentText'", TextView.class);
    target.changeIndicatorImage = Utils.findRequiredViewAsType(source, R.id.quote_price_display_change_indicator_image, "field 'changeIndicatorImage'", ImageView.class);
    target.volumeText = Utils.findRequiredViewAsType(source, R.id.quote_price_display_volume_text, "field 'volumeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotePriceDisplay target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTimeText = null;
    target.priceText = null;
    target.currencyText = null;
    target.changeText = null;
    target.changePercentText = null;
    target.changeIndicatorImage = null;
    target.volumeText = null;
  }
}
