/*
 * Dismiss listener for the rating dialog. It forwards to AppRating.onRateDialogDismissed, which
 * resets the launch count to 0 after every dismissal.
 */
package com.sylavel.galdevia.ui.rating;

import android.content.DialogInterface;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final AppRating rating;

    public RatingDismissListener(AppRating rating) {
        this.rating = rating;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        AppRating.onRateDialogDismissed(this.rating, it);
    }
}
