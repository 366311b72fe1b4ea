/*
 * RecyclerView adapter that shows a list of watchlists in one of two row layouts, chosen by an
 * edit-mode flag. Rows bind with the adapter itself as their WatchlistActionListener. Remove and
 * view actions are forwarded at once to the outer listener. Rename edits are held in a map keyed
 * by watchlist id and are sent to the outer listener only when edit mode is switched off. Mutator
 * methods change the backing list and then fire the matching RecyclerView notification.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.ui.marketlist.viewholders.MarketListEditViewHolder;
import com.evvidor.galdevia.cyriria.ui.marketlist.viewholders.MarketListViewHolder;

import java.util.HashMap;
import java.util.List;

public class MarketListAdapter extends RecyclerView.Adapter implements WatchlistActionListener {
    /**
     * Outer callback; remove and view go to it right away, renames only through
     * RenameRequest.commit.
     */
    final WatchlistActionListener listener;
    /**
     * The list passed to the constructor is kept as is, not copied, so the adapter's changes show
     * in the caller's list too.
     */
    private final List<Watchlist> watchlists;
    /**
     * At most one pending rename per watchlist id; a later edit of the same watchlist overwrites
     * the earlier one.
     */
    private final HashMap<Long, RenameRequest> pendingRenames;
    /**
     * Starts false, so the first rows use the normal layout.
     */
    private boolean editMode;

    /**
     * Injects into this adapter from the application component, so the context's application must
     * be a CyririaApp or the cast fails.
     */
    @SuppressLint("UseSparseArrays")
    MarketListAdapter(List<Watchlist> lists, Context context, @NonNull WatchlistActionListener listener) {
        ((CyririaApp) context.getApplicationContext()).cyririaComponent().inject(this);
        this.watchlists = lists;
        this.pendingRenames = new HashMap<>();
        this.listener = listener;
    }

    /**
     * Linear scan by id using equals; returns -1 for a null id or when no watchlist matches.
     */
    private int indexOfWatchlist(Long id) {
        if (id == null) {
            return -1;
        }

        for (int i = 0; i < watchlists.size(); i++) {
            if (id.equals(watchlists.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The new item is appended, so lastIndexOf finds it at size minus one, the position reported
     * as inserted.
     */
    void addWatchlist(Watchlist watchlist) {
        this.watchlists.add(watchlist);
        this.notifyItemInserted(watchlists.lastIndexOf(watchlist));
    }

    /**
     * The pending rename is dropped first, even when the id is not in the list, so a deleted
     * watchlist is never renamed on the next end of editing.
     */
    void removeWatchlist(Long id) {
        pendingRenames.remove(id);
        int position = indexOfWatchlist(id);
        if (position > -1) {
            watchlists.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Pending renames are committed only on the change from true to false; for example true to
     * false with two pending commits both, but false to false or true to true commits nothing.
     */
    void setEditMode(boolean editMode) {
        boolean isEndEdit = this.editMode && !editMode;
        this.editMode = editMode;
        // Every row is rebound because the view type of all rows depends on editMode.
        notifyDataSetChanged();

        if (isEndEdit && !pendingRenames.isEmpty()) {
            for (RenameRequest r : this.pendingRenames.values()) {
                r.commit();
            }
            // Cleared after committing, so the same rename is not sent twice on a later end of
            // editing.
            pendingRenames.clear();
        }
    }

    /**
     * Replaces the contents in place rather than swapping the list, and leaves pending renames
     * untouched.
     */
    void replaceWatchlists(List<Watchlist> newWatchlists) {
        this.watchlists.clear();
        this.watchlists.addAll(newWatchlists);
        this.notifyDataSetChanged();
    }

    /**
     * A null watchlist or one whose id is not present is ignored; the new object is passed as the
     * change payload.
     */
    void updateWatchlist(Watchlist watchlist) {
        if (watchlist == null) {
            return;
        }
        int position = indexOfWatchlist(watchlist.id);
        if (position > -1) {
            watchlists.set(position, watchlist);
            notifyItemChanged(position, watchlist);
        }
    }

    @Override
    public int getItemCount() {
        return this.watchlists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type at a time: 1 in edit mode, 0 otherwise.
        return this.editMode ? 1 : 0;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Watchlist w = this.watchlists.get(position);

        // A holder of any other type is left unbound.
        if (holder instanceof MarketListViewHolder) {
            ((MarketListViewHolder) holder).bind(w, this);
        } else if (holder instanceof MarketListEditViewHolder) {
            ((MarketListEditViewHolder) holder).bind(w, this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than 1 gets the normal row layout.
        if (viewType != 1) {
            View item = inflater.inflate(R.layout.layout_market_list, parent, false);
            return new MarketListViewHolder(item);
        } else {
            View item = inflater.inflate(R.layout.layout_market_list_edit, parent, false);
            return new MarketListEditViewHolder(item);
        }
    }

    @Override
    public void onRemoveWatchlist(Watchlist watchlist) {
        this.listener.onRemoveWatchlist(watchlist);
    }

    /**
     * A name equal to the current one or empty cancels any pending rename; otherwise the request
     * replaces any earlier one for that id.
     */
    @Override
    public void onRenameWatchlist(Watchlist watchlist, String newName) {
        if (watchlist.name.equals(newName) || TextUtils.isEmpty(newName)) {
            pendingRenames.remove(watchlist.id);
        } else {
            pendingRenames.put(watchlist.id, new RenameRequest(watchlist, newName));
        }
    }

    @Override
    public void onViewWatchlist(Watchlist watchlist) {
        this.listener.onViewWatchlist(watchlist);
    }

    /**
     * Inner rather than static so commit can reach the adapter's listener.
     */
    private class RenameRequest {
        Watchlist watchlist;
        String newName;

        RenameRequest(Watchlist watchlist, String newName) {
            this.watchlist = watchlist;
            this.newName = newName;
        }

        /**
         * Rechecks emptiness and equality against the watchlist's name at commit time, so a
         * watchlist already carrying the new name is not renamed again.
         */
        void commit() {
            if (!(TextUtils.isEmpty(newName) || newName.equals(watchlist.name)) && listener != null) {
                listener.onRenameWatchlist(watchlist, newName);
            }
        }
    }
}
