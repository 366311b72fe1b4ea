package app.comment.rx;

/**
 * RxJava {@link io.reactivex.functions.Consumer} that passes each value to
 * the wrapped Kotlin function through {@code LandaZoAuthManager}.
 */
public final class RxConsumerAdapter implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 action;

    public RxConsumerAdapter(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        // Called once per emitted value; nothing is caught here, so exceptions are left for RxJava
        // to handle.
        com.evvidor.common.comment.LandaZoAuthManager.invokeConsumer(action, value);
    }
}
