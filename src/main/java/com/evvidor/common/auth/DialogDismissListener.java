/*
 * Dialog button listener that passes the stored manager, the dialog and the pressed button index
 * to DJUserManager.runLogoutConfirm.
 */
package com.evvidor.common.auth;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final DJUserManager userManager;

    public DialogDismissListener(DJUserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DJUserManager.runLogoutConfirm(userManager, dialog, which);
    }
}
