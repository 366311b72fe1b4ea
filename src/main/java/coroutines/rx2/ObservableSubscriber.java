/*
 * Bridges a coroutine scope, context and block to RxJava's ObservableOnSubscribe. The constructor
 * fixes the three values once, and all subscriptions through the same instance share them.
 */
package coroutines.rx2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxObservableKt;

public final class ObservableSubscriber implements ObservableOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public ObservableSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Each subscriber brings its own ObservableEmitter, which is passed last, after scope,
        // context and block, to RxObservableKt.a.
        RxObservableKt.a(this.scope, this.context, this.block, observableEmitter);
    }
}
