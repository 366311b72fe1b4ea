/*
 * Stateless mapping function that casts each item to a raw List and returns toScreen's result for
 * it.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Function;

import java.util.List;

public final class PaginatorListFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return CollectionPaginator.toScreen((List) obj);
    }
}
