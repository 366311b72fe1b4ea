/*
 * RxJava function that maps each fetched Collection to its container, the first step of the
 * widget's article pipeline.
 */
package com.sylavel.galdevia.ui.widget;

import com.sylavel.galdevia.data.api.model.Collection;

import io.reactivex.functions.Function;

public final class CollectionContainerFunction implements Function {

    @Override
    public final Object apply(Object collection) {
        return ((Collection) collection).getContainer();
    }
}
