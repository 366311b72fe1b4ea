/*
 * Click listener that dismisses the given modal activity, whichever view was clicked.
 */
package com.evvidor.common.airship.ui;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final AirshipBaseModalActivity activity;

    public ActivityClickListener(AirshipBaseModalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dismissModal();
    }
}
