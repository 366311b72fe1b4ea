/*
 * RxJava BiPredicate that passes both values and a stored two-argument Kotlin function to a static
 * SDK helper. It uses the helper's boolean as the test outcome.
 */
package welredor.sdk;

public final class SdkPredicate implements io.reactivex.functions.BiPredicate {

    public final kotlin.jvm.functions.Function2 predicate;

    public SdkPredicate(
            kotlin.jvm.functions.Function2 predicate
    ) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(
            java.lang.Object first,
            java.lang.Object second
    ) {
        return com.welredor.android.internal.Sdk.b(this.predicate, first, second);
    }
}
