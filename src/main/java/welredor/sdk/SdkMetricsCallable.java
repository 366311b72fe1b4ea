/*
 * Callable that, on each call, passes the held SDK instance to a static SDK method and returns
 * that result.
 */
package welredor.sdk;

public final class SdkMetricsCallable implements java.util.concurrent.Callable {

    public final com.welredor.android.internal.Sdk sdk;

    public SdkMetricsCallable(
            com.welredor.android.internal.Sdk sdk
    ) {
        this.sdk = sdk;
    }

    @Override
    public java.lang.Object call() {
        return com.welredor.android.internal.Sdk.c(this.sdk);
    }
}
