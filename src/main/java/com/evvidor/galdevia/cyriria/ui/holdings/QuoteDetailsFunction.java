package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import io.reactivex.functions.Function;

/**
 * Stores the fetched quote details on the item and passes the item on. The emitted value must be a QuoteDetails.
 */
public final class QuoteDetailsFunction implements Function {
    public final WatchlistItem item;

    public QuoteDetailsFunction(WatchlistItem item) {
        this.item = item;
    }

    @Override
    public final Object apply(Object details) {
        return HoldingsActivity.accessApplyQuoteDetails(this.item, (QuoteDetails) details);
    }
}
