/*
 * Row for one quote. bind shows the ticker, last price, change and percentage change, with a
 * direction icon and one shared color, or hides the row when the data cannot be shown. Clicks go
 * through MarketDataClickListener and MarketDataAddClickListener, built from the listener and the
 * quote's meta. The static onSelectClick and onAddClick pass the charting symbol to the listener
 * with all whitespace removed. The add button exists only in some layouts, so its field may be
 * null and gets a click listener only when present.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.search.adapters.MarketDataAdapter;

import cyriria.search.clicks.MarketDataClickListener;
import cyriria.search.clicks.MarketDataAddClickListener;

import java.util.List;

import timber.log.Timber;

public class MarketDataViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.change_indicator)
    ImageView changeIndicator;

    @BindView(R.id.ticker)
    TextView ticker;

    @BindView(R.id.last)
    TextView last;

    @BindView(R.id.change)
    TextView change;

    @BindView(R.id.percent)
    TextView percent;

    /**
     * Null in layouts without the add button, because the binding looks it up as optional.
     */
    @Nullable
    @BindView(R.id.add_icon)
    ImageButton addIcon;

    public MarketDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(List<QuoteDetails> quotes, @Nullable QuoteDetails quoteDetails,
                     MarketDataAdapter.MarketDataListener listener) {
        // The row is hidden rather than left as is, because a recycled holder would otherwise keep
        // the previous quote's text.
        if (quotes == null || quotes.isEmpty() || quoteDetails == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        // Needed because a recycled holder may have been set to GONE by an earlier bind.
        itemView.setVisibility(View.VISIBLE);
        Context context = itemView.getContext();

        Meta meta = quoteDetails.meta;
        Price currentPrice = quoteDetails.currentPrice;
        DisplayFormat displayFormat = quoteDetails.displayFormat;

        // Without meta or a price the row is hidden, after logging.
        if (meta == null || currentPrice == null) {
            Timber.e("Invalid data in quote details");
            itemView.setVisibility(View.GONE);
            return;
        }

        // A missing format falls back to the default, with a warning, instead of hiding the row.
        if (displayFormat == null) {
            Timber.w("Empty display format. Falling back to use default");
            displayFormat = DisplayFormat.getDefault();
        }

        // The same change value drives both the icon and the color, so the two always point the
        // same way.
        Double changeInPrice = quoteDetails.currentPrice.change;

        ticker.setText(meta.ticker);
        changeIndicator.setImageResource(displayFormat.getIndicatorDrawable(changeInPrice));
        // Price and change both go through formatValue with setMantissa(2); the percentage passes
        // 2 to formatPercentage.
        last.setText(displayFormat.formatValue(currentPrice.price)
                .setMantissa(2)
                .format(context));
        change.setText(displayFormat.formatValue(currentPrice.change)
                .setMantissa(2)
                .format(context));
        percent.setText(displayFormat.formatPercentage(context, currentPrice.percentageChange, 2));

        int color = displayFormat.getIndicatorColor(context, changeInPrice);
        change.setTextColor(color);
        percent.setTextColor(color);

        itemView.setOnClickListener(new MarketDataClickListener(listener, meta));
        // Rows without the add button stop here, after the row click is set.
        if (addIcon == null) {
            return;
        }

        addIcon.setOnClickListener(new MarketDataAddClickListener(listener, meta));
    }

    public static void onSelectClick(MarketDataAdapter.MarketDataListener listener, Meta meta,
                                     View view) {
        dispatchSelectQuote(listener, meta, view);
    }

    public static void onAddClick(MarketDataAdapter.MarketDataListener listener, Meta meta, View view) {
        dispatchAddQuote(listener, meta, view);
    }

    private static void dispatchSelectQuote(MarketDataAdapter.MarketDataListener listener, Meta meta,
                                            View view) {
        if (listener != null) {
            // Whitespace anywhere in the symbol is removed, so "AB C" becomes "ABC".
            listener.onSelectQuote(meta.getChartingSymbol().replaceAll("\\s+", ""));
        }
    }

    private static void dispatchAddQuote(MarketDataAdapter.MarketDataListener listener, Meta meta, View view) {
        if (listener != null) {
            listener.onAddQuote(meta.getChartingSymbol().replaceAll("\\s+", ""));
        }
    }
}
