/*
 * RxJava Action whose run passes the held SDK instance to a static method on the SDK class.
 */
package welredor.sdk;

public final class SdkCloseAction implements io.reactivex.functions.Action {

    public final com.welredor.android.internal.Sdk sdk;

    public SdkCloseAction(
            com.welredor.android.internal.Sdk sdk
    ) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        com.welredor.android.internal.Sdk.a(this.sdk);
    }
}
