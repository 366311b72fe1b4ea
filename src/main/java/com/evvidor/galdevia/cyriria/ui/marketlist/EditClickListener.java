/*
 * Click listener that forwards the clicked view, together with the captured activity, to the
 * static MarketListActivity.onEditClick handler.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
   public final MarketListActivity activity;

   public EditClickListener(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onEditClick(this.activity, view);
   }
}
