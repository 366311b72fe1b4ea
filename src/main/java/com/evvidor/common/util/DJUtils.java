package com.evvidor.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

import timber.log.Timber;

/**
 * Small helpers shared by the DJ apps: version code, store page, sharing, dates and crash
 * reporting. The dates are those of DateUtils.
 */
public final class DJUtils {

    private DJUtils() {
    }

    /**
     * The installed version code, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
            return 0;
        }
    }

    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    public static void launchPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Offers the link to the apps that share text, with the title as subject and chooser title.
     */
    public static void shareLink(Context context, String title, String url) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(share, title));
    }

    public static String formatDate(Date date) {
        return DateUtils.INSTANCE.formatDate(date);
    }

    public static String formatJsonDate(Date date) {
        return DateUtils.INSTANCE.formatJsonDate(date);
    }

    public static Date parseJsonDate(String timeStampInJson) {
        return DateUtils.INSTANCE.parseJsonDate(timeStampInJson);
    }

    public static FirebaseCrashlytics getFirebaseCrashlyticsInstance() {
        return FirebaseCrashlytics.getInstance();
    }

    public static void logFirebase(String message) {
        Timber.d(message);
        getFirebaseCrashlyticsInstance().log(message);
    }

    /**
     * Logs an error that the app survives, here and in the crash report's log.
     */
    public static void reportNonFatalCrash(String tag, Throwable throwable) {
        Timber.e(throwable, "%s", tag);
        getFirebaseCrashlyticsInstance().log(tag + ": " + throwable);
    }
}
