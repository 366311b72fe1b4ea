/*
 * Routes a dialog button press, together with the held fragment, to
 * CyririaPreferenceFragment.runNotificationRejected for use as a DialogInterface.OnClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.content.DialogInterface;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final CyririaPreferenceFragment fragment;

    public FragmentDialogClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which value identifies the button pressed; it is forwarded as is and not checked
        // here.
        CyririaPreferenceFragment.runNotificationRejected(this.fragment, dialogInterface, i);
    }
}
