/*
 * Lets an RxJava Disposable stand where kotlinx.coroutines expects a DisposableHandle. Its dispose
 * passes the wrapped Disposable to SchedulerCoroutineDispatcher.b rather than calling dispose on
 * it here.
 */
package coroutines.rx2;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

public final class DisposableHandleAdapter implements DisposableHandle {
    public final Disposable disposable;

    public DisposableHandleAdapter(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        SchedulerCoroutineDispatcher.b(this.disposable);
    }
}
