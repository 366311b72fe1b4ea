/*
 * RxJava mapping Function that forwards each input with its stored Kotlin function to a static SDK
 * helper and returns whatever that helper gives back.
 */
package welredor.sdk;

public final class SdkMapTwoFunction implements io.reactivex.functions.Function {

    public final kotlin.jvm.functions.Function1 mapper;

    public SdkMapTwoFunction(
            kotlin.jvm.functions.Function1 mapper
    ) {
        this.mapper = mapper;
    }

    @Override
    public java.lang.Object apply(
            java.lang.Object obj
    ) {
        return com.welredor.android.internal.Sdk.f(this.mapper, obj);
    }
}
