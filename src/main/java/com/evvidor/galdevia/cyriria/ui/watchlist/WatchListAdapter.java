/*
 * Keeps its own copy of one watchlist's items and binds each to a WatchItemViewHolder inflated
 * from item_watch_list. Every bind passes the current editing flag and the single listener given
 * at construction, so the row decides what to show and where its taps go. setItems and setEditing
 * redraw every row, while removeItem redraws only the one row it drops.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one watchlist, one row each. In edit mode every row shows its remove button.
 */
public class WatchListAdapter extends RecyclerView.Adapter<WatchItemViewHolder> {

    /**
     * What a row reports back to the screen.
     */
    public interface WatchlistItemListener {
        void onViewWatchlistItem(WatchlistItem item);

        void onViewWatchlistItemHoldings(WatchlistItem item);

        void onRemoveWatchlistItem(WatchlistItem item);
    }

    /**
     * setItems copies into this list, so later changes to the caller's list reach the rows only
     * when setItems is called again.
     */
    private final List<WatchlistItem> items = new ArrayList<>();
    private final WatchlistItemListener listener;
    private boolean editing;

    public WatchListAdapter(WatchlistItemListener listener) {
        this.listener = listener;
    }

    /**
     * A null list clears the rows, which works the same as an empty watchlist.
     */
    public void setItems(List<WatchlistItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * indexOf compares with equals, so only the first equal item goes, and an item not in the list
     * (-1) is ignored. For example, removing the item at position 2 of 5 leaves 4 rows and tells
     * RecyclerView that only row 2 left.
     */
    public void removeItem(WatchlistItem item) {
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Every row is rebound because each bound row holds the flag from its last bind.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WatchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_list, parent, false);
        return new WatchItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchItemViewHolder holder, int position) {
        // The flag is read at bind time, so setEditing has to rebind rows that are already on
        // screen.
        holder.bind(items.get(position), editing, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
