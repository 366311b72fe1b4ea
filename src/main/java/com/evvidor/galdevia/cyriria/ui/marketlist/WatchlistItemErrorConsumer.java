/*
 * RxJava error Consumer that carries the watchlist and item an operation was about. It casts the
 * error to Throwable and reports all three, with the activity, to
 * MarketListActivity.onWatchlistItemError.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;

import io.reactivex.functions.Consumer;

public final class WatchlistItemErrorConsumer implements Consumer {
   public final MarketListActivity activity;
   public final WatchlistItem item;
   public final Watchlist watchlist;

   /**
    * Takes the watchlist before the item, the same order the handler receives them in.
    */
   public WatchlistItemErrorConsumer(MarketListActivity activity, Watchlist watchlist, WatchlistItem item) {
      this.activity = activity;
      this.watchlist = watchlist;
      this.item = item;
   }

   @Override
   public final void accept(Object error) {
      MarketListActivity.onWatchlistItemError(this.activity, this.watchlist, this.item, (Throwable)error);
   }
}
