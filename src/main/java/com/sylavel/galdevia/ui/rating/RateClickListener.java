/*
 * Click listener for the rate button. It passes its AppRating, dialog and the clicked view to
 * AppRating.rateClicked, which opens the rating link and stops future prompts.
 */
package com.sylavel.galdevia.ui.rating;

import android.app.AlertDialog;
import android.view.View;

public final class RateClickListener implements View.OnClickListener {
    public final AppRating rating;
    public final AlertDialog dialog;

    public RateClickListener(AppRating rating, AlertDialog alertDialog) {
        this.rating = rating;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        AppRating.rateClicked(this.rating, this.dialog, it);
    }
}
