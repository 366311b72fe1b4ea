/*
 * Feeds a RecyclerView with a header row for the watchlist item's quote details, followed by one
 * row for each lot, and runs the edit mode for those lots. The editing flag is passed to every lot
 * row on bind. Turning editing off first reads each row back through commitEdits, which writes
 * valid values into the existing lots and drops removed or invalid ones, and only then rebinds the
 * lot rows. Results go to the listener, which hears about invalid lots before it is told the edit
 * has finished.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItemLot;

import java.util.ArrayList;
import java.util.List;

public class HoldingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setWatchlistItem is called, and while it is null the adapter shows no rows.
     */
    @Nullable
    private WatchlistItem watchlistItem;
    private boolean editing;
    private final HoldingsAdapterListener listener;

    /**
     * Callbacks to the hosting screen; the header row receives this same listener when it is
     * bound.
     */
    interface HoldingsAdapterListener {
        void onViewQuoteDetails();

        void onEditFinished();

        void onInvalidLotModification();
    }

    HoldingsAdapter(HoldingsAdapterListener listener) {
        this.listener = listener;
    }

    private void commitEdits(HoldingsActivity activity) {
        if (watchlistItem == null || watchlistItem.lots == null) {
            return;
        }

        int lotCount = watchlistItem.lots.size();
        // Lots to drop are collected and removed only after the loop, so index i keeps matching
        // adapter position i + 1 for the whole loop.
        List<WatchlistItemLot> removedLots = new ArrayList<>();
        boolean containsInvalidLots = false;

        for (int i = 0; i < lotCount; i++) {
            // Lot rows start after the header at position 0
            HoldingsViewHolder holder = activity.getHoldingsViewHolder(i + 1);
            // A lot whose row has no holder here is skipped, so that lot stays as it was.
            if (holder == null || holder.lot == null) {
                continue;
            }

            holder.hideKeyboards();

            if (holder.removed) {
                removedLots.add(holder.lot);
                continue;
            }

            WatchlistItemLot parsedLot = holder.parseLot();
            // A lot whose edits do not parse to positive numbers is dropped, not kept unchanged,
            // and the listener is warned later.
            if (parsedLot == null) {
                removedLots.add(holder.lot);
                containsInvalidLots = true;
            } else {
                holder.updateLot(parsedLot);
            }
        }

        watchlistItem.lots.removeAll(removedLots);

        if (listener == null) {
            return;
        }

        if (containsInvalidLots) {
            listener.onInvalidLotModification();
        }

        listener.onEditFinished();
    }

    void setEditing(HoldingsActivity activity, boolean editing) {
        this.editing = editing;

        if (!editing) {
            // Edits must be committed before the rows are rebound, because rebinding resets each
            // holder's removed flag and refills its fields from the lot.
            commitEdits(activity);
        }

        if (watchlistItem != null && watchlistItem.lots != null && !watchlistItem.lots.isEmpty()) {
            notifyItemRangeChanged(1, 1 + watchlistItem.lots.size());
        }
    }

    void setWatchlistItem(WatchlistItem watchlistItem) {
        this.watchlistItem = watchlistItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header plus one row for each lot: 3 lots give 4 rows, and an item with no lot list gives
        // just the header.
        return watchlistItem == null ? 0 : 1 + (watchlistItem.lots == null ? 0 : watchlistItem.lots.size());
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is the header type and 1 the lot type, which onCreateViewHolder relies on.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(watchlistItem.details, listener);
        } else if (holder instanceof HoldingsViewHolder) {
            // Position 1 maps to lot index 0; the bound check skips a row whose lot is no longer
            // in the list.
            if (watchlistItem.lots != null && position - 1 < watchlistItem.lots.size()) {
                ((HoldingsViewHolder) holder).bind(watchlistItem.lots.get(position - 1), watchlistItem.details, editing);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_holdings, parent, false);
            return new HeaderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_holdings, parent, false);
        return new HoldingsViewHolder(view);
    }
}
