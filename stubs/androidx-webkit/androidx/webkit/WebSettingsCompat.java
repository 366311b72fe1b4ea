// Stand-in for androidx.webkit in this build: applies the dark-mode settings through the platform
// WebSettings; callers check WebViewFeature first, as with the library.
package androidx.webkit;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

public final class WebSettingsCompat {
    public static final int FORCE_DARK_ON = WebSettings.FORCE_DARK_ON;

    private WebSettingsCompat() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(@NonNull WebSettings settings, int forceDarkMode) {
        settings.setForceDark(forceDarkMode);
    }

    public static void setAlgorithmicDarkeningAllowed(@NonNull WebSettings settings, boolean allow) {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }
}
