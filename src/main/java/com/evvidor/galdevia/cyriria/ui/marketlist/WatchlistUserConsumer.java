/*
 * RxJava Consumer that pairs each UserData it receives with the watchlist fixed at construction
 * and passes both, with the activity, to MarketListActivity.onWatchlistUserData.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;

import io.reactivex.functions.Consumer;

public final class WatchlistUserConsumer implements Consumer {
   public final MarketListActivity activity;
   public final Watchlist watchlist;

   public WatchlistUserConsumer(MarketListActivity activity, Watchlist watchlist) {
      this.activity = activity;
      this.watchlist = watchlist;
   }

   @Override
   public final void accept(Object userData) {
      MarketListActivity.onWatchlistUserData(this.activity, this.watchlist, (UserData)userData);
   }
}
