/*
 * Lets a Completable be reshaped with compose(): apply() passes the handler, the retryEnabled
 * flag, the Function0 callback and the upstream Completable to the handler class's static helper
 * c, whose result becomes the new source.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

import kotlin.jvm.functions.Function0;

public final class RetryingCompletableTransformer implements CompletableTransformer {
    public final NetworkErrorHandlerImpl handler;
    /**
     * Fixed at construction, so one transformer instance applies the same flag to every
     * Completable it is used on.
     */
    public final boolean retryEnabled;
    public final Function0 callback;

    public RetryingCompletableTransformer(NetworkErrorHandlerImpl handler, boolean retryEnabled, Function0 callback) {
        this.handler = handler;
        this.retryEnabled = retryEnabled;
        this.callback = callback;
    }

    @Override // io.reactivex.CompletableTransformer
    public final CompletableSource apply(Completable completable) {
        return NetworkErrorHandlerImpl.c(this.handler, this.retryEnabled, this.callback, completable);
    }
}
