/*
 * Click listener that fixes a User when it is built and passes that user, the captured activity
 * and the clicked view to MarketListActivity.onUserClick.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import android.view.View;

import com.news.screens.user.User;

public final class UserClickListener implements View.OnClickListener {
   public final MarketListActivity activity;
   public final User user;

   public UserClickListener(MarketListActivity activity, User user) {
      this.activity = activity;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      MarketListActivity.onUserClick(this.activity, this.user, view);
   }
}
