package com.evvidor.galdevia.cyriria.ui.watchlist;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns a list into a stream of its items, in order.
 */
public final class ListFlattenFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return Observable.fromIterable((List<?>) obj);
    }
}
