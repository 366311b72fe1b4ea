/*
 * RxJava mapping Function that hands each item to CyririaCollectionActivity.castMetadataFor and
 * returns its result.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import io.reactivex.functions.Function;

public final class CollectionMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return CyririaCollectionActivity.castMetadataFor(obj);
    }
}
