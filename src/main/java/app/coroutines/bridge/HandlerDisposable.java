/*
 * Wraps a HandlerContext and a Runnable as a coroutine DisposableHandle, so calling dispose passes
 * both of them to HandlerContext.a.
 */
package app.coroutines.bridge;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable runnable;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Both fields are set once in the constructor, so every dispose call passes the same pair.
        HandlerContext.a(this.handlerContext, this.runnable);
    }
}
