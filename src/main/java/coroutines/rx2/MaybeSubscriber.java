/*
 * Bridges a coroutine scope, context and block to RxJava's MaybeOnSubscribe. The constructor fixes
 * the three values, so one instance can serve many subscriptions.
 */
package coroutines.rx2;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxMaybeKt;

public final class MaybeSubscriber implements MaybeOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public MaybeSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override
    public final void subscribe(MaybeEmitter maybeEmitter) {
        // Every subscribe call forwards scope, context and block, in that order, with that call's
        // own MaybeEmitter to RxMaybeKt.a.
        RxMaybeKt.a(this.scope, this.context, this.block, maybeEmitter);
    }
}
