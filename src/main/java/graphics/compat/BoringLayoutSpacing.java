/*
 * Reports whether the given BoringLayout was created with fallback line spacing enabled.
 */
package graphics.compat;

import android.text.BoringLayout;

public final class BoringLayoutSpacing {
    public static boolean isFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }
}
