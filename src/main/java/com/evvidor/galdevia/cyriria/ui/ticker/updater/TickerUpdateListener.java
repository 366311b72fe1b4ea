/*
 * Receives either a map of quotes keyed by ticker or a polling error.
 */
package com.evvidor.galdevia.cyriria.ui.ticker.updater;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import java.util.Map;

public interface TickerUpdateListener {
    void onDataUpdated(Map<String, QuoteDetails> quoteMap);
    void onError(Throwable throwable);
}
