package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Rx success callback that hands the loaded list to the activity's market data handler.
 */
public final class WatchlistsConsumer2 implements Consumer {
  public final MarketListActivity activity;

  public WatchlistsConsumer2(MarketListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    MarketListActivity.onMarketDataLoaded(activity, (List) obj);
  }
}
