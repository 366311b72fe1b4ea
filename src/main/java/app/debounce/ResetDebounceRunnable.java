/*
 * Stateless Runnable whose only action is one call to a static DebouncingOnClickListener helper.
 */
package app.debounce;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetDebounceRunnable implements Runnable {
    @Override
    public final void run() {
        DebouncingOnClickListener.a();
    }
}
