/*
 * Stateless function that casts each value to Theater and returns
 * CollectionScreenView.asCollectionTheater for it.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.models.base.Theater;

import io.reactivex.functions.Function;

public final class TheaterMapper implements Function {
    @Override
    public final Object apply(Object theater) {
        return CollectionScreenView.asCollectionTheater((Theater) theater);
    }
}
