/*
 * Dialog click listener that forwards the dialog and the clicked button or item index to
 * CyririaArticleActivity.onDialogDismissClick.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CyririaArticleActivity.onDialogDismissClick(dialogInterface, i);
    }
}
