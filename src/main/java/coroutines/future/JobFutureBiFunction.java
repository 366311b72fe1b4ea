/*
 * Java BiFunction that carries a coroutine Job. Each apply call passes the job, the value and the
 * failure, cast to Throwable, to a static helper and returns its result.
 */
package coroutines.future;

public final class JobFutureBiFunction implements java.util.function.BiFunction {

    public final kotlinx.coroutines.Job job;

    public JobFutureBiFunction(
            kotlinx.coroutines.Job job
    ) {
        this.job = job;
    }

    @Override
    public java.lang.Object apply(
            java.lang.Object value,
            java.lang.Object failure
    ) {
        return kotlinx.coroutines.future.FutureKt.b(this.job, value, (java.lang.Throwable) failure);
    }
}
