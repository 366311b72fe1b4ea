/*
 * Turns a Flow plus a coroutine context into an ObservableOnSubscribe. Each subscriber's emitter
 * is passed, together with the stored context and flow, to RxConvertKt.a. Unlike the scope-based
 * subscribers in this package, it keeps no CoroutineScope.
 */
package coroutines.rx2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class FlowObservableSubscriber implements ObservableOnSubscribe {
    public final CoroutineContext context;
    public final Flow flow;

    public FlowObservableSubscriber(CoroutineContext coroutineContext, Flow flow) {
        this.context = coroutineContext;
        this.flow = flow;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        RxConvertKt.a(this.context, this.flow, observableEmitter);
    }
}
