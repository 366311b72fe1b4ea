package app.comment.rx;

/**
 * RxJava {@code BiConsumer} that passes both values to the wrapped Kotlin
 * function through {@code LandaZoAuthManager}.
 */
public final class RxBiActionAdapter implements io.reactivex.functions.BiConsumer {
    public final kotlin.jvm.functions.Function2 combiner;

    public RxBiActionAdapter(kotlin.jvm.functions.Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public void accept(Object first, Object second) {
        // Both values pass through in RxJava's order; nothing is caught here, so exceptions reach
        // RxJava's error handling.
        com.evvidor.common.comment.LandaZoAuthManager.invokeBiAction(combiner, first, second);
    }
}
