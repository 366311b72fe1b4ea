package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import io.reactivex.functions.Function;

/**
 * Fetches the quote details of the found watchlist item. The emitted value must be a WatchlistItem.
 */
public final class WatchlistItemFunction implements Function {
    public final HoldingsActivity activity;

    public WatchlistItemFunction(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object item) {
        return HoldingsActivity.accessFetchQuoteDetails(this.activity, (WatchlistItem) item);
    }
}
