/*
 * Stateless click listener that forwards the clicked view to
 * BaseContainerView.onBannerDismissed$lambda$48.
 */
package com.news.screens.ui;

import android.view.View;

public final class BannerDismissClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseContainerView.onBannerDismissed$lambda$48(view);
    }
}
