/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accept hands the held function and the
 * emitted item to FilterCollectionScreenView.acceptFilter.
 */
package com.evvidor.common.ui.reel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FilterConsumer implements Consumer {
    public final Function1 function;

    public FilterConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        FilterCollectionScreenView.acceptFilter(function, t);
    }
}
