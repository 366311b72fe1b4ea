/*
 * Dialog button listener that passes the stored manager and activity to
 * DJUserManager.runSwitchAccountClick.
 */
package com.evvidor.common.auth;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final DJUserManager userManager;

    public final Activity activity;

    public DialogConfirmListener(DJUserManager userManager, Activity activity) {
        this.userManager = userManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index also go along, and that method decides what each
        // button does.
        DJUserManager.runSwitchAccountClick(userManager, activity, dialog, which);
    }
}
