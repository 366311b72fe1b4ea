/*
 * Stateless RxJava Function that casts its input to UserData and returns
 * MarketListActivity.userDataKey for it; no activity is needed.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import io.reactivex.functions.Function;

public final class UserDataKeyFunction implements Function {
   @Override
   public final Object apply(Object userData) {
      return MarketListActivity.userDataKey((UserData)userData);
   }
}
