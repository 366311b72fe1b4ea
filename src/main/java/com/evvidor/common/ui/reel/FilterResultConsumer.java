/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accept hands the held function and the
 * emitted item to FilterCollectionScreenView.acceptFilterResult, returning nothing.
 */
package com.evvidor.common.ui.reel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FilterResultConsumer implements Consumer {
    public final Function1 function;

    public FilterResultConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        FilterCollectionScreenView.acceptFilterResult(function, t);
    }
}
