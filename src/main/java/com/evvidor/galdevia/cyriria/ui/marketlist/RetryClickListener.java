/*
 * Click listener that forwards the clicked view, together with the captured activity, to the
 * static MarketListActivity.onRetryClick handler.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
   public final MarketListActivity activity;

   public RetryClickListener(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onRetryClick(this.activity, view);
   }
}
