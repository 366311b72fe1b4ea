/*
 * Click listener that forwards the clicked view, together with the captured activity, to the
 * static MarketListActivity.onSignInClick handler.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
   public final MarketListActivity activity;

   public SignInClickListener(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onSignInClick(this.activity, view);
   }
}
