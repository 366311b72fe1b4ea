/*
 * A java.util.function.Consumer that calls willAppear on each CollectionScreenView, used by
 * resumeViews.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import com.sylavel.galdevia.ui.collection.CollectionScreenView;

import java.util.function.Consumer;

public final class WillAppearConsumer implements Consumer {
  @Override
  public final void accept(Object screenView) {
    ((CollectionScreenView) screenView).willAppear();
  }
}
