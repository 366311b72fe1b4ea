/*
 * Adapts a Choreographer frame callback to a suspended coroutine: when a frame fires, its frame
 * time and the held continuation are passed to HandlerDispatcherKt.a.
 */
package app.coroutines.bridge;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackBridge implements Choreographer.FrameCallback {
    /**
     * Fixed at construction, so every frame this callback receives goes to the same continuation.
     */
    public final CancellableContinuation continuation;

    public FrameCallbackBridge(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        HandlerDispatcherKt.a(this.continuation, frameTimeNanos);
    }
}
