/*
 * RxJava Function that casts its input to Throwable and returns whatever
 * MarketListActivity.mapError produces for it, so that result becomes the mapped value.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Function;

public final class ErrorMapFunction implements Function {
   public final MarketListActivity activity;

   public ErrorMapFunction(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object apply(Object error) {
      return MarketListActivity.mapError(this.activity, (Throwable)error);
   }
}
