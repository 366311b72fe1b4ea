/*
 * Callbacks that watchlist rows raise for remove, rename to a new name, and open actions on one
 * watchlist.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;

public interface WatchlistActionListener {
    void onRemoveWatchlist(Watchlist watchlist);

    void onRenameWatchlist(Watchlist watchlist, String newName);

    void onViewWatchlist(Watchlist watchlist);
}
