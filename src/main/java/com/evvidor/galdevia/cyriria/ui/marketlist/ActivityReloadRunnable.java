/*
 * Plain Runnable, not an Rx callback, that calls MarketListActivity.onReload with the activity
 * captured at construction.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

public final class ActivityReloadRunnable implements Runnable {
   public final MarketListActivity activity;

   public ActivityReloadRunnable(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MarketListActivity.onReload(this.activity);
   }
}
