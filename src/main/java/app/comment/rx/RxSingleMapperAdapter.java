package app.comment.rx;

/**
 * RxJava {@code Function} that applies the wrapped Kotlin function through
 * {@code LandaZoAuthManager}.
 */
public final class RxSingleMapperAdapter implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 transform;

    public RxSingleMapperAdapter(kotlin.jvm.functions.Function1 transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object value) {
        // The returned object is this function's result for RxJava; thrown exceptions become
        // stream errors there.
        return com.evvidor.common.comment.LandaZoAuthManager.invokeSingleMapper(transform, value);
    }
}
