/*
 * Click listener that forwards the clicked view, together with the captured activity, to the
 * static MarketListActivity.onSettingsClick handler.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
   public final MarketListActivity activity;

   public SettingsClickListener(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onSettingsClick(this.activity, view);
   }
}
