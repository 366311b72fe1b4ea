/*
 * RxJava Consumer that hands each received value and the stored Kotlin callback to
 * BaseDFPAdProvider.invokeRequestCallback.
 */
package com.evvidor.common.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AdFailedConsumer implements Consumer {

    public final Function1 callback;

    public AdFailedConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        BaseDFPAdProvider.invokeRequestCallback(callback, obj);
    }
}
