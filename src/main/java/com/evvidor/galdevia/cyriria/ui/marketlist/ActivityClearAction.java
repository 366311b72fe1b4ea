/*
 * RxJava Action that, when run, calls the static MarketListActivity.onClear hook with the activity
 * captured at construction.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import io.reactivex.functions.Action;

public final class ActivityClearAction implements Action {
   public final MarketListActivity activity;

   public ActivityClearAction(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MarketListActivity.onClear(this.activity);
   }
}
