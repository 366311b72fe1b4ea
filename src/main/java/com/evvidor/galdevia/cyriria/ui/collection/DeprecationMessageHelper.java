/*
 * Shows a one-time deprecation dialog when the device counts as deprecated and the dialog has not
 * been shown before. checkForShowingDeprecationDialog must be called first, because it supplies
 * the context and preferences that the other methods read.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evvidor.galdevia.cyriria.R;

import javax.inject.Inject;

public class DeprecationMessageHelper {
    private AlertDialog alertDialog;
    private Context context;
    private SharedPreferences sharedPreferences;

    /**
     * The stored flag means "still to show": it defaults to true and is set to false once the
     * dialog appears.
     */
    private static final String KEY_DEPRECATION_MESSAGE_SHOWN = "KITKAT_DEPRECATION_MESSAGE";

    @Inject
    public DeprecationMessageHelper() {
    }

    // No device is currently treated as deprecated, so the dialog is never shown.
    private boolean isDeprecatedDevice() {
        return false;
    }

    private boolean shouldShowDeprecationMessage() {
        return sharedPreferences.getBoolean(KEY_DEPRECATION_MESSAGE_SHOWN, true) && isDeprecatedDevice();
    }

    private void markDeprecationMessageShown() {
        sharedPreferences.edit().putBoolean(KEY_DEPRECATION_MESSAGE_SHOWN, false).apply();
    }

    private void showDeprecationDialog() {

        // Stops this helper instance from showing a second dialog, even before the preference
        // write lands.
        if (alertDialog != null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setPositiveButton(R.string.app_ok, null);
        builder.setTitle(R.string.deprecation_dialog_title);
        builder.setMessage(R.string.deprecation_dialog_message);

        alertDialog = builder.create();
        alertDialog.show();

        // Written after show, so later checks skip the dialog, including checks from new helper
        // instances.
        markDeprecationMessageShown();
    }

    public void checkForShowingDeprecationDialog(Context context) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (shouldShowDeprecationMessage()) {
            showDeprecationDialog();
        }
    }

}
