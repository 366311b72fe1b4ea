package com.evvidor.galdevia.cyriria.ui.watchlist;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Emits the elements of an incoming list one by one. The emitted value must be an Iterable.
 */
public final class ListFlattenFunction implements Function {
    @Override
    public final Object apply(Object list) {
        return Observable.fromIterable((Iterable) list);
    }
}
