/*
 * Adapts a coroutine scope, context and block to RxJava's CompletableOnSubscribe. The three values
 * are fixed by the constructor and shared by every subscription made through the same instance.
 */
package coroutines.rx2;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxCompletableKt;

public final class CompletableSubscriber implements CompletableOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public CompletableSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Each subscription supplies its own emitter, which is passed last, after the stored
        // scope, context and block, to RxCompletableKt.a.
        RxCompletableKt.a(this.scope, this.context, this.block, completableEmitter);
    }
}
