/*
 * Dialog dismiss listener that hands the captured activity and the dismissed dialog to
 * CyririaArticleActivity.onDialogDismissed.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final CyririaArticleActivity activity;

    public ActivityDismissListener(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CyririaArticleActivity.onDialogDismissed(this.activity, dialogInterface);
    }
}
