/*
 * RxJava Consumer that casts each emitted value to UserData and hands it, with the captured
 * activity, to MarketListActivity.onUserData; any other type throws ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import io.reactivex.functions.Consumer;

public final class UserDataConsumer implements Consumer {
   public final MarketListActivity activity;

   public UserDataConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object userData) {
      MarketListActivity.onUserData(this.activity, (UserData)userData);
   }
}
