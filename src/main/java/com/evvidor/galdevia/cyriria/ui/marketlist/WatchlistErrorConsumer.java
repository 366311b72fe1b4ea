/*
 * RxJava Consumer that casts each error to Throwable and passes it, with the captured activity, to
 * MarketListActivity.onWatchlistError.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

public final class WatchlistErrorConsumer implements Consumer {
   public final MarketListActivity activity;

   public WatchlistErrorConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object error) {
      MarketListActivity.onWatchlistError(this.activity, (Throwable)error);
   }
}
