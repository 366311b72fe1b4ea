/*
 * LiveData Observer that casts each new value to Boolean and passes it, with the activity it was
 * built with, to CyririaCollectionActivity.setLoadingFor.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import androidx.lifecycle.Observer;

public final class BooleanChangeObserver implements Observer {
    public final CyririaCollectionActivity activity;

    public BooleanChangeObserver(CyririaCollectionActivity cyririaCollectionActivity) {
        this.activity = cyririaCollectionActivity;
    }

    @Override
    public final void onChanged(Object isLoading) {
        CyririaCollectionActivity.setLoadingFor(this.activity, (Boolean) isLoading);
    }
}
