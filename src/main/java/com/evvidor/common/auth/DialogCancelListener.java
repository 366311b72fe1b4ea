/*
 * Dialog button listener that passes the stored manager and activity to
 * DJUserManager.runSwitchAccountConfirm.
 */
package com.evvidor.common.auth;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final DJUserManager userManager;

    public final Activity activity;

    public DialogCancelListener(DJUserManager userManager, Activity activity) {
        this.userManager = userManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index also go along, and that method decides what each
        // button does.
        DJUserManager.runSwitchAccountConfirm(userManager, activity, dialog, which);
    }
}
