/*
 * Lets a Single be reshaped with compose(): apply() passes the handler, the retryEnabled flag, the
 * Function0 callback and the upstream Single to the handler class's static helper e.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function0;

public final class RetryingSingleTransformer implements SingleTransformer {
    public final NetworkErrorHandlerImpl handler;
    /**
     * Fixed at construction, so one transformer instance applies the same flag to every Single it
     * is used on.
     */
    public final boolean retryEnabled;
    public final Function0 callback;

    public RetryingSingleTransformer(NetworkErrorHandlerImpl handler, boolean retryEnabled, Function0 callback) {
        this.handler = handler;
        this.retryEnabled = retryEnabled;
        this.callback = callback;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        return NetworkErrorHandlerImpl.e(this.handler, this.retryEnabled, this.callback, single);
    }
}
