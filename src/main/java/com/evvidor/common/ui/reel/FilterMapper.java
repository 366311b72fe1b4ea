/*
 * Adapts a Kotlin Function1 to an RxJava Function: each apply returns whatever
 * FilterCollectionScreenView.applyFilterMapper gives for the held function and the item.
 */
package com.evvidor.common.ui.reel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FilterMapper implements Function {
    public final Function1 function;

    public FilterMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return FilterCollectionScreenView.applyFilterMapper(function, t);
    }
}
