/*
 * Adapts a stored two-argument Kotlin function to a Java BiFunction. Each apply call passes the
 * function, the value and the failure to a static helper and returns the helper's result.
 */
package coroutines.future;

public final class FutureCompletionBiFunction implements java.util.function.BiFunction {

    public final kotlin.jvm.functions.Function2 block;

    public FutureCompletionBiFunction(
            kotlin.jvm.functions.Function2 block
    ) {
        this.block = block;
    }

    @Override
    public java.lang.Object apply(
            java.lang.Object value,
            java.lang.Object failure
    ) {
        // The cast throws ClassCastException before the helper runs if the second argument is not
        // a Throwable. A null failure passes the cast.
        return kotlinx.coroutines.future.FutureKt.a(this.block, value, (java.lang.Throwable) failure);
    }
}
