/*
 * Handles a dialog button press by calling ErrorDialog's static retry handler with the retry
 * action captured at construction, the dialog and the pressed button identifier.
 */
package galdevia.dialogs;

import android.content.DialogInterface;

import com.sylavel.galdevia.ui.misc.ErrorDialog;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final Runnable retryAction;

    public ErrorDialogClickListener(Runnable retryAction) {
        this.retryAction = retryAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ErrorDialog.retryClicked(retryAction, dialogInterface, which);
    }
}
