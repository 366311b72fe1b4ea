/*
 * Models one symbol on a watchlist and adds new symbols to a Watchlist. addToWatchlist rejects a
 * missing list, id or item list, and any symbol already present. It then takes the ticker from the
 * charting symbol pattern and appends a new item to list.items, with an empty key and no lots. It
 * returns that item, or null on each rejection. Quote details start out null and are attached
 * later through setQuoteDetails.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.data.services.OskarService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import timber.log.Timber;

public class WatchlistItem implements Serializable {
    public final String symbol;
    public final String ticker;
    public final String key;
    public final Long watchlistId;

    /**
     * Null until setQuoteDetails is called; the constructor never fills it in.
     */
    public QuoteDetails details;

    public List<WatchlistItemLot> lots;

    public WatchlistItem(String symbol, String ticker, String key, Long watchlistId, List<WatchlistItemLot> lots) {
        this.symbol = symbol;
        this.ticker = ticker;
        this.key = key;
        this.watchlistId = watchlistId;
        this.details = null;
        this.lots = lots;
    }

    public void setQuoteDetails(QuoteDetails details) {
        this.details = details;
    }

    public static WatchlistItem addToWatchlist(Watchlist list, String symbol) {
        if (list == null || list.items == null || list.id == null) {
            Timber.i("Unable to add to a null list");
            return null;
        } else if (watchlistContainsSymbol(list, symbol)) {
            Timber.i("Watchlist already contains specified symbol.");
            return null;
        }

        // For a null or empty symbol no matching is done, so ticker stays null and the method
        // returns null below. The same happens when the symbol does not fully match the pattern.
        Matcher chartingSymbolRegex = (!TextUtils.isEmpty(symbol)) ?
                OskarService.CHARTING_SYMBOL_REGEX.matcher(symbol) : null;
        String ticker = null;
        if (chartingSymbolRegex != null && chartingSymbolRegex.matches()) {
            // group 4 of the charting symbol holds the ticker
            ticker = chartingSymbolRegex.group(4);
        }

        if (TextUtils.isEmpty(ticker)) {
            Timber.i("Invalid symbol for adding watchlist item");
            return null;
        } else {
            WatchlistItem newItem = new WatchlistItem(symbol, ticker, "", list.id, new ArrayList<>());
            list.items.add(newItem);
            return newItem;
        }
    }

    /**
     * Compares symbols by exact, case-sensitive equality. It returns false for an unusable list or
     * an empty symbol: addToWatchlist has already rejected the first case and rejects the second
     * once no ticker is found.
     */
    public static boolean watchlistContainsSymbol(Watchlist list, String symbol) {
        if (list == null || list.items == null || list.id == null || TextUtils.isEmpty(symbol))
        {
            Timber.i("Unable to add to a null list");
            return false;
        }

        for (WatchlistItem item : list.items)
        {
            if (symbol.equals(item.symbol))
            {
                return true;
            }
        }

        return false;
    }
}
