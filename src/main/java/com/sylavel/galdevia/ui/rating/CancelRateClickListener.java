/*
 * Click listener for the no button. It passes its AppRating, dialog and the clicked view to
 * AppRating.cancelRateClicked, which stores the never-show flag and cancels the dialog.
 */
package com.sylavel.galdevia.ui.rating;

import android.app.AlertDialog;
import android.view.View;

public final class CancelRateClickListener implements View.OnClickListener {
    public final AppRating rating;
    public final AlertDialog dialog;

    public CancelRateClickListener(AppRating rating, AlertDialog alertDialog) {
        this.rating = rating;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        AppRating.cancelRateClicked(this.rating, this.dialog, it);
    }
}
