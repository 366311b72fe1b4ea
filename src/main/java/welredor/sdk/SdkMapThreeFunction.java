/*
 * RxJava mapping Function that passes each input and a stored Kotlin function to a static SDK
 * helper. It matches its two siblings except for which helper is called.
 */
package welredor.sdk;

public final class SdkMapThreeFunction implements io.reactivex.functions.Function {

    public final kotlin.jvm.functions.Function1 mapper;

    public SdkMapThreeFunction(
            kotlin.jvm.functions.Function1 mapper
    ) {
        this.mapper = mapper;
    }

    @Override
    public java.lang.Object apply(
            java.lang.Object obj
    ) {
        return com.welredor.android.internal.Sdk.d(this.mapper, obj);
    }
}
