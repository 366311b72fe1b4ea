/*
 * RxJava consumer that casts each received value to a List and hands it, with the held activity,
 * to MarketListActivity.onMarketDataLoaded.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MarketDataConsumer implements Consumer {
  public final MarketListActivity activity;

  public MarketDataConsumer(MarketListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object marketData) {
    MarketListActivity.onMarketDataLoaded(activity, (List) marketData);
  }
}
