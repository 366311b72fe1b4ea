/*
 * Connects a dialog button press to CyririaPreferenceFragment.runNotificationSettings, passing
 * along the fragment and activity captured when the listener was built.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.app.Activity;
import android.content.DialogInterface;

public final class FragmentActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final CyririaPreferenceFragment fragment;
    public final Activity activity;

    public FragmentActivityDialogClickListener(CyririaPreferenceFragment cyririaPreferenceFragment, Activity activity) {
        this.fragment = cyririaPreferenceFragment;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and its which argument, which identifies the button or item pressed, are
        // passed through untouched, so runNotificationSettings decides what each button does.
        CyririaPreferenceFragment.runNotificationSettings(this.fragment, this.activity, dialogInterface, i);
    }
}
