/*
 * RxJava Consumer that passes each received value, together with the stored Kotlin callback, to
 * BaseDFPAdProvider.invokeEmitterErrorCallback.
 */
package com.evvidor.common.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AdClosedConsumer implements Consumer {

    public final Function1 callback;

    public AdClosedConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        BaseDFPAdProvider.invokeEmitterErrorCallback(callback, obj);
    }
}
