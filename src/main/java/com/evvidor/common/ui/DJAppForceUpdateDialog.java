/*
 * Decides whether to show an update prompt when the installed version code is below the minimum in
 * the metadata, and shows it as an AlertDialog. checkForShowingAppUpdate stores the context and
 * preferences that all later handlers use, so it must run before any button or cancel callback. A
 * counter in preferences counts 'later' and cancel dismissals and is reset whenever the version
 * code changes; once it passes the interval the prompt stops appearing. Subclasses can override
 * the interval, the extra condition and each button handler.
 */
package com.evvidor.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.evvidor.common.R;
import com.evvidor.common.model.DJMetadata;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.util.DJUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DJAppForceUpdateDialog {

    @Inject
    DJPreferenceManager djPreferenceManager;

    private AlertDialog dialog;
    @NonNull private SharedPreferences sharedPreferences;
    @NonNull private Context context;

    @Inject
    public DJAppForceUpdateDialog() {
    }

    private void onUpdateNowClick(DialogInterface dialogInterface, int i) {
        handleUpdateNowButton();
    }

    private void onUpdateLaterClick(DialogInterface dialogInterface, int i) {
        handleUpdateLaterButton();
    }

    private void onCancel(DialogInterface dialogInterface) {
        handleCancelButton();
    }

    public void checkForShowingAppUpdate(@NonNull Context context, @NonNull DJMetadata metadata) {
        this.context = context;
        sharedPreferences = djPreferenceManager.preferences();

        int currentVersion = DJUtils.getAppVersionCode(context);
        int appMinVersionCode = metadata.getMinAppVersion().getAppMinVersionCode();
        // Must run before the count is read, so that a fresh install or an upgrade starts from
        // zero. Example: with interval 3 the prompt shows at counts 0 to 3, so up to four times
        // per version.
        checkIfVersionUpdated(currentVersion);
        int intervalCount = getAppUpdateDialogInterval();
        boolean showDialog = checkOtherConditionForShowingAppUpdateDialog();
        // A zero version code on either side turns the prompt off. Example: min 120, current 110,
        // count 3, interval 3 gives 3 <= 3, so it shows; after one more dismissal the count is 4
        // and it stops.
        if (showDialog
                && appMinVersionCode > 0
                && currentVersion > 0
                && appMinVersionCode > currentVersion
                && sharedPreferences.getInt("APP_UPDATE_DIALOG_COUNT", 0) <= intervalCount) {
            showAppUpdateDialog();
        }
    }

    protected void checkIfVersionUpdated(@NonNull int currentVersion) {
        int previousVersion = sharedPreferences.getInt("PREVIOUS_APP_VERSION", 0);
        // Also fires on first run, since a missing stored version reads as 0.
        if (previousVersion != currentVersion) {
            sharedPreferences.edit().putInt("PREVIOUS_APP_VERSION", currentVersion).apply();
            sharedPreferences.edit().putInt("APP_UPDATE_DIALOG_COUNT", 0).apply();
        }
    }

    protected boolean checkOtherConditionForShowingAppUpdateDialog() {
        return true;
    }

    protected int getAppUpdateDialogInterval() {
        return 3;
    }

    protected void handleCancelButton() {
        // Read, increment, write; apply() updates the in-memory value at once, so the next check
        // sees the new count.
        int updateCount = sharedPreferences.getInt("APP_UPDATE_DIALOG_COUNT", 0);
        sharedPreferences.edit().putInt("APP_UPDATE_DIALOG_COUNT", updateCount + 1).apply();
        dialog.cancel();
    }

    /**
     * Choosing "later" also counts as a dismissal. The dialog is dismissed rather than cancelled,
     * so that the cancel handler does not count it a second time.
     */
    protected void handleUpdateLaterButton() {
        int updateCount = sharedPreferences.getInt("APP_UPDATE_DIALOG_COUNT", 0);
        sharedPreferences.edit().putInt("APP_UPDATE_DIALOG_COUNT", updateCount + 1).apply();
        dialog.dismiss();
    }

    protected void handleUpdateNowButton() {
        // Leaves the counter alone, so the prompt can come back on the next check until the
        // installed version reaches the minimum.
        DJUtils.launchPlayStore(context);
        dialog.dismiss();
    }

    protected void showAppUpdateDialog() {
        // Without this, repeated checks while the dialog is up would stack a second dialog and
        // overwrite the reference that the handlers dismiss.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update_dialog_title));
        builder.setMessage(context.getString(R.string.update_dialog_subtitle));
        builder.setPositiveButton(context.getString(R.string.update_dialog_positive_button_text),
                this::onUpdateNowClick);
        builder.setNegativeButton(context.getString(R.string.update_dialog_negative_button_text),
                this::onUpdateLaterClick);
        // Because the dialog is cancelable, a back press or an outside tap reaches onCancel and
        // counts like 'later'.
        builder.setOnCancelListener(this::onCancel);
        builder.setCancelable(true);

        dialog = builder.show();
    }
}
