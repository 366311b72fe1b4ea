/*
 * Plugs the error handler into compose() for Single streams: apply() passes the upstream Single
 * with the handler to the handler class's static helper f, and that result becomes the new source.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class ErrorMappingSingleTransformer implements SingleTransformer {
    public final NetworkErrorHandlerImpl handler;

    public ErrorMappingSingleTransformer(NetworkErrorHandlerImpl handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        return NetworkErrorHandlerImpl.f(this.handler, single);
    }
}
