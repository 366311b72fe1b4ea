/*
 * Assigns QuoteChart's six view fields by looking each id up under a source view.
 * findRequiredViewAsType fails when a view is missing or of the wrong type, and the field names in
 * the messages identify which one. unbind nulls those fields and releases the target, and it can
 * run only once.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public class QuoteChart_ViewBinding implements Unbinder {
  private QuoteChart target;

  @UiThread
  public QuoteChart_ViewBinding(QuoteChart target) {
    // The chart itself is the search root for its child views.
    this(target, target);
  }

  @UiThread
  public QuoteChart_ViewBinding(QuoteChart target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.chart_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.unitSwitch = Utils.findRequiredViewAsType(source, R.id.chart_switch, "field 'unitSwitch'", Switch.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.chart_switch_currency_text, "field 'unitText'", TextView.class);
    target.percentText = Utils.findRequiredViewAsType(source, R.id.chart_switch_percent_text, "field 'percentText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chart_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteChart target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tabLayout = null;
    target.unitSwitch = null;
    target.unitText = null;
    target.percentText = null;
    target.progressBar = null;
  }
}
