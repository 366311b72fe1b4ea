/*
 * RxJava mapping Function that passes each input and a stored one-argument Kotlin function to a
 * static SDK helper and returns the helper's result.
 */
package welredor.sdk;

public final class SdkMapOneFunction implements io.reactivex.functions.Function {

    public final kotlin.jvm.functions.Function1 mapper;

    public SdkMapOneFunction(
            kotlin.jvm.functions.Function1 mapper
    ) {
        this.mapper = mapper;
    }

    @Override
    public java.lang.Object apply(
            java.lang.Object obj
    ) {
        return com.welredor.android.internal.Sdk.g(this.mapper, obj);
    }
}
