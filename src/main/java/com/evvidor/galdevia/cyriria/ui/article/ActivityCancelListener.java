/*
 * Dialog cancel listener that hands the captured activity and the cancelled dialog to
 * CyririaArticleActivity.onDialogCancelled.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.DialogInterface;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    public final CyririaArticleActivity activity;

    public ActivityCancelListener(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CyririaArticleActivity.onDialogCancelled(this.activity, dialogInterface);
    }
}
