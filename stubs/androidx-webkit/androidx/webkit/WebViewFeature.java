// Stand-in for androidx.webkit in this build: tells which WebView features the platform WebView offers
// through its own API (force dark from API 29, algorithmic darkening from API 33).
package androidx.webkit;

import android.os.Build;

import androidx.annotation.NonNull;

public final class WebViewFeature {
    public static final String FORCE_DARK = "FORCE_DARK";
    public static final String ALGORITHMIC_DARKENING = "ALGORITHMIC_DARKENING";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(@NonNull String feature) {
        switch (feature) {
            case FORCE_DARK:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            case ALGORITHMIC_DARKENING:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            default:
                return false;
        }
    }
}
