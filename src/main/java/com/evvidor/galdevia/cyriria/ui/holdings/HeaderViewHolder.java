/*
 * Fills one header row of a RecyclerView with a quote: the ticker, the last price, the change and
 * the percentage tinted by the direction of the change, the 65-day average volume, and a range bar
 * whose marker and one-day band are placed through three ConstraintLayout guidelines. ButterKnife
 * binds the views in the constructor, so bind can only run after construction. bind writes the
 * fixed fields, resets the holder to the fiftyTwoWeek range and draws the bar through updateRange.
 * Clicks on the toggle frame flip showFiftyTwoWeekRange and redraw the bar. Clicks on the item
 * reach the adapter listener's onViewQuoteDetails.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.KeyQuoteData;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.watch_item_view)
    View watchItemView;

    @BindView(R.id.change_indicator)
    ImageView changeIndicator;

    @BindView(R.id.ticker)
    TextView ticker;

    @BindView(R.id.last)
    TextView last;

    @BindView(R.id.change)
    TextView change;

    @BindView(R.id.percent)
    TextView changePercentage;

    @BindView(R.id.text_view_volume)
    TextView volume;

    @BindView(R.id.text_view_start_range)
    TextView startRange;

    @BindView(R.id.text_view_end_range)
    TextView endRange;

    @BindView(R.id.text_view_toggle)
    TextView toggleText;

    @BindView(R.id.frame_toggle)
    ConstraintLayout toggle;

    @BindView(R.id.view_range)
    View rangeView;

    @BindView(R.id.range_left_guideline)
    Guideline leftGuideline;

    @BindView(R.id.range_right_guideline)
    Guideline rightGuideline;

    @BindView(R.id.marker_guideline)
    Guideline markerGuideline;

    /**
     * Selects which range the bar shows: true uses the fiftyTwoWeek fields and false uses the
     * one-day fields. bind resets it to true each time, so a recycled holder does not keep a
     * toggled state from an earlier row.
     */
    private boolean showFiftyTwoWeekRange;

    HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call replaces both click listeners. A recycled holder therefore acts only on the
     * details and listener from its latest bind.
     */
    public void bind(QuoteDetails details, HoldingsAdapter.HoldingsAdapterListener listener) {
        Context context = itemView.getContext();
        DisplayFormat displayFormat = details.displayFormat;

        Price price = details.currentPrice;
        // displayFormat picks one colour from price.change. The same colour tints the change, the
        // percentage and the range bar, so all three agree on direction.
        int color = displayFormat.getIndicatorColor(context, price.change);

        changeIndicator.setImageResource(displayFormat.getIndicatorDrawable(price.change));

        ticker.setText(details.meta.ticker);

        last.setText(displayFormat.formatValue(price.price).setMantissa(2).format(context));
        change.setText(displayFormat.formatValue(price.change).setMantissa(2).format(context));
        change.setTextColor(color);

        changePercentage.setTextColor(color);
        changePercentage.setText(displayFormat.formatPercentage(context, price.percentageChange));

        // averageVolume65Day is read only when keyQuoteData exists. Otherwise null goes to
        // formatValue.
        Double avgVolume = null;
        KeyQuoteData data = details.keyQuoteData;
        if (data != null) {
            avgVolume = data.averageVolume65Day;
        }
        volume.setText(displayFormat.formatValue(avgVolume).setMantissa(2).format(context));

        rangeView.setBackgroundColor(color);

        // The flag is set before drawing, so every bind starts on the fiftyTwoWeek range.
        showFiftyTwoWeekRange = true;
        updateRange(details);

        toggle.setOnClickListener(new ToggleClickListener(this, details));
        watchItemView.setOnClickListener(new AdapterClickListener(listener));
    }

    /**
     * Static forwarder to the private onToggleClicked for callers outside the holder. holder must
     * be the one whose range should flip.
     */
    public static void toggleRange(HeaderViewHolder holder, QuoteDetails details, View view) {
        holder.onToggleClicked(details, view);
    }

    /**
     * Each call inverts the flag, so successive clicks alternate between the two ranges and
     * relabel the toggle.
     */
    private void onToggleClicked(QuoteDetails details, View view) {
        showFiftyTwoWeekRange = !showFiftyTwoWeekRange;
        updateRange(details);
    }

    /**
     * Static route from an item click to the adapter listener. With a null listener the click does
     * nothing.
     */
    public static void handleViewDetailsClick(HoldingsAdapter.HoldingsAdapterListener listener, View v) {
        notifyViewQuoteDetails(listener, v);
    }

    private static void notifyViewQuoteDetails(HoldingsAdapter.HoldingsAdapterListener listener, View view) {
        if (listener != null) {
            listener.onViewQuoteDetails();
        }
    }

    /**
     * A guideline's position is held in its ConstraintLayout.LayoutParams. The fraction is written
     * into guidePercent and the params are set back so the view lays out again with the new value.
     */
    private static void setGuidePercent(Guideline guide, float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
        params.guidePercent = percent;
        guide.setLayoutParams(params);
    }

    /**
     * Returns without touching the bar or either label when keyQuoteData is missing. Those views
     * keep whatever they showed before.
     */
    private void updateRange(QuoteDetails details) {
        if (details == null || details.keyQuoteData == null)
            return;

        Context context = itemView.getContext();
        KeyQuoteData data = details.keyQuoteData;
        DisplayFormat displayFormat = details.displayFormat;

        Double rangeStart;
        Double rangeEnd;

        // The chosen range drives both the bar ends and the toggle label. The band guidelines
        // below always use the one-day fields, so in day mode they land exactly at 0 and 1.
        if (showFiftyTwoWeekRange) {
            rangeStart = data.fiftyTwoWeekRangeStart.value;
            rangeEnd = data.fiftyTwoWeekRangeEnd.value;
            toggleText.setText(R.string.holdings_toggle_range);
        } else {
            rangeStart = data.oneDayValueRangeStart;
            rangeEnd = data.oneDayValueRangeEnd;
            toggleText.setText(R.string.holdings_day);
        }

        Double rangeSpan = rangeEnd - rangeStart;

        Double current = details.currentPrice.price;
        Double oneDayStart = data.oneDayValueRangeStart;
        Double oneDayEnd = data.oneDayValueRangeEnd;

        if (rangeSpan == 0) {
            // A flat range has no span to divide by: the marker sits at the start and the one-day
            // range covers the whole bar.
            setGuidePercent(markerGuideline, 0f);
            setGuidePercent(leftGuideline, 0f);
            setGuidePercent(rightGuideline, 1f);
        } else {
            // Each fraction is an offset from rangeStart divided by the span. For example, with a
            // range of 100 to 200 the span is 100. A current price of 150 puts the marker at 0.5.
            // A one-day range of 140 to 160 puts the left guideline at 0.4 and the right at 0.6.
            setGuidePercent(markerGuideline, (float) ((current - rangeStart) / rangeSpan));
            setGuidePercent(leftGuideline, (float) ((oneDayStart - rangeStart) / rangeSpan));
            setGuidePercent(rightGuideline, (float) ((oneDayEnd - rangeStart) / rangeSpan));
        }

        startRange.setText(displayFormat.formatValue(rangeStart).setMantissa(2).format(context));
        endRange.setText(displayFormat.formatValue(rangeEnd).setMantissa(2).format(context));
    }
}
