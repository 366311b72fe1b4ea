/*
 * RxJava Consumer that hands each received value and the stored Kotlin callback to
 * BaseDFPAdProvider.invokeEmitterSuccessCallback.
 */
package com.evvidor.common.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AdOpenedConsumer implements Consumer {

    public final Function1 callback;

    public AdOpenedConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        BaseDFPAdProvider.invokeEmitterSuccessCallback(callback, obj);
    }
}
