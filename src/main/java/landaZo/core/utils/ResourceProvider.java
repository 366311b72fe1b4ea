package landaZo.core.utils;

import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * The host app's resources and identity, read through the application context. A Java class, so
 * that Kotlin callers may use both the getters and their property form.
 */
public class ResourceProvider {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private final ContextWrapper contextWrapper;

    public ResourceProvider(ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return contextWrapper.getString(resId, formatArgs);
    }

    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(contextWrapper, resId);
    }

    public Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(contextWrapper, resId);
    }

    public boolean isTablet() {
        return contextWrapper.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    /**
     * The host app's version name, or "" when the package manager does not know it.
     */
    public String getPublisherVersion() {
        try {
            String versionName = contextWrapper.getPackageManager()
                    .getPackageInfo(contextWrapper.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The host app's launcher icon.
     */
    public Drawable getAppIcon() {
        return contextWrapper.getPackageManager().getApplicationIcon(contextWrapper.getApplicationInfo());
    }

    /**
     * The scheme the host app is opened with: its package name.
     */
    public String getAppScheme() {
        return contextWrapper.getPackageName();
    }

    /**
     * The host part of the login callback urls, which leads back to this app.
     */
    public String getDeepLinkMetadata() {
        return contextWrapper.getPackageName();
    }
}
