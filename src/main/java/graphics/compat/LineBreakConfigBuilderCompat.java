/*
 * Returns a fresh LineBreakConfig.Builder with default settings for the caller to configure.
 */
package graphics.compat;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigBuilderCompat {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
