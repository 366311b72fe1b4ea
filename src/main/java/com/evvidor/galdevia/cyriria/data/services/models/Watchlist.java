/*
 * Named, serializable list of WatchlistItem entries with an id; the name can change, and items can
 * be removed by key.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Watchlist implements Serializable {
    public final Long id;
    public String name;
    public final List<WatchlistItem> items;

    public Watchlist(Long id, String name) {
        // Starts with an empty mutable list so that items can be added and removed.
        this(id, name, new ArrayList<WatchlistItem>());
    }

    public Watchlist(Long id, String name, List<WatchlistItem> items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }

    /**
     * Skips null entries, removes the first item whose key equals k and returns it, or returns
     * null if none matches or the list is null or empty.
     */
    public WatchlistItem removeItemByKey(String k) {
        if (k == null || items == null || items.isEmpty()) return null;

        WatchlistItem found = null;

        for (WatchlistItem watchlistItem : this.items) {
            if (watchlistItem == null) continue;
            if (k.equals(watchlistItem.key)) {
                found = watchlistItem;
                break;
            }
        }

        if (found != null) {
            this.items.remove(found);
        }

        return found;
    }
}
