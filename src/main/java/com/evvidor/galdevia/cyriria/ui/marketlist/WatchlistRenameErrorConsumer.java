/*
 * RxJava error Consumer that keeps the watchlist and the requested name of a rename. It casts the
 * error to Throwable and passes all of them to MarketListActivity.onRenameError, so the handler
 * knows which rename failed.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;

import io.reactivex.functions.Consumer;

public final class WatchlistRenameErrorConsumer implements Consumer {
   public final MarketListActivity activity;
   public final String newName;
   public final Watchlist watchlist;

   public WatchlistRenameErrorConsumer(MarketListActivity activity, Watchlist watchlist, String newName) {
      this.activity = activity;
      this.watchlist = watchlist;
      this.newName = newName;
   }

   @Override
   public final void accept(Object error) {
      MarketListActivity.onRenameError(this.activity, this.watchlist, this.newName, (Throwable)error);
   }
}
