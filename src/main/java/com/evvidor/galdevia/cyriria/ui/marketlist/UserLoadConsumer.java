/*
 * RxJava Consumer that casts each emitted value to User and hands it, with the captured activity,
 * to MarketListActivity.onUserLoaded.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class UserLoadConsumer implements Consumer {
   public final MarketListActivity activity;

   public UserLoadConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object user) {
      MarketListActivity.onUserLoaded(this.activity, (User)user);
   }
}
