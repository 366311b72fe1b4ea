/*
 * RxJava Consumer that casts each error to Throwable and hands it, with the captured activity, to
 * MarketListActivity.onLoadError.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
   public final MarketListActivity activity;

   public LoadErrorConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object error) {
      MarketListActivity.onLoadError(this.activity, (Throwable)error);
   }
}
