/*
 * Passes each screen an RxJava Consumer receives to ScreenPagerAdapter.onScreenLoaded, cast to
 * CollectionScreen.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;

import io.reactivex.functions.Consumer;

public final class ScreenLoadConsumer implements Consumer {
  @Override
  public final void accept(Object screen) {
    ScreenPagerAdapter.onScreenLoaded((CollectionScreen) screen);
  }
}
