package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import io.reactivex.functions.Consumer;

/**
 * Shows the loaded watchlist item. The emitted value must be a WatchlistItem.
 */
public final class WatchlistItemConsumer implements Consumer {
    public final HoldingsActivity activity;

    public WatchlistItemConsumer(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object item) {
        HoldingsActivity.accessShowWatchlistItem(this.activity, (WatchlistItem) item);
    }
}
