/*
 * Passes a view click, with the captured activity and the clicked view, to
 * CyririaPreferenceActivity.onViewClicked so that static method can act as a View.OnClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.view.View;

public final class PreferenceActivityClickListener implements View.OnClickListener {
    public final CyririaPreferenceActivity activity;

    public PreferenceActivityClickListener(CyririaPreferenceActivity cyririaPreferenceActivity) {
        this.activity = cyririaPreferenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyririaPreferenceActivity.onViewClicked(this.activity, view);
    }
}
