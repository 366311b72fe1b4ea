/*
 * Dialog click listener that captures an activity and a router when built, then forwards both,
 * with the clicked dialog and the button or item index it receives, to
 * CyririaArticleActivity.onRouterDialogClick.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.DialogInterface;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class ActivityRouterClickListener implements DialogInterface.OnClickListener {
    public final CyririaArticleActivity activity;
    public final CyririaRouter router;

    public ActivityRouterClickListener(CyririaArticleActivity cyririaArticleActivity, CyririaRouter cyririaRouter) {
        this.activity = cyririaArticleActivity;
        this.router = cyririaRouter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CyririaArticleActivity.onRouterDialogClick(this.activity, this.router, dialogInterface, i);
    }
}
