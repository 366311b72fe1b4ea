/*
 * java.util.function Consumer that casts each accepted object to BaseContainerView and calls its
 * checkForUpdates.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.news.screens.ui.BaseContainerView;

import java.util.function.Consumer;

public final class UpdateCheckConsumer implements Consumer {
    @Override
    public final void accept(Object containerView) {
        ((BaseContainerView) containerView).checkForUpdates();
    }
}
