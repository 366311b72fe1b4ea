/*
 * Shows one watchlist item in a list row and forwards taps on it to a WatchlistItemListener. bind
 * sets up three parts in order: the remove icon, the holdings control and the price views,
 * stopping early when the item has no details. A holder is reused for different items, so each
 * part sets visibility and text in every branch. Click handlers go through static methods that do
 * nothing when the listener is null.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;

import java.util.Locale;

class WatchItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.last)
    TextView last;
    @BindView(R.id.change_indicator)
    ImageView image;
    @BindView(R.id.ticker)
    TextView symbol;
    @BindView(R.id.hold)
    TextView hold;
    @BindView(R.id.add_holdings_icon)
    ImageButton addHoldings;
    @BindView(R.id.remove_icon)
    ImageView remove;

    WatchItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    /**
     * Called for each item shown. A null item returns at once and leaves the row showing whatever
     * it was last bound to.
     */
    void bind(WatchlistItem watchlistItem, boolean removable, WatchListAdapter.WatchlistItemListener watchlistItemListener) {

        if (watchlistItem == null){ return; }

        // The remove icon appears only in removable lists and is hidden otherwise.
        if(removable) {
            remove.setVisibility(View.VISIBLE);
            remove.setOnClickListener(v -> onRemoveClicked(watchlistItemListener, watchlistItem, v));
        } else {
            remove.setVisibility(View.GONE);
        }

        //Hold view
        if (watchlistItem.lots == null || watchlistItem.lots.isEmpty()) {
            // An item with a null or empty lots list gets the add-holdings button instead of the
            // count label.
            addHoldings.setVisibility(View.VISIBLE);
            hold.setVisibility(View.GONE);
            addHoldings.setOnClickListener(v -> onHoldingsClicked(watchlistItemListener, watchlistItem, v));
        } else {
            // With lots, the hold label shows their count formatted for the default locale; for
            // example, three lots show "3". Both this label and the add-holdings button lead to
            // onViewWatchlistItemHoldings.
            addHoldings.setVisibility(View.GONE);
            hold.setVisibility(View.VISIBLE);
            hold.setText(String.format(Locale.getDefault(), "%d", watchlistItem.lots.size()));
            hold.setOnClickListener(v -> onHoldClicked(watchlistItemListener, watchlistItem, v));
        }

        // Without details, binding stops here. Only the ticker is shown, the price views are
        // cleared and the row click listener is removed in that case.
        if (watchlistItem.details == null) {
            symbol.setText(watchlistItem.ticker);
            image.setImageDrawable(null);
            last.setText(null);
            change.setText(null);
            percent.setText(null);
            itemView.setOnClickListener(null);
            return;
        }

        // The indicator colour and drawable are both derived from price.change, and the same
        // colour goes on the change and percent texts so the two always match.
        Context context = itemView.getContext();
        Price price = watchlistItem.details.currentPrice;
        DisplayFormat format = watchlistItem.details.displayFormat;
        int indicatorColor = format.getIndicatorColor(context, price.change);
        image.setImageResource(format.getIndicatorDrawable(price.change));
        symbol.setText(watchlistItem.ticker);
        // Last price and change both use setMantissa(2), and the percentage is given 2 as well,
        // all through the item's own DisplayFormat.
        last.setText(format.formatValue(price.price).setMantissa(2).format(context));
        change.setText(format.formatValue(price.change).setMantissa(2).format(context));
        percent.setText(format.formatPercentage(context, price.percentageChange, 2));
        change.setTextColor(indicatorColor);
        percent.setTextColor(indicatorColor);

        // The row click listener is set only here, once details exist; the no-details path clears
        // it.
        itemView.setOnClickListener(v -> onItemClicked(watchlistItemListener, watchlistItem, v));
    }

    //region View Clicked section
    public static void onHoldingsClicked(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        viewHoldings(watchlistItemListener, watchlistItem, clicked);
    }
    /**
     * Taps on the hold label end in the same listener call as taps on the add-holdings button.
     */
    public static void onHoldClicked(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        viewHoldingsFromHold(watchlistItemListener, watchlistItem, clicked);
    }



    /**
     * The listener and item reach these static methods through the lambdas created in bind, so a
     * tap reports the item that was bound when the listener was set.
     */
    public static void onRemoveClicked(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        removeItem(watchlistItemListener, watchlistItem, clicked);
    }


    public static void onItemClicked(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        viewItem(watchlistItemListener, watchlistItem, clicked);
    }


    /**
     * Each helper checks the listener for null, so rows bound without a listener ignore taps.
     */
    private static void removeItem(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        if (watchlistItemListener != null) {
            watchlistItemListener.onRemoveWatchlistItem(watchlistItem);
        }
    }

    private static void viewHoldings(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        if ( watchlistItemListener != null) {
            watchlistItemListener.onViewWatchlistItemHoldings(watchlistItem);
        }
    }

    private static void viewHoldingsFromHold(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        if ( watchlistItemListener != null) {
            watchlistItemListener.onViewWatchlistItemHoldings(watchlistItem);
        }
    }

    private static void viewItem(WatchListAdapter.WatchlistItemListener watchlistItemListener, WatchlistItem watchlistItem, View clicked) {
        if (watchlistItemListener != null) {
            watchlistItemListener.onViewWatchlistItem(watchlistItem);
        }
    }

    //endregion
}
