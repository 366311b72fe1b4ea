/*
 * Butter Knife binding for QuotePageActivity. The constructor looks up each view by resource id
 * under a source view and assigns it to the matching activity field, and unbind sets those fields
 * back to null. Lookups run at once, so the activity's layout must already be set when the binding
 * is built, and unbind may be called only once because a second call throws.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.quotepage.views.QuoteChart;
import com.evvidor.galdevia.cyriria.ui.quotepage.views.QuotePriceDisplay;

public class QuotePageActivity_ViewBinding implements Unbinder {
  private QuotePageActivity target;

  @UiThread
  public QuotePageActivity_ViewBinding(QuotePageActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotePageActivity_ViewBinding(QuotePageActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, and the quoted
    // field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stock_details_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Optional lookups leave the field null when the layout has no such view, so code using
    // stockNameText, marketText or afterHoursPriceDisplay must handle null.
    target.stockNameText = Utils.findOptionalViewAsType(source, R.id.stock_details_stock_name_text, "field 'stockNameText'", TextView.class);
    target.marketText = Utils.findOptionalViewAsType(source, R.id.stock_details_stock_market_text, "field 'marketText'", TextView.class);
    target.providerText = Utils.findRequiredViewAsType(source, R.id.stock_detailed_capital_cube_provider_text, "field 'providerText'", TextView.class);
    target.priceDisplay = Utils.findRequiredViewAsType(source, R.id.stock_details_price_display, "field 'priceDisplay'", QuotePriceDisplay.class);
    target.afterHoursPriceDisplay = Utils.findOptionalViewAsType(source, R.id.stock_details_after_hours_price_display, "field 'afterHoursPriceDisplay'", QuotePriceDisplay.class);
    // Plain findViewById with no type check and no requirement, so afterHoursDivider is null when
    // the layout lacks it.
    target.afterHoursDivider = source.findViewById(R.id.stock_details_after_hours_divider);
    target.chart = Utils.findRequiredViewAsType(source, R.id.stock_details_chart, "field 'chart'", QuoteChart.class);
    target.detailsRecycler = Utils.findRequiredViewAsType(source, R.id.stock_details_details_recycler_view, "field 'detailsRecycler'", RecyclerView.class);
    target.newsHeader = Utils.findRequiredViewAsType(source, R.id.stock_details_news_header_text, "field 'newsHeader'", TextView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.stock_details_news_recycler_view, "field 'newsRecycler'", RecyclerView.class);
    target.comparisonRecycler = Utils.findRequiredViewAsType(source, R.id.stock_details_comparison_recycler_view, "field 'comparisonRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QuotePageActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its activity reference, and nulling each view
    // field stops the activity from holding views after unbind.
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.stockNameText = null;
    target.marketText = null;
    target.providerText = null;
    target.priceDisplay = null;
    target.afterHoursPriceDisplay = null;
    target.afterHoursDivider = null;
    target.chart = null;
    target.detailsRecycler = null;
    target.newsHeader = null;
    target.newsRecycler = null;
    target.comparisonRecycler = null;
  }
}
