/*
 * Shows a network error alert with Retry and Cancel buttons. Retry goes through an
 * ErrorDialogClickListener holding the retry Runnable, while Cancel has no listener and only
 * closes the dialog.
 */
package com.sylavel.galdevia.ui.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import galdevia.dialogs.ErrorDialogClickListener;

public class ErrorDialog {

    /**
     * Ignores the dialog and button index and simply runs the retry action on the caller's thread.
     */
    public static void retryClicked(Runnable retry, DialogInterface dialogInterface, int which) {
        performRetry(retry, dialogInterface, which);
    }

    private static void performRetry(Runnable retry, DialogInterface dialogInterface, int which) {
        retry.run();
    }

    public void show(@NonNull Activity activity, @NonNull String error, @NonNull final Runnable retry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage("A network error occured (" + error + ").")
               .setPositiveButton("Retry", new ErrorDialogClickListener(retry))
               .setNegativeButton("Cancel", null);

        builder.show();
    }
}
