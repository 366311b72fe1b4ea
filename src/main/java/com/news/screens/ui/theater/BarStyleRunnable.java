/*
 * Deferred task that applies the accent tint for a bar style to the listener's toolbar;
 * updateToolbarLogo posts it to the toolbar, and a null style leaves the tint unchanged.
 */
package com.news.screens.ui.theater;

import androidx.annotation.Nullable;

import com.news.screens.models.styles.BarStyle;

public final class BarStyleRunnable implements Runnable {
    public final BarStyle style;
    public final TheaterPagerListener listener;

    public BarStyleRunnable(TheaterPagerListener listener,
                            @Nullable BarStyle style) {

        this.listener = listener;
        this.style = style;
    }

    @Override
    public final void run() {

        TheaterPagerListener.invokeUpdateToolbarLogo(listener, style);
    }
}
