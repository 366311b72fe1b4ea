/*
 * Reports whether the StaticLayout was built with fallback line spacing enabled.
 */
package graphics.compat;

import android.text.StaticLayout;

public final class StaticLayoutSpacing {
    public static boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }
}
