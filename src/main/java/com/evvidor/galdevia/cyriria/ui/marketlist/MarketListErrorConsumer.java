/*
 * RxJava consumer that casts each received value to Throwable and hands it, with the held
 * activity, to MarketListActivity.onRemoveWatchlistError.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

public final class MarketListErrorConsumer implements Consumer {
  public final MarketListActivity activity;

  public MarketListErrorConsumer(MarketListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object throwable) {
    MarketListActivity.onRemoveWatchlistError(activity, (Throwable) throwable);
  }
}
