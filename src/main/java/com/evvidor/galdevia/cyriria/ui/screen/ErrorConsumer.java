/*
 * Forwards each error an RxJava Consumer receives to ScreenPagerAdapter.onError, cast to
 * Throwable.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  @Override
  public final void accept(Object throwable) {
    ScreenPagerAdapter.onError((Throwable) throwable);
  }
}
