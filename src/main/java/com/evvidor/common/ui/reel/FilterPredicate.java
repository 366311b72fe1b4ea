/*
 * Adapts a Kotlin Function1 to an RxJava Predicate: each test returns the boolean
 * FilterCollectionScreenView.testFilter gives for the held function and the item.
 */
package com.evvidor.common.ui.reel;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        return FilterCollectionScreenView.testFilter(function, t);
    }
}
