/*
 * Click listener for the remind-later button. It passes its AppRating, dialog and the clicked view
 * to AppRating.rateLaterClicked, which resets the launch count and cancels the dialog.
 */
package com.sylavel.galdevia.ui.rating;

import android.app.AlertDialog;
import android.view.View;

public final class RateLaterClickListener implements View.OnClickListener {
    public final AppRating rating;
    public final AlertDialog dialog;

    public RateLaterClickListener(AppRating rating, AlertDialog alertDialog) {
        this.rating = rating;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        AppRating.rateLaterClicked(this.rating, this.dialog, it);
    }
}
