package com.sylavel.galdevia.frame;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming within {@link #MIN_CLICK_INTERVAL_MS} of the one
 * it last passed on, so a double tap does not open a screen twice.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL_MS = 500L;

    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
