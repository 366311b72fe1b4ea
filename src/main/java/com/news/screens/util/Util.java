/*
 * Static helpers with no state of their own. They hash a string, convert between dp, px and sp
 * with the current display metrics, and read the screen size. They also check intents, the calling
 * thread and string values. Each method works only from its arguments and the context's resources,
 * and the private constructor keeps the class from being instantiated.
 */
package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.TypedValue;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small helpers shared by the screens and frames.
 */
public final class Util {

    /** The MD5 digest of [text] (its UTF-8 bytes) as 32 lower-case hex digits. */
    @NonNull
    public static String md5(@NonNull String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x keeps each byte's leading zero and reads the signed byte as unsigned, so
                // 0x0a gives "0a" and -1 gives "ff"; 16 bytes make 32 digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run; it turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
    private Util() {
    }

    public static int dpToPx(@NonNull Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dpToPx(@NonNull Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 px and gives 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The size of the dimension, in whole sp. */
    public static int fontSizeDimensionIndependent(@NonNull Context context, @DimenRes int dimenRes) {
        // getDimension gives pixels, and dividing by scaledDensity turns them back into sp, so 42
        // px at scaledDensity 3 gives 14.
        return Math.round(context.getResources().getDimension(dimenRes)
                / context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when some activity can handle the intent. */
    public static boolean isIntentSafe(@NonNull Intent intent, @NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 does not limit the query to activities in the default category.
        return !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }

    /** Keeps touches that another window's overlay obscures from reaching the activity. */
    public static void filterTouchesWhenObscured(@NonNull Activity activity) {
        activity.getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }

    /** Stops the refresh animation; true when it was running. */
    public static boolean clearRefreshAnimation(@Nullable SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            return false;
        }
        refreshLayout.setRefreshing(false);
        return true;
    }

    /** A colour "#rgb" as "#rrggbb"; other values as they are. */
    @Nullable
    public static String shortColorTransform(@Nullable String color) {
        // matches needs the whole string, so only "#" plus exactly three hex digits is expanded;
        // "#abcd" or "abc" come back unchanged.
        if (color == null || !color.matches("#[0-9a-fA-F]{3}")) {
            return color;
        }
        // Each digit is doubled with its case kept: "#1aF" becomes "#11aaFF".
        return "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
    }

    public static boolean isEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }

    @NonNull
    public static String requireNonEmpty(@Nullable String value) {
        return requireNonEmpty(value, "value must not be empty");
    }

    @NonNull
    public static String requireNonEmpty(@Nullable String value, @NonNull String message) {
        // Only the length is checked, so a string of spaces passes.
        if (isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        // Compares loopers by identity; a thread with no looper gets null and fails as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
