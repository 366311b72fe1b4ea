package welredor.sdk;

/**
 * RxJava Consumer that forwards each received item, together with a stored one-argument Kotlin
 * function, to a static helper on the running-dependencies class.
 */
public final class RunningDependenciesConsumer implements io.reactivex.functions.Consumer {

    public final kotlin.jvm.functions.Function1 handler;

    public RunningDependenciesConsumer(
            kotlin.jvm.functions.Function1 handler
    ) {
        this.handler = handler;
    }

    @Override
    public void accept(
            java.lang.Object obj
    ) {
        com.welredor.android.internal.RunningDependencies.b(this.handler, obj);
    }
}
