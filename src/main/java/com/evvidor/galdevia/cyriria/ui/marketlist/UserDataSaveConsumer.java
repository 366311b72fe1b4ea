/*
 * RxJava Consumer that casts each emitted value to UserData and passes it, with the captured
 * activity, to MarketListActivity.onUserDataSaved; other types throw ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import io.reactivex.functions.Consumer;

public final class UserDataSaveConsumer implements Consumer {
   public final MarketListActivity activity;

   public UserDataSaveConsumer(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object userData) {
      MarketListActivity.onUserDataSaved(this.activity, (UserData)userData);
   }
}
