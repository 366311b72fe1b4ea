/*
 * Adapts a Kotlin Function1 to an RxJava Function: each apply returns whatever
 * FilterCollectionScreenView.applyFilterItemMapper gives for the held function and the item.
 */
package com.evvidor.common.ui.reel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FilterItemMapper implements Function {
    public final Function1 function;

    public FilterItemMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return FilterCollectionScreenView.applyFilterItemMapper(function, t);
    }
}
