/*
 * Click listener that forwards the clicked view, together with the captured activity, to the
 * static MarketListActivity.onAddWatchlistClick handler.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

public final class AddWatchlistClickListener implements View.OnClickListener {
   public final MarketListActivity activity;

   public AddWatchlistClickListener(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onAddWatchlistClick(this.activity, view);
   }
}
