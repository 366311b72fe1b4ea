/*
 * Binds ChartMarkerView's text, background and pointer fields to views found by ID under a source
 * view, and clears them again in unbind. Each lookup fails at construction if the view is missing
 * or of the wrong type.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class ChartMarkerView_ViewBinding implements Unbinder {
  private ChartMarkerView target;

  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target) {
    // The marker is its own source, since it inflates its own layout.
    this(target, target);
  }

  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target, View source) {
    this.target = target;

    target.dateText = Utils.findRequiredViewAsType(source, R.id.chart_marker_date, "field 'dateText'", TextView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.chart_marker_full_code, "field 'codeText'", TextView.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.chart_marker_value, "field 'valueText'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.chart_marker_background, "field 'background'", RelativeLayout.class);
    target.pointer = Utils.findRequiredView(source, R.id.chart_marker_pointer, "field 'pointer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartMarkerView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the view is no longer held after unbinding.
    this.target = null;

    target.dateText = null;
    target.codeText = null;
    target.valueText = null;
    target.background = null;
    target.pointer = null;
  }
}
