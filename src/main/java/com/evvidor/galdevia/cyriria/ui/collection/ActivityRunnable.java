/*
 * Runnable that passes the activity captured at construction to
 * CyririaCollectionActivity.resetConsentFor each time it runs.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

public final class ActivityRunnable implements Runnable {
    public final CyririaCollectionActivity activity;

    public ActivityRunnable(CyririaCollectionActivity cyririaCollectionActivity) {
        this.activity = cyririaCollectionActivity;
    }

    @Override
    public final void run() {
        CyririaCollectionActivity.resetConsentFor(this.activity);
    }
}
