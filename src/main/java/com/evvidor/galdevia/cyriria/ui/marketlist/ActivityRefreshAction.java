/*
 * RxJava Action that, when run, calls the static MarketListActivity.onRefresh hook with the
 * activity captured at construction.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Action;

public final class ActivityRefreshAction implements Action {
   public final MarketListActivity activity;

   public ActivityRefreshAction(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MarketListActivity.onRefresh(this.activity);
   }
}
