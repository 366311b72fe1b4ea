/*
 * Bridges a coroutine scope, context and block to RxJava's SingleOnSubscribe. The three values are
 * set once in the constructor and reused by each subscription.
 */
package coroutines.rx2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class SingleSubscriber implements SingleOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public SingleSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // The stored values and this subscriber's SingleEmitter go, in scope, context, block,
        // emitter order, to RxSingleKt.a.
        RxSingleKt.a(this.scope, this.context, this.block, singleEmitter);
    }
}
