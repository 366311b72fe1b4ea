/*
 * RxJava Consumer that casts each received item to Throwable and passes it, with the held SDK
 * instance, to a static helper.
 */
package welredor.sdk;

public final class SdkErrorConsumer implements io.reactivex.functions.Consumer {

    public final com.welredor.android.internal.Sdk sdk;

    public SdkErrorConsumer(
            com.welredor.android.internal.Sdk sdk
    ) {
        this.sdk = sdk;
    }

    @Override
    public void accept(
            java.lang.Object obj
    ) {
        // An item that is not a Throwable fails this cast with ClassCastException before the
        // helper runs.
        com.welredor.android.internal.Sdk.e(this.sdk, (java.lang.Throwable) obj);
    }
}
