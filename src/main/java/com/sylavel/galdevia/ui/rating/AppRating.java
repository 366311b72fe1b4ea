/*
 * Decides when to ask the user to rate the app and handles the answer, keeping a launch count and
 * a never-show flag in SharedPreferences. Each enabled check raises the count and shows the dialog
 * once the count reaches the configured interval. Button clicks and the dismissal reach this class
 * through small listener objects. These call static entry points, which forward to private methods
 * and then to protected handlers that subclasses may override.
 */
package com.sylavel.galdevia.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.util.Util;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.R;

import timber.log.Timber;

public class AppRating {

    @NonNull
    private final Application application;
    @NonNull
    private final NKAppConfig appConfig;
    @NonNull
    private final SharedPreferences sharedPreferences;

    @NonNull
    public final static String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    @NonNull
    public final static String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";
    public final static boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    public AppRating(@NonNull Application application, @NonNull NKAppConfig appConfig, @NonNull SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }

    public void checkForShowingAppRating(@NonNull Activity activity) {
        int launchInterval = appConfig.getRateDialogInterval();
        // An interval of 0 turns the prompt off entirely, and in that case the launch count is
        // left untouched.
        if (launchInterval == 0) return;
        boolean neverShowRatingAgain = sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, NEVER_SHOW_RATE_DIALOG_DEFAULT);
        if (neverShowRatingAgain) return;

        // The count is raised and saved before the threshold test, so calls where the extra
        // condition fails keep raising it. Example: with an interval of 5 and a stored count of 4,
        // this call stores 5, the test 5 >= 5 passes, and the dialog is shown.
        long dialogLaunchCount = sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0) + 1;
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, dialogLaunchCount).apply();

        if (dialogLaunchCount >= launchInterval) {

            if (!checkOtherConditionForShowingRateDialog()) return;

            showRateDialog(activity);
        }
    }

    /**
     * Hook for subclasses to add further requirements; returning false skips the dialog but keeps
     * the raised count.
     */
    protected boolean checkOtherConditionForShowingRateDialog() {
        return true;
    }

    protected void showRateDialog(@NonNull Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.rate_dialog, null);

        builder.setView(dialogLayout);

        AlertDialog ratingDialog = builder.create();

        // Every dismissal resets the launch count to 0 through RatingDismissListener, including
        // one caused by a button handler cancelling the dialog.
        ratingDialog.setOnDismissListener(new RatingDismissListener(this));

        buildRatingOptions(ratingDialog, dialogLayout);

        ratingDialog.show();
    }

    protected void buildRatingOptions(@NonNull final AlertDialog alertDialog, @NonNull View dialogLayout) {

        TextView dialogContent = dialogLayout.findViewById(R.id.dialog_content);
        Button btnNo = dialogLayout.findViewById(R.id.btnNo);
        Button btnRemind = dialogLayout.findViewById(R.id.btnRemindLater);
        Button btnRate = dialogLayout.findViewById(R.id.btnRate);

        // Each view is looked up and wired only if the layout contains it, so a layout missing a
        // button just lacks that option.
        if (dialogContent != null) {
            dialogContent.setText(application.getString(R.string.rate_text, application.getString(R.string.app_name)));
        }

        if (btnNo != null) {
            btnNo.setOnClickListener(new CancelRateClickListener(this, alertDialog));
        }

        if (btnRemind != null) {
            btnRemind.setOnClickListener(new RateLaterClickListener(this, alertDialog));
        }

        if (btnRate != null) {
            btnRate.setOnClickListener(new RateClickListener(this, alertDialog));
        }
    }

    private void performRate(AlertDialog dialog, View it) {
        this.handleRateClicked(dialog);
    }

    protected void handleRateClicked(@NonNull DialogInterface dialogInterface) {
        // The never-show flag is saved before the link is opened, so the prompt stays off even
        // when no activity can handle the intent.
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(application.getString(R.string.rate_app_url)));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Util.isIntentSafe(intent, application)) {
            application.startActivity(intent);
        } else {
            Timber.e("No activity available to handle this intent");
        }

        dialogInterface.cancel();
    }

    private void performRateLater(AlertDialog dialog, View it) {
        this.handleRateLaterClicked(dialog);
    }

    protected void handleRateLaterClicked(@NonNull DialogInterface dialogInterface) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Resetting the count to 0 restarts the interval. With an interval of 5, the dialog
        // returns on the fifth later check.
        editor.putLong(DIALOG_LAUNCH_COUNT, 0L);
        editor.apply();
        dialogInterface.cancel();
    }

    private void performCancelRate(AlertDialog dialog, View it) {
        this.handleCancelRateClicked(dialog);
    }

    private void performDismiss(DialogInterface it) {
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0).apply();
    }

    protected void handleCancelRateClicked(@NonNull DialogInterface dialogInterface) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Unlike remind-later, this stores the never-show flag, so from then on
        // checkForShowingAppRating returns before counting.
        editor.putBoolean(NEVER_SHOW_RATE_DIALOG, true);
        editor.apply();
        dialogInterface.cancel();
    }

    /**
     * Static entry points used by the listener classes. Each forwards to a private method, which
     * calls the matching overridable handler.
     */
    public static void cancelRateClicked(AppRating rating, AlertDialog alertDialog, View it) {
        rating.performCancelRate(alertDialog, it);
    }

    public static void rateLaterClicked(AppRating rating, AlertDialog alertDialog, View it) {
        rating.performRateLater(alertDialog, it);
    }

    public static void rateClicked(AppRating rating, AlertDialog alertDialog, View it) {
        rating.performRate(alertDialog, it);
    }

    public static void onRateDialogDismissed(AppRating rating, DialogInterface it) {
        rating.performDismiss(it);
    }
}
