/*
 * Mapping function that casts each item to SearchResult and returns readProperty's value for the
 * Kotlin mutable property given at construction, so one class serves any property.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.api.model.SearchResult;

import io.reactivex.functions.Function;

import kotlin.reflect.KMutableProperty1;

public final class PaginatorPropertyFunction implements Function {
    public final KMutableProperty1 property;

    public PaginatorPropertyFunction(KMutableProperty1 property) {
        this.property = property;
    }

    @Override
    public final Object apply(Object result) {
        return CollectionPaginator.readProperty(this.property, (SearchResult) result);
    }
}
