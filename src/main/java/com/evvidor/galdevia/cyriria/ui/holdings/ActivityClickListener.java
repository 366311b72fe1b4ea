package com.evvidor.galdevia.cyriria.ui.holdings;

import android.view.View;

/**
 * Adds a lot when the add-holdings row is tapped.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final HoldingsActivity activity;

    public ActivityClickListener(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HoldingsActivity.accessAddLot(this.activity, view);
    }
}
