package com.evvidor.galdevia.cyriria.ui.watchlist;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Emits the elements of an incoming list one by one.
 */
public final class ListFlattenFunction<T> implements Function<Iterable<T>, ObservableSource<T>> {
    @Override
    public final ObservableSource<T> apply(Iterable<T> list) {
        return Observable.fromIterable(list);
    }
}
