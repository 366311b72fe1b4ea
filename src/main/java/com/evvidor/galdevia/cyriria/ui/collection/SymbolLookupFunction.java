/*
 * RxJava Function that maps each emitted symbol string to the result of
 * CyririaCollectionActivity.lookupSymbolFor, called with the activity and the list supplied at
 * construction.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import io.reactivex.functions.Function;

import java.util.List;

public final class SymbolLookupFunction implements Function {
    public final CyririaCollectionActivity activity;
    /**
     * Held by reference and passed on every lookup.
     */
    public final List list;

    public SymbolLookupFunction(CyririaCollectionActivity cyririaCollectionActivity, List list) {
        this.activity = cyririaCollectionActivity;
        this.list = list;
    }

    @Override
    public final Object apply(Object symbol) {
        return CyririaCollectionActivity.lookupSymbolFor(this.activity, this.list, (String) symbol);
    }
}
