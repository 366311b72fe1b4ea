/*
 * RxJava Consumer that casts each emitted value to UserData and passes it, with the captured
 * activity, to MarketListActivity.onWatchlistsLoaded; other types throw ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import io.reactivex.functions.Consumer;

public final class WatchlistLoadConsumer implements Consumer {
   public final MarketListActivity activity;

   public WatchlistLoadConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object userData) {
      MarketListActivity.onWatchlistsLoaded(this.activity, (UserData)userData);
   }
}
