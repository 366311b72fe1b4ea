/*
 * Stateless mapping function that casts each value to Theater and returns
 * CollectionScreenView.asCollectionTheaterNoCache applied to it.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.models.base.Theater;

import io.reactivex.functions.Function;

public final class CollectionScreenViewMapper implements Function {
    @Override
    public final Object apply(Object theater) {
        return CollectionScreenView.asCollectionTheaterNoCache((Theater) theater);
    }
}
