/*
 * RxJava Consumer that casts each error it receives to Throwable and passes it, with the captured
 * activity, to MarketListActivity.onActivityError.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer {
   public final MarketListActivity activity;

   public ActivityErrorConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object error) {
      MarketListActivity.onActivityError(this.activity, (Throwable)error);
   }
}
