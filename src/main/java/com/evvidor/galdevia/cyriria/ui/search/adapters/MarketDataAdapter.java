/*
 * Shows a list of quotes as RecyclerView rows, with an optional single message row when there are
 * none. Rows use three view types: 0 for the message row, 1 for a quote and 2 for a null entry,
 * which gets an empty placeholder view. The builder-style with methods set layout flags that
 * onCreateViewHolder reads when it picks a layout. update swaps the whole list and redraws, and
 * quote and message rows receive the list in onBindViewHolder.
 */
package com.evvidor.galdevia.cyriria.ui.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.MarketDataEmptyViewHolder;
import com.evvidor.galdevia.cyriria.ui.search.viewholders.MarketDataViewHolder;

import java.util.List;

public class MarketDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MarketDataListener listener;
    /**
     * Null until update is first called; the message row tells a null list apart from an empty
     * one.
     */
    private List<QuoteDetails> quotes = null;
    private boolean showEmptyScreen, showAddIcon, narrowPadding;

    public MarketDataAdapter(MarketDataListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if ((quotes != null && !quotes.isEmpty())) {
            return quotes.size();
        }

        // With no quotes there is one message row if it is enabled, else no rows at all.
        return showEmptyScreen ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && showEmptyScreen && (quotes == null || quotes.isEmpty())) {
            return 0;
        }
        // Reached only when quotes has entries, because otherwise getItemCount gives either no
        // rows or just the message row.
        if (quotes.get(position) == null) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketDataViewHolder) {
            MarketDataViewHolder marketDataViewHolder = (MarketDataViewHolder) holder;
            marketDataViewHolder.bind(quotes, quotes.get(position), listener);
        }
        else if (holder instanceof MarketDataEmptyViewHolder){
            MarketDataEmptyViewHolder viewHolder = (MarketDataEmptyViewHolder) holder;
            viewHolder.bind(quotes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        int viewResId;
        if (viewType == 0) {
            viewResId = narrowPadding ? R.layout.market_data_item_empty_narrow_padding : R.layout.market_data_empty;
        } else {
            if(narrowPadding) {
                viewResId = showAddIcon ? R.layout.market_data_item_with_add_narrow_padding : R.layout.market_data_item_narrow_padding;
            } else {
                viewResId = showAddIcon ? R.layout.market_data_item_with_add : R.layout.market_data_item;
            }
        }

        view = LayoutInflater.from(parent.getContext()).inflate(viewResId, parent, false /* attachToRoot */);
        // Type 2 wraps a new empty View instead of the inflated layout, and onBindViewHolder binds
        // nothing to it.
        return viewType == 1 ? new MarketDataViewHolder(view) : (viewType == 0 ? new MarketDataEmptyViewHolder(view) : new PlaceholderViewHolder(new View(parent.getContext())));
    }

    public void update(List<QuoteDetails> result) {
        quotes = result;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the message row is the one showing, since quote rows do not depend on this
     * flag.
     */
    public MarketDataAdapter withEmptyScreen() {
        showEmptyScreen = true;
        if (quotes == null || quotes.isEmpty()) {
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * The flag changes only quote-row layouts, so a redraw is needed only when quotes are present;
     * with narrow padding also set, the layout is market_data_item_with_add_narrow_padding.
     */
    public MarketDataAdapter withAddIcon() {
        showAddIcon = true;
        if (quotes != null && !quotes.isEmpty()) {
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * This flag also selects the narrow message layout, but the redraw happens only when quotes
     * are present.
     */
    public MarketDataAdapter withNarrowPadding() {
        narrowPadding = true;
        if (quotes != null && !quotes.isEmpty()) {
            notifyDataSetChanged();
        }
        return this;
    }

    public interface MarketDataListener {
        void onSelectQuote(String ticker);

        void onAddQuote(String ticker);
    }

    private static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
