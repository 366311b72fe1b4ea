/*
 * RxJava Function that casts its input to UserData and returns the result of
 * MarketListActivity.mapUserData for the captured activity as the mapped value.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import io.reactivex.functions.Function;

public final class UserDataMapFunction implements Function {
   public final MarketListActivity activity;

   public UserDataMapFunction(MarketListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object apply(Object userData) {
      return MarketListActivity.mapUserData(this.activity, (UserData)userData);
   }
}
