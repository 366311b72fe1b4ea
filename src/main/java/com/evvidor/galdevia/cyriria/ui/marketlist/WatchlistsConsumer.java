/*
 * RxJava Consumer that casts each emitted value to a raw List and hands it to
 * MarketListActivity.onWatchlists; element types are not checked by this cast.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WatchlistsConsumer implements Consumer {
   public final MarketListActivity activity;

   public WatchlistsConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object watchlists) {
      MarketListActivity.onWatchlists(this.activity, (List)watchlists);
   }
}
